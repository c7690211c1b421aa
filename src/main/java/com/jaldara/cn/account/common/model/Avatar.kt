package com.jaldara.cn.account.common.model

import android.content.Context

data class Avatar(
    val avatarId: String?,
    val type: String?,
    val artworks: AvatarPictures
) {
    constructor(
        avatarId: String?,
        type: String?,
        middle1x: String,
        middle2x: String,
        middle3x: String
    ) : this(
        avatarId,
        type,
        AvatarPictures(middle1x, middle2x, middle3x)
    )

    /**
     * Chooses by density: 3.0 and up gives middle3x, 2.0 to below 3.0 gives middle2x,
     * anything lower gives middle1x. For example, 2.75 picks middle2x.
     */
    fun getUrl(context: Context): String {
        val density = context.resources.displayMetrics.density
        return if (density >= 3) {
            artworks.middle3x
        } else if (density >= 2 && density < 3) {
            artworks.middle2x
        } else {
            artworks.middle1x
        }
    }
}
