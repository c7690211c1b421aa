/*
 * Parcelable record of an activity's id, name and type, all required strings.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PickupActivityList(
        val activity_id: String,
        val activity_name: String,
        val type: String
) : Parcelable {
        /**
         * Wraps each string field in single quotes, unlike the generated data-class toString.
         */
        override fun toString(): String {
                return "PickupActivityList(activity_id='$activity_id', activity_name='$activity_name', type='$type')"
        }
}
