/*
 * Models an event record read by Gson, mapping two snake_case keys through SerializedName. The
 * dataModel getter picks image URLs by mediaType and bundles them with url into a MediaInfoAction,
 * rebuilt on every read. The extension properties merge the base tracking map with the click or
 * the exposure map.
 */
package com.jaldara.cn.drarovan.model

import app.util2.isNotEmptyString
import com.google.gson.annotations.SerializedName

data class Event(
        val id: String?,
        val type: String?,  // nullable
        val eventType: String?,
        val cardType: String?,
        val mediaType: String?, // "gif"   "video" "pic"
        val url: String?,
        val openInWebview: Boolean?,
        val launchStart: String?,
        val launchEnd: String?,
        val pic: String?,
        @SerializedName("pic_en")
        val picEn: String?,
        val appliedAppVersion: AppliedAppVersion?,
        val appliedLocation: List<AppliedLocation>?,
        val createdAt: String?,
        val updatedAt: String?,
        @SerializedName("media_info")
        val mediaInfo: MediaInfos?,
        val saBase: Map<String, Any>?,
        val saExpo: Map<String, Any>?,
        val saEvent: Map<String, Any>?) {
    // Picks the image for the media type; only videos carry a separate cover image
    val dataModel: MediaInfoAction get() {
        var firstPicUrl: String? = ""
        // The action flag is true only when url passes isNotEmptyString.
        val action = url.isNotEmptyString()
        var videoPicUrl: String? = ""
        // A null or unknown mediaType falls through to else, so both URLs stay empty strings; a
        // missing mediaInfo part gives null instead.
        when (mediaType) {
            "gif" -> {
                firstPicUrl = mediaInfo?.gif?.x2
                videoPicUrl = ""
            }
            "video" -> {
                firstPicUrl = mediaInfo?.video?.x2
                videoPicUrl = mediaInfo?.video?.cover?.x2
            }
            "pic" -> {
                firstPicUrl = mediaInfo?.pic?.x2
                videoPicUrl = ""
            }
            else -> {
            }
        }
        return MediaInfoAction(
                firstPicUrl,
                url,
                videoPicUrl,
               action
        )
    }

}

/**
 * On duplicate keys the right-hand map wins, so saEvent values override saBase, and a null map
 * counts as empty.
 */
val Event.clickTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saEvent ?: mapOf())

/**
 * This is the same merge as the click map, with saExpo overriding saBase.
 */
val Event.expoTrackInfo: Map<String, Any>
    get() = (saBase ?: mapOf()) + (saExpo ?: mapOf())
