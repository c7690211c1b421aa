/*
 * Closes the pickup activity only when the second value of the event's pair is true; otherwise it
 * does nothing.
 */
package com.jaldara.cn.mop.menu.activity

import app.common.livedata.Event2

class FinishOnAcceptedAction(
    private val event: Event2<Pair<String, Boolean>>,
    private val activity: PickupActivity
) : (() -> Unit) {
    override fun invoke() {
        if (event.peekContent().second) activity.finish()
    }
}
