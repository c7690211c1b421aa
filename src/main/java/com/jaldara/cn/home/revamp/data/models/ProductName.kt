/*
 * Carries zh and en product name text plus an optional color string; @Parcelize makes it
 * Parcelable.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductName(
    override val zh: String?,
    override val en: String?,
    val color: String?
) : BffTextAdapter, Parcelable
