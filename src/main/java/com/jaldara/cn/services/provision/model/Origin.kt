/*
 * Holds a coordinate pair read from the JSON keys lat and lon, both defaulting to 0.0.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0
)
