/*
 * Parcelable seat time slot whose equality rests on start time and surplus amount alone.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatTime(
    val startTime: String?,
    val endTime: String?,
    val total: String?,
    val surplusAmount: String?
) : Parcelable{
    /**
     * endTime and total are ignored, so slots differing only there compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SeatTime) {
            other.startTime == this.startTime && other.surplusAmount == this.surplusAmount
        } else false
    }

    /**
     * Sums the two compared fields' hashes, null as zero, matching equals.
     */
    override fun hashCode(): Int {
        return (startTime?.hashCode() ?: 0) + (surplusAmount?.hashCode() ?: 0)
    }
}
