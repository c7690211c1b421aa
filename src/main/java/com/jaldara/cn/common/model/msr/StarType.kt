/*
 * Pairs each star kind with its display text in stringVal.
 */
package com.jaldara.cn.common.model.msr

enum class StarType(val stringVal: String) {
    REWARD("Reward"),
    TIER("Tier")
}
