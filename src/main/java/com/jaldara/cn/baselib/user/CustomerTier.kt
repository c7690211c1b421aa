/*
 * Three customer tiers whose ordinals follow declaration order, starting at WELCOME.
 */
package com.jaldara.cn.baselib.user

enum class CustomerTier {
    WELCOME,
    GREEN,
    GOLD;
}
