/*
 * Groups a shared tab model, a partner list and a picture string, each nullable and defaulting to
 * null.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Cooperation(
    @SerializedName("commonTab")
    val commonTab: CommonTabModel? = null,
    @SerializedName("partners")
    val partners: List<Partner>? = null,
    @SerializedName("picture")
    val picture: String? = null
) : Serializable
