/*
 * Carries an optional and a primary button, either possibly null, as a Parcelable.
 */
package com.jaldara.cn.home.room.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderButton(
    val optional: ButtonInfo?,
    val primary: ButtonInfo?
): Parcelable
