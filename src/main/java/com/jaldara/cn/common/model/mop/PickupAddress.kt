/*
 * Parcelable pickup address with seven non-null strings; as an open class rather than a data
 * class, equality is by reference.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupAddress(
        val streetAddressLine1: String,
        val streetAddressLine2: String,
        val streetAddressLine3: String,
        val city: String,
        val countrySubdivisionCode: String,
        val countryCode: String,
        val postalCode: String
) : Parcelable
