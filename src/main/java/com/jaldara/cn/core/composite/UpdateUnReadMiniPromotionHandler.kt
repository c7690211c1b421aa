/*
 * Callback contract for refreshing unread mini-promotion state; it takes no arguments.
 */
package com.jaldara.cn.core.composite

interface UpdateUnReadMiniPromotionHandler {
    fun updateUnReadMiniPromotionHandler()
}
