package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * defaultSpecification is null only for an empty list; among several marked defaults, the first
 * wins.
 */
@Parcelize
open class PickupSpecificationWrapper(
    var name: String = "",
    var specifications: List<PickupSpecification> = emptyList()
) : Parcelable {

    // Falls back to the first specification when none is marked as default.
    val defaultSpecification get() =
        specifications.find { it.isDefault == 1 } ?: specifications.firstOrNull()

    override fun toString(): String {
        return "PickupSpecificationWrapper(name='$name', specifications=$specifications)"
    }
}
