/*
 * Holds one adapter row, which is either a banner group or a single kit.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitBannerModel
import com.jaldara.cn.giftcard.ui.srkit.data.model.SRKitModel

data class SRKitListItemModel(
    val banners: List<SRKitBannerModel>? = null,
    val srKitModel: SRKitModel? = null
) {
    /**
     * A banner row's id hashes every banner's image plus deeplink. Other rows use srkitNum, which
     * can be null.
     */
    val itemId: String? get() = banners?.joinToString(",") { it.image + it.deeplink }?.hashCode()?.toString() ?: srKitModel?.srkitNum
}
