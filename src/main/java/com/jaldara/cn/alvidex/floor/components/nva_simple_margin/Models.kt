/*
 * Builds a FloorResource tagged with the simple-margin component ID by applying a DSL block to a
 * SimpleMargin whose theme and layout start null, and wraps a model in its display representation.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_margin

import com.jaldara.cn.alvidex.floor.FloorResource

fun simpleMarginFloorResource(init: SimpleMargin.() -> Unit): FloorResource<SimpleMargin> {
    return FloorResource(
        NVASimpleMarginProvider.COMPONENT_ID,
        SimpleMargin(null, null).apply(block = init)
    )
}

fun SimpleMargin.toRepresentation(): SimpleMarginRepresentation = SimpleMarginRepresentation(this)
