/*
 * Holds three image references for a promotion rule at 1x, 2x and 3x density, persisted in Realm.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class PromotionRuleArtworksModel : RealmObject() {
    @Expose
    @SerializedName("rule")
    var rule: String = ""

    /**
     * The JSON key contains an @ sign, so SerializedName maps it to a usable property name.
     */
    @Expose
    @SerializedName("rule@2x")
    var rule2x: String = ""

    @Expose
    @SerializedName("rule@3x")
    var rule3x: String = ""
}
