/*
 * Callbacks StickyDecoration uses to measure, suppress, offset and fill its bar.
 */
package com.jaldara.cn.ui.view

interface StickyListener {
    fun onMeasure(pos: Int): Int
    fun onPreMeasure(pos: Int): Boolean
    fun onUpdate(y: Int)
    fun onRender(pos: Int)
}
