/*
 * Parcelable button pairing display text with a deeplink, both nullable.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonInfo(
    val text: String?,
    val deeplink: String?
) : Parcelable
