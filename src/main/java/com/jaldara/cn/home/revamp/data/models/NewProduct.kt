/*
 * Parcelable product card model whose helpers flatten the channel list into comma-joined tracking
 * strings and pick one channel by its type tag.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewProduct(
    val backgroundImageUrl: String?,
    val mainImageUrl: String?,
    val duration: Int?,
    val useDuration: Boolean?,
    val name: ProductName?,
    val buttonText: ProductButton?,
    val channel: List<ProductChannel>?,
    val modPromotion: ProductModPromotion?
) : Parcelable {

    /**
     * Returns null when channel is null; a null productID keeps an empty slot, so ids A, null, B
     * give "A,,B".
     */
    fun getTrackIds(): String? = channel?.joinToString(",", transform = { it.productID ?: "" })

    /**
     * Joined in the same channel order as the ids, so positions in both strings line up.
     */
    fun getTrackBusinessList(): String? = channel?.joinToString(",", transform = { it.type ?: "" })

    /**
     * These four lookups return only the first exact, case-sensitive match, so "ec-mod" matches
     * nothing.
     */
    fun getEcModChannel(): ProductChannel? =
        channel?.firstOrNull { it.type == "EC-MOD" }

    fun getModChannel(): ProductChannel? =
        channel?.firstOrNull { it.type == "MOD" }

    fun getMopChannel(): ProductChannel? =
        channel?.firstOrNull { it.type == "MOP" }

    fun getEcMopChannel(): ProductChannel? =
        channel?.firstOrNull { it.type == "EC-MOP" }

}
