/*
 * Parcelable, open record of one weekday's hours: open and all-day flags, plus time strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupWeekDay(
    val open: Boolean,
    val open24Hours: Boolean,
    val openTime: String,
    val closeTime: String
) : Parcelable
