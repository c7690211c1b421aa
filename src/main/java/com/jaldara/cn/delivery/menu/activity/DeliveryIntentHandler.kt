/*
 * Receives the combo screen's result and hands its intent, possibly null, to the activity; the
 * boolean is unused.
 */
package com.jaldara.cn.delivery.menu.activity

import android.content.Intent

class DeliveryIntentHandler(private val activity: DeliveryActivity) : Function2<Boolean, Intent?, Unit> {
    override fun invoke(p1: Boolean, p2: Intent?) {
        activity.handleResultIntent(p2)
    }
}
