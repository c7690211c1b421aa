/*
 * User actions for this screen; a cancel-button tap is the only one declared.
 */
package com.jaldara.cn.account.ui.benefits.tab.transaction.exchange

sealed class Action {

    object CancelButtonClick : Action()
}
