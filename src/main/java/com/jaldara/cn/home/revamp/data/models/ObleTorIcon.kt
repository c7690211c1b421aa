/*
 * Parcelable pair of a nullable special-icon flag and icon string.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ObleTorIcon(
    val showSpecialIcon: Boolean?,
    val icon: String?
) : Parcelable
