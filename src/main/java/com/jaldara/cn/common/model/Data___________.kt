package com.jaldara.cn.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.jaldara.cn.giftcard.common.model.Category
import com.jaldara.cn.giftcard.common.model.Featured

/**
 * Gift card stock: the categories with their catalogs and the featured cards.
 */
@Parcelize
data class Data___________(
    @SerializedName("categories") var categories: List<Category> = emptyList(),
    @SerializedName("featured") var featured: List<Featured> = emptyList()
) : Parcelable
