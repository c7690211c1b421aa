/*
 * Parcelable nullable url with its display text, so it can travel in a Bundle.
 */
package com.jaldara.cn.home.room.theme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RouteUrl(
    val url: String?,
    val text: String?,
) : Parcelable
