/*
 * Settings mapped by Gson: a toggle, an action string, frequencies by day and by count, and
 * tracker info, all nullable and defaulting to null.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("toggle")
    var toggle: Boolean? = null,
    @SerializedName("action")
    var action: String? = null,
    @SerializedName("frequencyByDay")
    var frequencyByDay: Long? = null,
    @SerializedName("frequencyByCount")
    var frequencyByCount: Long? = null,
    @SerializedName("trackerInfo")
    var trackerInfo: TrackerInfo? = null
)
