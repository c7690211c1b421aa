package com.jaldara.cn.common.model

import android.content.Context

/**
 * 用户头像
 */
class LoginAvatar(
    val avatarId: String?,
    val type: String?,
    val artworks: LoginAvatarPictures
) {
    /**
     * 根据 context 上下文的尺寸，选择合适的用户头像尺寸
     */
    fun getUrl(context: Context): String {
        // This holds density, the screen's logical density; e.g. 2.75 selects middle2x, and
        // anything below 2.0 falls back to middle1x.
        val currentWidthPixels = context.resources.displayMetrics.density
        if (currentWidthPixels >= 3.0f) {
            return artworks.middle3x
        } else if (currentWidthPixels >= 2.0f && currentWidthPixels < 3.0f) {
            return artworks.middle2x
        }
        return artworks.middle1x
    }
}
