/*
 * Carries one priced ticket line, and is Parcelable so it can travel in Android bundles.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isRefund defaults to false when omitted, yet it still accepts null.
 */
@Parcelize
data class HumanTicket(val humanType: Int?,
                       val unitPrice: String?,
                       val quantity: Int?,
                       val totalAmount: String?,
                       val priceType: Int?,
                       val isRefund: Boolean? = false) : Parcelable
