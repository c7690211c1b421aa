/*
 * @Parcelize generates the Parcelable code; the prize list itself may be null.
 */
package com.jaldara.cn.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class RedPoints(
    val prizeList: List<RedPointsPrize>?
) : Parcelable
