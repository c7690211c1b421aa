/*
 * Shows the customer feedback page, with an injected decorator driving it through lifecycle
 * callbacks and a view model holding the form input. On creation it logs the page view, then marks
 * this page as the previous screen for later events.
 */
package com.jaldara.cn.account.ui.feedback

import android.os.Bundle
import androidx.activity.viewModels
import api.AccountBffApi
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerFeedbackActivity : Hilt_CustomerFeedbackActivity(), AnalyticsContext {

    @Inject
    lateinit var decorator: CustomerFeedbackDecorator

    @Inject
    lateinit var unifiedBffApiService: AccountBffApi

    val viewModel: CustomerFeedbackViewModel by viewModels()

    override val commonProperties: Map<String, Any?> = mapOf("screen_name" to "FeedBackPage")



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_feedback)

        addLifecycleObservers(decorator)

        // This must run before the line below, so the event still carries the previous screen's
        // properties.
        trackEvent("FeedBack_View", preScreenProperties)
        setPreScreenProperty("FeedBackPage")
    }


    /**
     * Each level maps to points from -10 to 10 in steps of 5, with PEACE as the neutral 0.
     */
    enum class Satisfaction(val potions: Int) {
        VERY_UNHAPPY(-10), UNHAPPY(-5), PEACE(0), HAPPY(5), VERY_HAPPY(10)
    }
}
