/*
 * Serializable, Gson-mapped member rights block holding a title, welcome image, rights list,
 * rights count and upgrade channel.
 */
package com.jaldara.cn.account.revamp.member.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberRights(
    @SerializedName("welcomeImg")
    val welcomeImg: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("rights")
    val rights: MutableList<RightsData>? = null,
    @SerializedName("rightsNum")
    val rightsNum: Int? = 0,
    @SerializedName("upgradeChannel")
    val upgradeChannel: UpgradeChannel? = null
) : Serializable {
    companion object{
        const val serialVersionUID: Long = 1
    }
    /**
     * Wraps the count in parentheses, so 3 gives "(3)" and a null count gives "(null)".
     */
    fun getRightsNumStr(): String {
        return "(" + rightsNum + ")"
    }}
