package com.jaldara.cn.core.composite

import com.jaldara.cn.common.model.AmsMktContentData

/** Receives the marketing contents that MkcReceiver relays. */
interface MkcHandler {
    fun onMkcData(data: List<AmsMktContentData>)
}
