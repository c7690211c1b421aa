/*
 * Carries optional theme and package fields, with @Parcelize generating the Parcelable code so it
 * fits in Bundles.
 */
package com.jaldara.cn.home.room.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PackageInfo(
    val themeGroupName: String?,
    val themeName: String?,
    val themeType: Int?,
    val packageName: String? = null,
    val packageCode: String? = null
) : Parcelable
