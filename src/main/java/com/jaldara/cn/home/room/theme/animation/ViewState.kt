/*
 * Pairs a selected ticket index with the latest image position, immutably.
 */
package com.jaldara.cn.home.room.theme.animation

data class ViewState(
        val selectedTicketIndex: Int,
        val latestImagePosition: Int
)
