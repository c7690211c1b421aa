/*
 * One prize entry with nullable crmId and status strings, made Parcelable by @Parcelize.
 */
package com.jaldara.cn.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RedPointsPrize(
    val crmId :String?,
    val status :String?
) : Parcelable
