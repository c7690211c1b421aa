/*
 * Holds three optional images, one each for top, middle and bottom placement.
 */
package com.jaldara.cn.common.entity

data class Artworks(
    val androidTop: Image?,
    val androidMiddle: Image?,
    val androidBottom: Image?
)
