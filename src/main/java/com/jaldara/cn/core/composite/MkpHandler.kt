package com.jaldara.cn.core.composite

import com.jaldara.cn.common.model.AmsMktContentData

/** Receives the marketing promotions that MkpReceiver relays. */
interface MkpHandler {
    fun onMkpData(data: List<AmsMktContentData>)
}
