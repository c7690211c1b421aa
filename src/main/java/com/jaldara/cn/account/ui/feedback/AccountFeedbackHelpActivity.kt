/*
 * Hosts the feedback-and-help screen, with an injected decorator doing the screen work. onCreate
 * registers the decorator as a lifecycle observer, activity results are forwarded to it, and
 * clause views and back clicks are reported through TermLicenseTracker.
 */
package com.jaldara.cn.account.ui.feedback

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.account.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFeedbackHelpActivity : Hilt_AccountFeedbackHelpActivity(), AnalyticsContext {

    @Inject
    lateinit var decorator: AccountFeedbackHelpDecorator

    val viewModel: AccountPrivacyViewModel by viewModels()

    /**
     * A new empty map on each read, so this screen adds no shared analytics properties.
     */
    override val commonProperties: Map<String, Any?> get() {
        return emptyMap()
    }

    // Results are handled by the decorator only.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        decorator.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The back navigation runs first, then the click is reported with the localized back
        // label.
        super.onBackPressed()
        TermLicenseTracker.trackClauseClick(getString(R.string.account_back))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback_and_help)

        // Hilt injects the decorator in super.onCreate, so it is ready when registered here.
        addLifecycleObservers(decorator)

        TermLicenseTracker.trackClauseView()

    }

}
