/*
 * Bundles a nullable list of food models, a shared tab model and button text defaulting to an
 * empty string.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DailyCash(
    @SerializedName("foods")
    val foods: List<FoodModel>? = null,
    @SerializedName("commonTab")
    val commonTab: CommonTabModel? = null,
    @SerializedName("button")
    val button: String? = ""
) : Serializable
