/*
 * Separates reward stars from tier stars, each carrying a fixed string value.
 */
package com.jaldara.cn.account.common.model.msr

enum class StarType(val stringVal: String) {
    REWARD("Reward"),
    TIER("Tier")
}
