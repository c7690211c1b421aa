/*
 * Holds two independent selection flags, one for a tab and one for content.
 */
package com.jaldara.cn.home.room.store.filter

data class SelectedState(
    val isTabSelected: Boolean = false,
    val isContentSelected: Boolean = false
)
