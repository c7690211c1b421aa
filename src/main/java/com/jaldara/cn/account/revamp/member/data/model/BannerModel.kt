/*
 * Serializable banner section with heading texts, a more-link and BannerDataModel entries.
 */
package com.jaldara.cn.account.revamp.member.data.model

import java.io.Serializable

data class BannerModel(
    val title: String?,
    val subTitle: String?,
    val moreText: String?,
    val moreLink: String?,
    val data: List<BannerDataModel>?
) : Serializable
