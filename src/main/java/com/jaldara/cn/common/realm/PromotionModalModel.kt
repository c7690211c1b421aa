/*
 * Stores a promotion modal's Chinese and English title, subtitle and primary and secondary button
 * labels as a Realm object, read from JSON through the Gson keys given on each field. Missing text
 * keys leave an empty string rather than null.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import javax.validation.Valid

@RealmClass
open class PromotionModalModel : RealmObject() {

    @Expose
    @SerializedName("title_zh")
    var titleZh: String = ""
    @Expose
    @SerializedName("title_en")
    var titleEn: String = ""
    @Expose
    @SerializedName("subtitle_zh")
    var subtitleZh: String = ""
    @Expose
    @SerializedName("subtitle_en")
    var subtitleEn: String = ""
    @Expose
    @SerializedName("ctaPrimary_zh")
    var ctaPrimaryZh: String = ""
    @Expose
    @SerializedName("ctaPrimary_en")
    var ctaPrimaryEn: String = ""
    @Expose
    @SerializedName("ctaSecondary_zh")
    var ctaSecondaryZh: String = ""
    @Expose
    @SerializedName("ctaSecondary_en")
    var ctaSecondaryEn: String = ""

    @Valid
    @Expose
    @SerializedName("artworks")
    var artworks: PromotionModalArtworksModel? = null
}
