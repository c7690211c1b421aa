/*
 * Holds the staff discount option from JSON: an enabled flag, title, icon, optional popup, and a
 * hint read from the "grayHint" key.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffDiscountOptions(
        @SerializedName("enable")
        val enable: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("grayHint")
        val notAvailableHint: String?,
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("popup")
        val popup: Popup?
) : Parcelable
