/*
 * Pairs an id with a nullable list of StoreThemeEntity items, parsed by Gson and made Parcelable
 * through Parcelize.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreThemeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("themes")
    val themes: List<StoreThemeEntity>?
): Parcelable
