/*
 * Screen for customer feedback: it shows the activity_customer_feedback layout and registers the
 * executor and decorator for lifecycle callbacks.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.common.api.CustomerApiService
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class CustomerFeedbackActivity : BaseActivity() {

    /**
     * The five moods form a scale from -10 to 10 in steps of 5, with PEACE at 0.
     */
    enum class EMOTION(val potions: Int) {
        VERY_UNHAPPY(-10), UNHAPPY(-5), PEACE(0), HAPPY(5), VERY_HAPPY(10)
    }

    companion object {
        /**
         * The companion constant can be read from outside as CustomerFeedbackActivity.MAX.
         */
        const val MAX = 200
    }

    @field:Inject lateinit var executor: CustomerFeedbackExecutor
    @field:Inject lateinit var decorator: CustomerFeedbackDecorator
    @field:Inject lateinit var customerApi: CustomerApiService
    @field:Inject lateinit var vm: CustomerFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_feedback)
        // Only the executor and decorator are passed here, so vm gets no lifecycle callbacks from
        // this call.
        addLifecycleObservers(executor, decorator)
    }
}
