/*
 * Parcelable holder pairing a nullable integer type with optional image and video strings.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemeResource(
        val type: Int?,
        val image: String?,
        val video: String?
) : Parcelable
