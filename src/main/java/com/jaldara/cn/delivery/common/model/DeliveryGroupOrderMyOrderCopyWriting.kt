package com.jaldara.cn.delivery.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Texts of the "my order" block of a group-order cart: its title, the add-product button text and
 * the description shown while the block is empty.
 */
@Parcelize
data class DeliveryGroupOrderMyOrderCopyWriting(
    @SerializedName("title")
    val title: String?,
    @SerializedName("add_btn_text")
    val addBtnText: String?,
    @SerializedName("empty_description")
    val emptyDescription: String?
) : Parcelable
