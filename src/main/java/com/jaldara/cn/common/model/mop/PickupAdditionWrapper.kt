/*
 * Parcelable group of pickup additions with a code, name and sequence; Gson fills the nullable
 * extraList from the extra_list key.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupAdditionWrapper(
        var code: String = "",

        var name: String = "",

        var sequence: Int? = 0,

        @SerializedName("extra_list")
        var extraList: List<PickupAddition>? = null
) : Parcelable
