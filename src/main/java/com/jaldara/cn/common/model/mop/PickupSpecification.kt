/*
 * Parcelable specification that can nest groups of further specifications through
 * PickupSpecificationWrapper, forming a tree. Pricing recurses down that tree, following only the
 * default choice of each first group.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupSpecification (
    var code: String = "",
    var id: String = "",
    var name: String = "",
    var price: Int = 0,
    var sequence: Int? = null,
    var status: Int? = null,
    @SerializedName("is_default")
    var isDefault: Int? = null,
    var specifications: List<PickupSpecificationWrapper>? = null): Parcelable {

    // Own price plus the default price of the first nested specification group, if any.
    fun getDefaultSpecificationPrice(): Int{
        // Example: price 10, and the first group's default has price 3 and no groups, so the
        // result is 13. Any later groups are ignored.
        return price + (specifications?.firstOrNull()?.defaultSpecification?.getDefaultSpecificationPrice() ?: 0)
    }

    override fun toString(): String {
        return "PickupSpecification(code='$code', id='$id', name='$name', price=$price, sequence=$sequence, status=$status, isDefault=$isDefault, specifications=$specifications)"
    }
}
