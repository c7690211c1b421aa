/*
 * Parcelable value holding a quantity, item and spec identifiers with their SKUs, and an optional
 * list of add-ins.
 */
package com.jaldara.cn.drarovan.product.model

import android.os.Parcelable
import com.jaldara.cn.drarovan.model.AddExtra
import kotlinx.parcelize.Parcelize

/**
 * As a plain class rather than a data class, it compares by reference.
 */
@Parcelize
class CustomizationResult(

    val qty: Int,

    val id: String,

    val specId: String,

    val sku: String,

    val specSku: String,

    val addInList: List<AddExtra>? = null

) : Parcelable
