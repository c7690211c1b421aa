/*
 * A card button: a color string plus its text style.
 */
package com.jaldara.cn.home.revamp.cardfeed

data class CardFeedButtonStyle(
    val color: String?,
    val text: CardFeedTextStyle,
)
