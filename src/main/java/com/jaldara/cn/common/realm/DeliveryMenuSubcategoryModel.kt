/*
 * Holds one menu subcategory: its display sequence and the products it lists, read through Gson
 * and passable as a Parcelable.
 */
package com.jaldara.cn.common.realm

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
open class DeliveryMenuSubcategoryModel(
    val id: String,
    val name: String,
    @SerializedName("default_image") val defaultImage: String,
    val sequence: Int = 0,
    val products: List<DeliveryMenuProductModel>
) : Parcelable
