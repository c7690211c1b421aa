package com.jaldara.cn.common.model

import com.google.gson.annotations.SerializedName

/**
 * A store of the store list (v2): today's hours, address, coordinates and its feature codes.
 */
data class StoreSummaryV2Data(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("hasArtwork") var hasArtwork: Boolean = false,
    @SerializedName("today") var today: Today____ = Today____(),
    @SerializedName("address") var address: Address___ = Address___(),
    @SerializedName("coordinates") var coordinates: Coordinates___ = Coordinates___(),
    @SerializedName("features") var features: List<String> = emptyList()
)
