/*
 * Groups top, center and bottom image files with a background colour string.
 */
package com.jaldara.cn.domain.model.splash

import java.io.File

data class SplashImages(
    val top: File,
    val center: File,
    val bottom: File,
    val backgroundColor: String
)
