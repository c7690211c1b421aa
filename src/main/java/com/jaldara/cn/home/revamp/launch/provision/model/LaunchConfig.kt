/*
 * Holds one launch placement as a row of the launch_config table, with optional content, daily
 * conditions, analytics maps and an expiry string.
 */
package com.jaldara.cn.home.revamp.launch.provision.model

import com.jaldara.cn.services.provision.model.DailyCondition

data class LaunchConfig(
    var id: String,
    val data: LaunchData?,
    val dailyCondition: List<DailyCondition>?,
    val saBase: Map<String, Any>? = null,
    val saExpo: Map<String, Any>? = null,
    val saEvent: Map<String, Any>? = null,
    val expiredTime: String? = null,
) {

    companion object {
        const val TABLE_NAME = "launch_config"
    }

    enum class ResourceType(val type: String) {
        IMAGE("image"), VIDEO("video");

        companion object {
            fun of(type: String?): ResourceType {
                // Null or unrecognised type strings resolve to IMAGE.
                return values().firstOrNull { it.type == type } ?: IMAGE
            }
        }
    }

    /**
     * Null when data or its display strategy is null.
     */
    val displayRule: String?
        get() = data?.displayStrategy?.displayRule
}
