/*
 * Holds a launch animation's background image, color and start and end times, each nullable.
 */
package com.jaldara.cn.home.revamp.data.models

data class RevampLaunchAnimationConfig(
    val backgroundImageUrl: String?,
    val backgroundColor: String?,
    val startTime: String?,
    val endTime: String?
)
