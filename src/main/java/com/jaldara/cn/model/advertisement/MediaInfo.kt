/*
 * Describes optional media attached to a banner, with separate Chinese and English media URLs and
 * cover images, parsed by Gson and Parcelable.
 */
package com.jaldara.cn.model.advertisement

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaInfo(
    @SerializedName("media_type") val mediaType: String?,
    @SerializedName("media_url_zh") val mediaUrlZh: String?,
    @SerializedName("media_url_en") val mediaUrlEn: String?,
    @SerializedName("cover_image_zh") val coverImageZh: String?,
    @SerializedName("cover_image_en") val coverImageEn: String?
) : Parcelable {
    /**
     * Known strings for the mediaType field.
     */
    enum class MediaType(val type: String) {
        IMAGE("image"),
        VIDEO("video")
    }
}
