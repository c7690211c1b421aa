/*
 * Holds one mini program share; an empty webURL or imageURL makes the manager use its defaults.
 */
package com.jaldara.cn.services.share

data class WxMiniProgramShareInfo(
    val miniProgramId: String,
    val path: String,
    val title: String? = "",
    val webURL: String,
    val imageURL: String,
    val miniProgramType: String,
    val withShareTicket: Boolean? = false,
    val description: String? = ""
)
