/*
 * Plain Int constants for store types, with NEARBY at 0 and the rest from 1 to 3.
 */
package com.jaldara.cn.mop.store.entry

object STORETYPE {
    const val PREVIOUS = 1
    const val FAVORITES = 2
    const val NEARBY_TITLE = 3
    const val NEARBY = 0
}
