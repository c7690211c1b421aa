/*
 * Stateless RxJava completion Action whose empty run ignores the completion signal.
 */
package com.jaldara.cn.ui.order

import io.reactivex.functions.Action

object OnAnimProgressCompleteAction : Action {
    override fun run() {

    }
}
