/*
 * Degrade settings: a switch, a forced popup flag and scene rules.
 */
package com.jaldara.cn.baselib.degrade.entry

data class DegradeConfig(
    val enabled: Boolean?,
    val forcePopup: Boolean?,
    val scenes: List<Scene>?
)
