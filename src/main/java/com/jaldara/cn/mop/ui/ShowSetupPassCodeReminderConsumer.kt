package com.jaldara.cn.mop.ui

import io.reactivex.functions.Consumer

/**
 * A stored-value card payment needs a pay pass code first: opens the sheet that sets one.
 */
class ShowSetupPassCodeReminderConsumer(private val activity: PickupConfirmOrderActivity) : Consumer<String> {
    override fun accept(it: String) {
        activity.showSvcPassCodeFragment()
    }
}
