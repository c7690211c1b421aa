/*
 * A parcelable, Gson-mapped description of one traffic mode with its header route, bus routes and
 * route link. Helpers report whether the link and the tip are present.
 */
package com.jaldara.cn.home.room.theme

import android.os.Parcelable
import app.util2.isNotEmptyString
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrafficModeDetail(
    val trafficMode: Int?,
    val trafficName: String?,
    val tip: String?,
    val header: BusRouteDetail?,
    @SerializedName("busDescs") val busDescriptions: List<BusRouteDetail>?,
    val routeUrl: RouteUrl?
) : Parcelable {

    /**
     * True only when both the link text and the url pass isNotEmptyString. A missing routeUrl
     * leaves both values null.
     */
    fun isRouterValid(): Boolean {
        val routeUrlText = routeUrl?.text
        val routeUrl = routeUrl?.url

        if (routeUrlText.isNotEmptyString() && routeUrl.isNotEmptyString()) {
            return true
        }
        return false
    }

    fun isTipNullOrEmpty(): Boolean {
        // True for null or "". Whitespace-only text counts as non-empty.
        return tip.isNullOrEmpty()
    }
}
