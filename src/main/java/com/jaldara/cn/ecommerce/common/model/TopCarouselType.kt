/*
 * Maps each of three carousel media kinds to a fixed integer code.
 */
package com.jaldara.cn.ecommerce.common.model

enum class TopCarouselType(val type: Int) {
    IMAGE(0), VIDEO(1), GIF(2)
}
