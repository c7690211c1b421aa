package com.jaldara.cn.drarovan.confirm.entry.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 餐具
 */
@Parcelize
data class TablewareBody(
        @SerializedName("saveNoNeed")
        val saveNoNeed: Int?,
        @SerializedName("value")
        val value: Int?,
        val position: Int
): Parcelable
