/*
 * Carries nullable zh and en promotion text, made Parcelable by the code @Parcelize generates.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductModPromotion(
        override val zh: String?,
        override val en: String?
) : BffTextAdapter, Parcelable
