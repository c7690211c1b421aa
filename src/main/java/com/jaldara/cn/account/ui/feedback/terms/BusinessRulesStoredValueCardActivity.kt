/*
 * Shows a page of three stored-value card legal terms entries; tapping one logs the clause click
 * with its localized title and opens the matching legal web page in the JS-bridge web view,
 * grouped under "termAndFAQ". onCreate inflates the binding and only then calls initView, which
 * wires the app bar back arrow and the three layouts to their click handlers.
 */
package com.jaldara.cn.account.ui.feedback.terms

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.account.databinding.EcommerceCache
import feedback.license.TermLicenseTracker
import app.analytics.tracking.AnalyticsContext
import app.util2.getLocalizedString
import com.jaldara.cn.account.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessRulesStoredValueCardActivity : Hilt_BusinessRulesStoredValueCardActivity(), AnalyticsContext {
    /**
     * Set once in onCreate; being lateinit, reading it before that, including calling initView
     * early, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: EcommerceCache

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached, so setContentView below installs its root as
        // the whole content view.
        mBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_rules_stored_value_card, null, false)
        setContentView(mBinding.root)
        initView()
    }

    fun initView() {
        mBinding.appBar.onNavigationBackClick = {
            onBackPressed()
        }
        mBinding.topLayout.setOnClickListener(this::onStoredValueCardTermsClick)
        // Layouts map by position as top to stored-value card terms, bottom to seasonal card terms
        // and middle to special provisions.
        mBinding.bottomLayout.setOnClickListener(this::onSeasonalCardTermsClick)
        mBinding.middleLayout.setOnClickListener(this::onSpecialTermsClick)
    }

    fun onStoredValueCardTermsClick(view: View) {
        // The tracked label and the web view title come from the same string resource, via
        // getLocalizedString here and getString below.
        TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.svc_terms_1))
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            this.getString(R.string.svc_terms_1),
            "https://www.coffeehouse.example/help/legal/rule/index.html?id=terms-of-gift-card",
            group = "termAndFAQ"
        )
    }

    fun onSeasonalCardTermsClick(view: View) {
        TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.account_business_rule_stored_value_card_terms_2))
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            this.getString(R.string.account_business_rule_stored_value_card_terms_2),
            "https://www.coffeehouse.example/help/legal/rule/index.html?id=seasonal-single-purpose-prepaid-card-terms-and-conditions",
            group = "termAndFAQ"
        )
    }

    fun onSpecialTermsClick(view: View) {
        TermLicenseTracker.trackClauseClick(getLocalizedString(R.string.account_business_rule_stored_value_card_terms_3))
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            this,
            this.getString(R.string.account_business_rule_stored_value_card_terms_3),
            "https://www.coffeehouse.example/help/legal/rule/index.html?id=special-provisions-for-the-use-of-gift-cards",
            group = "termAndFAQ"
        )
    }
}
