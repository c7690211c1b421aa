/*
 * Builds tracking maps for clicks and exposure.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

internal const val USER_STARS_KEY = "user_stars"

internal fun Action.getClickTrackInfo(userStars: String): Map<String, Any> {
    // Later maps win clashes: base {a=1} plus event {a=2} gives a=2, and user_stars always
    // overrides both.
    return (saBase ?: emptyMap()) + (saEvent ?: emptyMap()) + mapOf(USER_STARS_KEY to userStars)
}

internal fun Action.getExpoTrackInfo(userStars: String): Map<String, Any> {
    return (saBase ?: emptyMap()) + (saExpo ?: emptyMap()) + mapOf(USER_STARS_KEY to userStars)
}
