/*
 * Parcelable pickup menu subcategory that carries its products; Gson reads the JSON keys
 * default_image and show_in_list into defaultImage and showSubTitle.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only title and showTitle are var, so only those two can change after the object is built.
 */
@Parcelize
open class PickupMenuSubcategoryModel(
    val id: String,
    val name: String,
    var title: String = "",
    var showTitle: Int = 1,
    val categoryName: String,
    @SerializedName("default_image") val defaultImage: String,
    val sequence: Int = 0,
    @SerializedName("show_in_list") val showSubTitle: Int = 1,
    val products: List<PickupMenuProductModel>
) : Parcelable
