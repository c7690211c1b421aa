/*
 * Carries nullable zh and en channel subtitle text; @Parcelize generates its Parcelable code.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductChannelSubTitle(
        override val zh: String?,
        override val en: String?
) : BffTextAdapter, Parcelable
