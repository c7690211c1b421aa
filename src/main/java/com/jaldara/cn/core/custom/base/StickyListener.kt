/*
 * An interface of four callbacks: three take an item position (render, return an Int measure,
 * return a Boolean pre-check) and one receives a top offset.
 */
package com.jaldara.cn.core.custom.base

interface StickyListener {
    fun onRender(position: Int)
    fun onMeasure(position: Int): Int
    fun onPreMeasure(position: Int): Boolean
    fun onUpdate(top: Int)
}
