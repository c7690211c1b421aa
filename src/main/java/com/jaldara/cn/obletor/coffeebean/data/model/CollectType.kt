/*
 * Collect action codes: 1 for like, 2 for unlike.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

enum class CollectType(val type: Int) {
    LIKE(1), UNLIKE(2)
}
