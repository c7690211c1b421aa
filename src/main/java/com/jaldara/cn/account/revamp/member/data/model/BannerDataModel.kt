/*
 * Serializable holder for one banner's image URL, link and untyped map.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class BannerDataModel(
    val imageUrl: String?,
    val link: String?,
    val saBase: Map<String, Any>?
) : Serializable
