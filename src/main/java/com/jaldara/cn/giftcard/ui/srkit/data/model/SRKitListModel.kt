/*
 * Top-level list response: an amount, banner entries, the nested SRKitList and a remind model.
 */
package com.jaldara.cn.giftcard.ui.srkit.data.model

import com.jaldara.cn.model.SRKitRemindModel

data class SRKitListModel(
    val amount: Int?,
    val banner: List<SRKitBannerModel>?,
    val srkits: SRKitList?,
    val remind: SRKitRemindModel?
)
