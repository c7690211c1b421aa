/*
 * Hosts the gift card landing screen: it inflates the layout, routes back presses through
 * doubleCheckOnBackPressed, and hands lifecycle events to the injected executor and decorator,
 * which hold the screen's logic.
 */
package com.jaldara.cn.ui.pay

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ExitWatcher

import javax.inject.Inject

class GiftCardLandingActivity
    : BaseActivity(), ExitWatcher {

    @Inject
    lateinit var executor: GiftCardLandingExecutor

    @Inject
    lateinit var decorator: GiftCardLandingDecorator

    override fun onBackPressed() {
        doubleCheckOnBackPressed(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_gift_card_landing)

        // Registered only after setContentView, so the decorator's lazy view lookups find the
        // inflated layout.
        addLifecycleObservers(executor, decorator)
    }

}
