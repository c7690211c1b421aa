/*
 * One parcelable page of items; hasNextPage defaults to null, but list is required.
 */
package com.jaldara.cn.home.revamp.selrerex.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelreRexResponseData (
    val hasNextPage: Boolean? = null,
    val list: List<SelreRex>
) : Parcelable
