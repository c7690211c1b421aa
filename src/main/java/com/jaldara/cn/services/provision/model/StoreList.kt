/*
 * One store entry read from JSON, with title, enTitle, description, enDescription and an origin;
 * every field is nullable with a null default, so missing keys leave fields null.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.annotations.SerializedName

data class StoreList(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("enTitle")
        var enTitle: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("enDescription")
        var enDescription: String? = null,
        @SerializedName("origin")
        var origin: Origin? = null,
        @SerializedName("geoRadiusByMeter")
        var geoRadiusByMeter: Long? = null
)
