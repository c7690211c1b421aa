/*
 * Holds three picture strings, one per density level, that Avatar.getUrl picks from.
 */
package com.jaldara.cn.account.common.model

data class AvatarPictures(
    val middle1x: String,
    val middle2x: String,
    val middle3x: String
)
