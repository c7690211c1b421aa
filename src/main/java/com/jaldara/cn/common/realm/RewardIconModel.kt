/*
 * Persists a reward icon's three artwork URLs and its links to a benefit, reward category and
 * homepage. Indexed fields speed up Realm queries on them.
 */
package com.jaldara.cn.common.realm

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class RewardIconModel : RealmObject() {
    /**
     * Realm keeps one row per id, so saving another object with the same id updates the existing
     * row.
     */
    @field:PrimaryKey
    var id: String? = null
    @field:Index
    var benefitId: String? = null
    @field:Index
    var rewardCategoryId: String? = null
    var type: String? = null
    var artwork_x1_url: String? = null
    var artwork_x2_url: String? = null
    var artwork_x3_url: String? = null
    @field:Index
    var desc: String? = null
    @field:Index
    var isOffering: Boolean = false
    @field:Index
    var priority: Int = -1

    /**
     * The linked object and homepageId are stored separately, and nothing here keeps them in step.
     */
    var homepage: HomePageModel? =null

    @field:Index
    var homepageId: String = ""

}
