/*
 * Parcelable city name pair; the Chinese name is read from the JSON field "city".
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupCity(@SerializedName("city") val cityZh: String, val cityEn: String): Parcelable
