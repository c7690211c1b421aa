/*
 * Carries nullable zh and en channel title text; @Parcelize generates its Parcelable support.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductChannelTitle(
        override val zh: String?,
        override val en: String?
) : BffTextAdapter, Parcelable
