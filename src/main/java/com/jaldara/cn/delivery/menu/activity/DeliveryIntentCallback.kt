/*
 * Passes a result intent, possibly null, to the activity's handler; the boolean argument is
 * ignored.
 */
package com.jaldara.cn.delivery.menu.activity

import android.content.Intent

class DeliveryIntentCallback(private val activity: DeliveryActivity) : Function2<Boolean, Intent?, Unit> {
    override fun invoke(p1: Boolean, p2: Intent?) {
        activity.handleResultIntent(p2)
    }
}
