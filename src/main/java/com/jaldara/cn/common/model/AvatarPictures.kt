/*
 * Three artwork strings; Avatar.getUrl picks middle3x at density 3, middle2x at 2.5, else
 * middle1x.
 */
package com.jaldara.cn.common.model

data class AvatarPictures(
        val middle1x: String, val middle2x: String, val middle3x: String)
