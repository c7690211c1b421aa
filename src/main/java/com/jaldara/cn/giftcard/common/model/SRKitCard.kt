/*
 * Describes a card with its offerings, artwork and terms, and builds full image paths by putting a
 * base path in front of stored relative paths.
 */
package com.jaldara.cn.giftcard.common.model

data class SRKitCard(
  val type: String,
  val active: Boolean,
  val name_zh: String,
  val name_en: String,
  val sku: String,
  val purchaseAmount: Int,
  val useSence: String,
  val avaliableMinTier: Int,
  val sequence: Int,
  val launchStart: String,
  val launchEnd: String,
  val offerings: List<Offering>,
  val artworks: ArtworksV2,
  var cornerMarkIcon: OfferingArtworks?,
  var termsList: List<Terms>?,
  var specialRemarks: Remark?
) {
  /**
   * No separator is added: basePath "img/" and svcMain3x "a.png" give "img/a.png". Returns null
   * when basePath is null.
   */
  fun getCover(basePath: String?): String? {
    basePath?.let { return it + artworks.svcMain3x }
    return null
  }

  fun getCornerMarkIcon(basePath: String?): String? {
    // Returns null if basePath, cornerMarkIcon or its x2 value is null.
    basePath?.let { base -> cornerMarkIcon?.x2?.let { return base + it } }
    return null
  }
}
