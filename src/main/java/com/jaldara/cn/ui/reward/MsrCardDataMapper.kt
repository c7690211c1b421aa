package com.jaldara.cn.ui.reward

import com.jaldara.cn.account.common.model.MsrCardData
import com.jaldara.cn.common.model.ArtworkAsset_
import com.jaldara.cn.common.model.Data_
import com.jaldara.cn.common.model.Qrseed

/**
 * The card that the AMS card API returns (MsrCardData) in the form the older screens store
 * (Data_): same fields under the same JSON names, artworks and QR seed in the older classes.
 */
internal fun MsrCardData.toData_(): Data_ = Data_(
    cardNumber = cardNumber.orEmpty(), cardType = cardType, activeCardChannel = activeCardChannel,
    cardStatus = cardStatus, comment = comment?.toString(), dateCancelled = dateCancelled,
    expiryDate = expiryDate, memberId = memberId, purchaseDate = purchaseDate,
    purchaseStore = purchaseStore, reason = reason, domain = domain,
    artworkAssets = artworkAssets.mapTo(mutableListOf()) { ArtworkAsset_(it.width, it.label, it.url, it.code, it.height) },
    qrseed = qrseed?.let { seed -> Qrseed().apply { token = seed.token; openId = seed.openId; expiredAt = seed.expiredAt } }
)
