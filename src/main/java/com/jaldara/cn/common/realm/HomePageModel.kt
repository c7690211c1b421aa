/*
 * Stores one home page entry as a Realm object with Chinese and English titles, subtitles and
 * call-to-action titles, a launch window and three artwork URLs. Every constructor argument has a
 * default, so Kotlin also provides a no-argument constructor. The init block copies each argument
 * into its property, so every lateinit field is set once construction finishes.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Empty constructor
 * All-args constructor
 */
open class HomePageModel(
        id: String = "",
        type: String = "homepage",
        titleZh: String = "",
        titleEn: String = "",
        subtitleZh: String = "",
        subtitleEn: String = "",
        ctatitleZh: String = "",
        ctatitleEn: String = "",
        launchStart: Date = Date(),
        launchEnd: Date = Date(),
        artwork_x1_url: String? = null,
        artwork_x2_url: String? = null,
        artwork_x3_url: String? = null
) : RealmObject() {

    /**
     * The id is the Realm primary key, so entries left with the default empty id would all share
     * one key.
     */
    @PrimaryKey
    open lateinit var id: String

    @Index
    open lateinit var type: String

    // Localized
    @SerializedName("title_zh")
    open lateinit var titleZh: String

    @SerializedName("title_en")
    open lateinit var titleEn: String

    @SerializedName("subtitle_zh")
    open lateinit var subtitleZh: String

    @SerializedName("subtitle_en")
    open lateinit var subtitleEn: String

    @SerializedName("ctatitle_zh")
    open lateinit var ctatitleZh: String

    @SerializedName("ctatitle_en")
    open lateinit var ctatitleEn: String

    // DateTime
    @Index
    open lateinit var launchStart: Date

    @Index
    open lateinit var launchEnd: Date

    open var artwork_x1_url: String? = null
    open var artwork_x2_url: String? = null
    open var artwork_x3_url: String? = null

    init {
        this.id = id
        this.type = type
        this.titleZh = titleZh
        this.titleEn = titleEn
        this.subtitleZh = subtitleZh
        this.subtitleEn = subtitleEn
        this.ctatitleZh = ctatitleZh
        this.ctatitleEn = ctatitleEn
        // With defaults, launchStart and launchEnd each take the current time when the constructor
        // runs, giving an empty or nearly empty launch window.
        this.launchStart = launchStart
        this.launchEnd = launchEnd
        this.artwork_x1_url = artwork_x1_url
        this.artwork_x2_url = artwork_x2_url
        this.artwork_x3_url = artwork_x3_url
    }

}
