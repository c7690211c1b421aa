/*
 * Parcelable key and integer value pair, so it can be passed between Android components.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupDiscount(
    val key: String,
    val value: Int
) : Parcelable
