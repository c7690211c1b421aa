/*
 * Nullable bus route name, route and time, made Parcelable by Parcelize.
 */
package com.jaldara.cn.home.room.theme

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusRouteDetail(
    val name: String?,
    val route: String?,
    val time: String?
) : Parcelable
