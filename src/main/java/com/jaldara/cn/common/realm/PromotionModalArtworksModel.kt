/*
 * Stores the three image references for a promotion modal in Realm, read from the JSON keys modal,
 * modal@2x and modal@3x. The init block sets each one to an empty string, so none is left
 * uninitialised.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class PromotionModalArtworksModel: RealmObject() {

    @Expose
    @SerializedName("modal")
    open lateinit var modal: String

    @Expose
    @SerializedName("modal@2x")
    open lateinit var modal2x: String

    @Expose
    @SerializedName("modal@3x")
    open lateinit var modal3x: String

    init {
        this.modal = ""
        this.modal2x = ""
        this.modal3x = ""
    }
}
