/*
 * An RxJava Action whose run does nothing, usable as an empty completion callback.
 */
package com.jaldara.cn.ui.minipromotion

import io.reactivex.functions.Action

private object SetReadCompleteAction : Action {
    override fun run() {
    }
}
