/*
 * Holds five nullable taste scores for a bean.
 */
package com.jaldara.cn.obletor.coffeebean.data.model

import app.util2.intOrZero

data class Species(
        val acidity: Int?,// 酸质
        val balance: Int?, // 浓郁度
        val flavour: Int?,// 风味
        val mellow: Int?, // 醇和度
        val scent: Int?  // 香气
){
    /**
     * Returns five strings in fixed order, each a field name directly followed by its score after
     * intOrZero.
     */
    fun toEventString() = listOf(
        "acidity"+acidity.intOrZero(),
        "balance"+balance.intOrZero(),
        "flavour"+flavour.intOrZero(),
        "mellow"+mellow.intOrZero(),
        "scent"+scent.intOrZero()
    )
}
