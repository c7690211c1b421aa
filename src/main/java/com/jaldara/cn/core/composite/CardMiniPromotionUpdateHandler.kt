/*
 * One no-argument callback, signalling that the card mini promotions were updated.
 */
package com.jaldara.cn.core.composite

interface CardMiniPromotionUpdateHandler {
    fun onCardMiniPromotionUpdate()
}
