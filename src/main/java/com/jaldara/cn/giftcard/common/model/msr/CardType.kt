/*
 * Lists the two card types, each paired with a lowercase hyphenated alias string.
 */
package com.jaldara.cn.giftcard.common.model.msr

enum class CardType(val alias: String) {
    SVC("svc"), SR_KIT("sr-kit")
}
