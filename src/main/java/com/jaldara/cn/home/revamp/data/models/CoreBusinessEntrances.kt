/*
 * Holds up to three business entrances, any of which may be null.
 */
package com.jaldara.cn.home.revamp.data.models

data class CoreBusinessEntrances(
    val businessFirstEntrance: BusinessEntrance?,
    val businessSecondEntrance: BusinessEntrance?,
    val businessThirdEntrance: BusinessEntrance?
)
