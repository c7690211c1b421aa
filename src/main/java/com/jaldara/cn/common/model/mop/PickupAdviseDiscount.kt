/*
 * Parcelable pair of integers holding a gap and its discount.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupAdviseDiscount(val gap: Int, val discount: Int) : Parcelable
