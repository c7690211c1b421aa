/*
 * Parcelable pair of nullable condition and description texts, passable between Android
 * components.
 */
package com.jaldara.cn.home.room.reservation.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelRule(
        val condition: String?,
        val description: String?
) : Parcelable
