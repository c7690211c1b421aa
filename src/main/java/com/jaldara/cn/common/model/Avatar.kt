package com.jaldara.cn.common.model

import android.content.Context

data class Avatar(
        val avatarId: String?,
        val type: String?,
        val artworks: AvatarPictures
) {
    fun getUrl(context: Context): String {
        // density excludes font scale, so the system text size does not change the artwork chosen.
        val density = context.resources.displayMetrics.density
        return when {
            density >= 3 -> artworks.middle3x
            density >= 2 && density < 3 -> artworks.middle2x
            else -> artworks.middle1x
        }
    }
}
