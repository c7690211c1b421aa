/*
 * Parcelable holder for one integer result, which defaults to 0 when omitted.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupAbTesting(
        val result: Int = 0
) : Parcelable
