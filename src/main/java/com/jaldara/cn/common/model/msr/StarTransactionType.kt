/*
 * Names the two kinds of star transaction: earned and redeemed.
 */
package com.jaldara.cn.common.model.msr

enum class StarTransactionType{
    EARNED, REDEEM
}
