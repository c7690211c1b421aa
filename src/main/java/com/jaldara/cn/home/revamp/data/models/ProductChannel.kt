/*
 * Parcelable channel entry; NewProduct selects entries by type and joins productID and type into
 * tracking strings.
 */
package com.jaldara.cn.home.revamp.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductChannel(
    val type: String?,
    val icon: String?,
    val productID: String?,
    val title: ProductChannelTitle?,
    val subTitle: ProductChannelSubTitle?
) : Parcelable
