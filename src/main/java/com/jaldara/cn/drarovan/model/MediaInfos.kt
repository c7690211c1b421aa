/*
 * Groups optional gif, picture and video entries; any or all may be null.
 */
package com.jaldara.cn.drarovan.model

data class MediaInfos(
    val gif: Gif?,
    val pic: Pic?,
    val video: Video?
)
