/*
 * Holds a title, a list of tag strings and a tips text from JSON. @Parcelize generates the parcel
 * code.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoffeeCardProductTagResponse(
        @SerializedName("title")
        val title: String?,
        @SerializedName("tags")
        val tags: List<String>?,
        @SerializedName("tips")
        val tips: String?
) : Parcelable
