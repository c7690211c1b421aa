package com.jaldara.cn.common.model.msr

/**
 * Msr random code authentication back
 */
data class MsrVerifySmsResponseData(val token: String)
