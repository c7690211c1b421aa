/*
 * Lists two card kinds, each carrying a fixed lowercase string alias.
 */
package com.jaldara.cn.common.model.msr

enum class CardType(val alias:String) {

    SVC("svc"),
    SR_KIT("sr-kit")
}
