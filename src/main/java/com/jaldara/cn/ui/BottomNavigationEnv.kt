/*
 * Integer constants 0 through 4, one fixed position per bottom navigation tab.
 */
package com.jaldara.cn.ui

object BottomNavigationEnv {
    const val TAB_HOME_POSITION = 0
    const val TAB_GIFT_CARD_POSITION = 1
    const val TAB_STORES_LOCATOR_POSITION = 2
    const val TAB_INBOX_POSITION = 3
    const val TAB_ACCOUNT_POSITION = 4
}
