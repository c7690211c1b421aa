/*
 * Lists the alignment strings that layout JSON may carry and that transform matches.
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

enum class AlignmentMethod(val value: String) {
    LEFT("left"),
    RIGHT("right"),
    CENTER("center")
}
