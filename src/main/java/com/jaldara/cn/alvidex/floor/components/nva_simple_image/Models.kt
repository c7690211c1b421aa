/*
 * Builds a simple-image FloorResource from an all-null SimpleImage, filled in by the init block.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_image

import com.jaldara.cn.alvidex.floor.FloorResource

fun simpleImageFloorResource(init: SimpleImage.() -> Unit): FloorResource<SimpleImage> = FloorResource(
    NVASimpleImageProvider.COMPONENT_ID,
    SimpleImage(null, null, null).apply(init)
)
