/*
 * Pairs an item with a click callback that receives that item.
 */
package com.jaldara.cn.home.revamp.selrerex.data.model

data class SelreRexRepresentation(
    val selreRex: SelreRex,
    val onClick: (News: SelreRex) -> Unit
) {

    fun onSelreRexClick() {
        onClick(selreRex)
    }
}
