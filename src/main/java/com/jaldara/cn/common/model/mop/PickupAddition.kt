/*
 * Describes a pickup addition with code, name, price and default flag; every property has a
 * default, so Kotlin also generates a no-argument constructor.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupAddition(
  @PrimaryKey var id: String = "",
  var code: String = "",
  var name: String = "",
  var price: Int = 0,
  var sequence: Int? = 0,
  var status: Int? = 0,
  @SerializedName("is_default") var isDefault: Int? = 0) : Parcelable
