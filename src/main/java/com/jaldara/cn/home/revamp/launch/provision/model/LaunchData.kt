/*
 * Holds the optional settings for one launch page: its texts, page type, resource, skip button,
 * duration, display strategy and deeplink.
 */
package com.jaldara.cn.home.revamp.launch.provision.model

import com.jaldara.cn.provision.model.MultilingualText
import com.jaldara.cn.services.provision.model.DisplayStrategy

data class LaunchData(
    val title: String?,
    val description: String?,
    val launchPageType: Int?,
    val resourceType: String?,
    val launchResource: MultilingualText?,
    val showSkipButton: Boolean?,
    val duration : Int?,
    val displayStrategy: DisplayStrategy?,
    val deeplink: String?
)
