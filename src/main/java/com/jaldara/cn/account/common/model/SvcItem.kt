package com.jaldara.cn.account.common.model

import com.google.gson.annotations.SerializedName

/**
 * One stored-value card item of an SVC order detail; the receipt shows the first item's sales
 * item number as the card number.
 */
data class SvcItem(
    @SerializedName("salesItemNumber")
    val salesItemNumber: String?
)
