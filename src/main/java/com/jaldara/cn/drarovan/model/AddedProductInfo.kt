/*
 * Parcelable holder for a name, an image and an optional menuSrKitName string.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddedProductInfo(
    val name: String,
    val image: String,
    val menuSrKitName: String? = null
) : Parcelable
