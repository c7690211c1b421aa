/*
 * Gson-mapped share data with four nullable string fields, whose toString prints the title,
 * description and thumbnail.
 */
package com.jaldara.cn.delivery.common.model

import com.google.gson.annotations.SerializedName

data class ShareInfo(
    @SerializedName("share_url")
    val shareUrl: String?,
    @SerializedName("share_title")
    val shareTitle: String?,
    @SerializedName("share_description")
    val shareDescription: String?,
    @SerializedName("share_thumbnail")
    val shareThumbnail: String?
) {

    /**
     * Replaces the data-class default toString and leaves shareUrl out of the text.
     */
    override fun toString(): String {
        return "shareTitle:${shareTitle},shareDescription:${shareDescription},shareThumbnail:${shareThumbnail}"
    }
}
