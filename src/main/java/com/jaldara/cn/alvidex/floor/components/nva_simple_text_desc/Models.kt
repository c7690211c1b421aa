/*
 * Maps an alignment string to a Gravity constant. An unknown value such as "justify" falls back to
 * START, the same as "left".
 */
package com.jaldara.cn.alvidex.floor.components.nva_simple_text_desc

import android.view.Gravity

fun transform(alignment: String): Int {
    return when (alignment) {
        AlignmentMethod.LEFT.value -> Gravity.START
        AlignmentMethod.RIGHT.value -> Gravity.END
        AlignmentMethod.CENTER.value -> Gravity.CENTER
        else -> Gravity.START
    }
}
