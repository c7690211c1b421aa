/*
 * Holds a promotion rule's Chinese and English title, body and terms text, plus its artworks, in
 * Realm. It has no Gson annotations.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class PromotionRuleModel : RealmObject(){
    var titleZh: String = ""
    var titleEn: String = ""
    var bodyZh: String = ""
    var bodyEn: String = ""

    var artworks: PromotionRuleArtworksModel? = null

    var termsLabelZh: String = ""
    var termsLabelEn: String = ""

    var termsZh: String = ""
    var termsEn: String = ""
}
