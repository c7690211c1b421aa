/*
 * Holds one store theme as Gson parses it from the JSON keys named in SerializedName. Every field
 * is nullable, and Parcelize generates the Parcelable code.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreThemeEntity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("textSize")
    val textSize: Int?,
    @SerializedName("borderColor")
    val borderColor: String?,
    @SerializedName("textColor")
    val textColor: String?
): Parcelable
