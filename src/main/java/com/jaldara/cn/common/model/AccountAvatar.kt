/*
 * Holds an account avatar's id, type and three image URLs, and picks the URL that suits the screen
 * density of the given Context.
 */
package com.jaldara.cn.common.model

import android.content.Context

data class AccountAvatar(
    val avatarId: String?,
    val type: String?,
    val artworks: AccountAvatarPictures
) {
    constructor(
        avatarId: String?,
        type: String?,
        middle1x: String,
        middle2x: String,
        middle3x: String
    ) : this(avatarId, type, AccountAvatarPictures(middle1x, middle2x, middle3x))

    fun getUrl(context: Context): String {
        // density excludes the user's font scale.
        val displayDensity: Float = context.resources.displayMetrics.density
        // Thresholds pick the variant: density 3.0 or above gives middle3x, 2.75 gives middle2x,
        // and 1.5 or anything under 2.0 gives middle1x.
        return when {
            displayDensity >= 3.0f -> {
                artworks.middle3x
            }
            displayDensity >= 2.0f && displayDensity < 3.0f -> {
                artworks.middle2x
            }
            else -> artworks.middle1x
        }
    }
}
