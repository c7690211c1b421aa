package com.jaldara.cn.common.model

import android.content.Context

data class Avatar(
        val avatarId: String?,
        val type: String?,
        val artworks: AvatarPictures
) {
    fun getUrl(context: Context): String {
        // scaledDensity includes font scale: density 2 at 1.5x font gives 3, selecting middle3x.
        val density = context.resources.displayMetrics.scaledDensity
        return when {
            density >= 3 -> artworks.middle3x
            density >= 2 && density < 3 -> artworks.middle2x
            else -> artworks.middle1x
        }
    }
}
