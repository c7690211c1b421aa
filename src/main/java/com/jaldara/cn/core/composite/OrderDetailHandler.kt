package com.jaldara.cn.core.composite

import com.google.gson.JsonObject

interface OrderDetailHandler {
    fun onUpdateOrderDetail(msg: JsonObject)
}
