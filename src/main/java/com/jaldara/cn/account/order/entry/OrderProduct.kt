/*
 * A Parcelable order product with an image URL, a mutable count, and background text that defaults
 * to empty.
 */
package com.jaldara.cn.account.order.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderProduct constructor(
    val imageUrl: String,
    var count: Int,
    val backgroundText: String = ""

) : Parcelable
