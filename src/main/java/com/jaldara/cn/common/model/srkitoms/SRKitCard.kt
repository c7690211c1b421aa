/*
 * Describes a kit card with its SKU, tier, launch window, names, offerings and artworks, and
 * builds a cover path.
 */
package com.jaldara.cn.common.model.srkitoms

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
        val artworks: Artworks
) {
    /**
     * A null domain gives null; otherwise the domain is followed by artworks.svcMain3x.
     */
    fun getCover(domain: String?): String? {
        if (domain == null) return null
        return domain + artworks?.svcMain3x
    }
}
