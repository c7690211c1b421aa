/*
 * Parcelable button model carrying zh and en texts for BffTextAdapter, plus a color string.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductButton (
override val zh: String?,
override val en: String?,
val color: String?
): BffTextAdapter, Parcelable
