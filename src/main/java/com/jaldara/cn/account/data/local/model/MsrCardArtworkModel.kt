/*
 * Builds a MsrCardArtworkModel from an ArtworkAsset and one MsrCardModel, copying url, code,
 * label, width and height. The two factories differ only in whether the asset may be null.
 */
package com.jaldara.cn.account.data.local.model

import app.util2.toLongOrZero
import com.jaldara.cn.services.giftcard.model.ArtworkAsset
import com.jaldara.cn.services.giftcard.model.MsrCardModel

data class MsrCardArtworkModel(
  var url: String? = null,
  var label: String? = null,
  var code: String? = null,
  var width: Int = 0,
  var height: Int = 0,
  var cards: ArrayList<MsrCardModel> = arrayListOf()
) {
  companion object {
    fun createFromArtworkAsset(asset: ArtworkAsset?, card: MsrCardModel) =
      MsrCardArtworkModel().apply {
        url = asset?.url
        code = asset?.code
        label = asset?.label
        // When asset is null, the null width goes to toLongOrZero; the resulting Long is narrowed
        // with toInt, which keeps only its low 32 bits.
        width = asset?.width.toLongOrZero().toInt()
        height = asset?.height.toLongOrZero().toInt()
        // cards starts empty, so each model built here holds exactly this one card.
        cards.add(card)
      }

    fun createFromArtworkAssetUnderscore(asset: ArtworkAsset, card: MsrCardModel) =
      MsrCardArtworkModel().apply {
        url = asset.url
        code = asset.code
        label = asset.label
        width = asset.width.toLongOrZero().toInt()
        height = asset.height.toLongOrZero().toInt()
        cards.add(card)
      }
  }
}
