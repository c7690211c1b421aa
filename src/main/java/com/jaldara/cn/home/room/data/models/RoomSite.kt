/*
 * Holds a Parcelable description of one site, with its pictures kept as a list of strings.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * maxPerson is held as a String, not a number.
 */
@Parcelize
data class RoomSite(
    val isDefault: Boolean?,
    val siteId: String?,
    val siteName: String?,
    val siteDesc: String?,
    val sitePic: List<String>?,
    val maxPerson: String?,
    val siteType: String?
): Parcelable
