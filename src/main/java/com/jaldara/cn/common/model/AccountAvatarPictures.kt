/*
 * Groups the three avatar image URLs that AccountAvatar.getUrl chooses between.
 */
package com.jaldara.cn.common.model

data class AccountAvatarPictures(
    val middle1x: String,
    val middle2x: String,
    val middle3x: String
)
