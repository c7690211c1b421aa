/*
 * Runs the help-and-terms screen of AccountFeedbackHelpActivity. It looks up the screen's rows
 * lazily and turns each row's click stream into a move to a web page, a native screen or the login
 * flow. It also fills up to three privacy clause rows from the settings that the activity's view
 * model publishes. onCreate does all setup in one pass: back button, click subscriptions, the
 * settings observer, then a load call chosen by login state. A clause that needs login while
 * signed out is held in pendingClause and a login screen is started. The activity must forward its
 * results to handleActivityResult so that the clause opens once login returns RESULT_OK.
 */
package com.jaldara.cn.account.ui.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import app.analytics.tracking.trackPage
import app.core.MainApplication
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.util2.toBooleanOrFalse
import app.login.SignInNavigator
import feedback.license.TermLicenseTracker
import app.account.navigation.AccountNavigator
import app.progressoverlay.ProgressOverlay
import app.pay.view.visible
import app.shared.service.locator.ServiceLocator
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDecorator
import com.jaldara.cn.account.ui.feedback.log.UploadLogActivity
import com.jaldara.cn.account.ui.feedback.terms.AccountBusinessRulesActivity
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar
import com.jaldara.cn.common.model.PrivacyItem
import com.jaldara.cn.common.model.PrivacySetting
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import com.jaldara.cn.services.toggle.ToggleRepository
import io.reactivex.rxkotlin.addTo

/**
 * Every subscribe in bindClicks passes only an onNext handler, so this lint check is suppressed
 * for the whole class.
 */
@SuppressLint("RxSubscribeOnError")
class AccountFeedbackHelpDecorator(activityContext: Context) : BaseDecorator(), ProgressOverlay {

    companion object {
        /**
         * Request codes given to startActivityForResult; handleActivityResult dispatches on them,
         * so they must stay distinct.
         */
        const val REQUEST_CODE_FEEDBACK = 0
        const val REQUEST_CODE_LOGIN = 100
    }

    /**
     * Set only by handleClauseClick when a login-required clause is tapped while signed out, and
     * read only when a REQUEST_CODE_LOGIN result is OK; nothing here resets it to null.
     */
    private var pendingClause: PrivacyItem? = null
    private val lazyRepository: Lazy<ToggleRepository> = lazy { ToggleRepository.INSTANCE }

    /**
     * The cast runs at construction, so passing any context other than AccountFeedbackHelpActivity
     * throws ClassCastException before onCreate is reached.
     */
    private val activity = activityContext as AccountFeedbackHelpActivity

    /**
     * Every view is found on first access, so none may be read before the activity has set its
     * content view; onCreate is the first place that touches them.
     */
    private val coordinatorLayout: CoordinatorLayout by lazy { activity.findViewById<CoordinatorLayout>(R.id.coordinator_root) }
    private val constraintTermsOfUse: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_terms_of_use) }
    private val constraintMsrTerms: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_msr_terms) }
    private val constraintPrivacyPolicy: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_privacy_policy) }
    private val constraintRelatedBusiness: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_related_business) }
    private val constraintOnlineOrderStoreList: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_online_order_store_list) }

    /**
     * The abstract, collect and share rows are bound by position in onSettingLoaded and made
     * visible only when a clause arrives for their slot.
     */
    private val constraintPrivacyPolicyAbstract: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_privacy_policy_abstract) }
    private val tvAbstract: TextView by lazy { activity.findViewById<TextView>(R.id.tv_abstract) }

    private val constraintPersoninfoCollect: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_personinfo_collect) }
    private val tvCollect: TextView by lazy { activity.findViewById<TextView>(R.id.tv_collect) }

    private val constraintPersoninfoShare: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_personinfo_share) }
    private val tvShare: TextView by lazy { activity.findViewById<TextView>(R.id.tv_share) }

    private val constraintFeedback: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_feedback) }

    private val constraintFaq: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_faq) }
    private val constraintUploadLog: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_upload_log) }

    // 配送服务
    private val constraintDeliveryTerms: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_delivery_terms) }

    // 准时达
    private val constraintPunctualTerms: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_punctual_terms) }

    private val constraintECommercePickupTerms: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_e_commerce_pickup_terms) }

    private val constraintPickupTerms: ConstraintLayout by lazy { activity.findViewById<ConstraintLayout>(R.id.constraint_pickup_terms) }

    /**
     * The back button and click streams are bound first; the settings observer is attached before
     * the load request is issued.
     */
    override fun onCreate() {
        bindBackButton()
        bindClicks()
        observeSettings()
        bindLoginState()
    }

    /**
     * Login state is checked once, at creation; either load reports its result through
     * viewModel.settings to onSettingLoaded.
     */
    private fun bindLoginState() {
        if (MainApplication.instance.isLoggedIn()) {
            activity.viewModel.loadAuthTermsAndLicenses()
        } else {
            activity.viewModel.loadDefaultTermsAndLicenses()
        }
    }

    /**
     * Started for a result so that handleActivityResult can show a confirmation snackbar when
     * feedback returns RESULT_OK.
     */
    private fun goToCustomerFeedback() {
        val intent = Intent(activity, CustomerFeedbackActivity::class.java)
        activity.startActivityForResult(intent, REQUEST_CODE_FEEDBACK)
    }

    private fun startLogin() {
        // The navigator is looked up by its type and the "LoginService" key; if that lookup or the
        // intent is null, nothing starts and pendingClause stays set.
        val loginService = ServiceLocator.getService(SignInNavigator::class.java, "LoginService")
        val intent = loginService?.getSignInIntent(activity)
        if (intent != null) {
            ActivityCompat.startActivityForResult(activity, intent, REQUEST_CODE_LOGIN, null)
        }
    }

    private fun goToUploadLogActivity() {
        val intent = Intent(activity, UploadLogActivity::class.java)
        activity.startActivity(intent)
    }

    /**
     * Must be called from the activity's onActivityResult; unknown request codes and results other
     * than RESULT_OK are ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_FEEDBACK -> if (resultCode == Activity.RESULT_OK) {
                showSnackbar(coordinatorLayout, activity.getString(R.string.cf_s3_0))
            }

            REQUEST_CODE_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                // handleClauseClick checks login again, so if the app still reports signed out,
                // login is started once more instead of the page opening.
                pendingClause?.let { handleClauseClick(it) }
            }
        }
    }

    private fun bindBackButton() {
        val appLightBar: SbuxLightAppBar = activity.findViewById(R.id.collapsingAppbar)
        // Sends the app bar's back arrow through the activity's normal back handling.
        appLightBar.onNavigationBackClick = { activity.onBackPressed() }
    }

    private fun bindClicks() {
        // Each row's click Observable is tied to one handler, and every subscription goes into
        // disposables so all can be released together; addTo below has the same effect as
        // disposables.add.
        disposables.add(constraintFeedback.clicks()
                .subscribe(::onFeedbackClick))

        disposables.add(constraintTermsOfUse.clicks()
                .subscribe(::onTermsOfUseClick))

        disposables.add(constraintMsrTerms.clicks()
                .subscribe(::onMsrTermsClick))

        disposables.add(constraintPrivacyPolicy.clicks()
                .subscribe(::onPrivacyPolicyClick))

        disposables.add(constraintRelatedBusiness.clicks()
                .subscribe(::onRelatedBusinessClick))

        disposables.add(constraintOnlineOrderStoreList.clicks()
                .subscribe(::onBusinessCertificatesClick))

        disposables.add(constraintFaq.clicks()
            .subscribe(::onFaqClick))


        constraintUploadLog.clicks()
            .subscribe(::onUploadLogClick).addTo(disposables)

        disposables.add(constraintDeliveryTerms.clicks()
            .subscribe(::onDeliveryTermsClick))

        disposables.add(constraintPunctualTerms.clicks()
            .subscribe(::onPunctualTermsClick))

        disposables.add(constraintPickupTerms.clicks()
            .subscribe(::onPickupTermsClick))

        disposables.add(constraintECommercePickupTerms.clicks()
            .subscribe(::onECommercePickupTermsClick))
    }

    private fun observeSettings() {
        // Bound to the activity's lifecycle, so onSettingLoaded runs only while the activity is
        // active and stops when it is destroyed.
        activity.viewModel.settings
                .observe(activity, ::onSettingLoaded)
    }

    /**
     * Click streams emit a placeholder value, so handlers take Any and ignore it.
     */
    private fun onFeedbackClick(any: Any) {
        goToCustomerFeedback()
    }

    private fun onTermsOfUseClick(any: Any) {
        // Records the clause click under the localized title, then picks the Chinese or English
        // page by app language and opens it in the JS-bridge web view under the "termAndFAQ"
        // group.
        TermLicenseTracker.trackClauseClick(activity.getString(R.string.account_business_rule_title_terms_of_use))
        val title = activity.getString(R.string.account_business_rule_title_terms_of_use)
        val url = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/mobile-view/cn/help/terms/app?supportTel=false"
        } else {
            "https://www.shop.example/mobile-view/en/help/terms/app?supportTel=false"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = title, targetUrl = url,
                group = "termAndFAQ")
    }

    private fun onMsrTermsClick(any: Any) {
        // The tracking name and the shown title come from two different string resources.
        TermLicenseTracker.trackClauseClick(activity.getString(R.string.account_business_rule_title_club_terms_and_conditions))
        val title = activity.getString(R.string.My_Starbucks_Rewards_term)
        val url = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/mobile-view/cn/help/terms/msr?supportTel=false"
        } else {
            "https://www.shop.example/mobile-view/en/help/terms/msr?supportTel=false"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = title, targetUrl = url,
                group = "termAndFAQ")
    }

    private fun onPrivacyPolicyClick(any: Any) {
        TermLicenseTracker.trackClauseClick(activity.getString(R.string.Privacy_Policy))
        // Records a page view as well as the clause click, then leaves navigation to
        // AccountNavigator.
        activity.trackPage("ClauseLicensePage")
        AccountNavigator.openPrivacyPolicy(activity)
    }

    private fun onRelatedBusinessClick(any: Any) {
        // Opens a native screen rather than a web page.
        TermLicenseTracker.trackClauseClick(activity.getString(R.string.account_business_rule_title_related_business))
        val intent = Intent(activity, AccountBusinessRulesActivity::class.java)
        activity.startActivity(intent)
    }

    private fun onBusinessCertificatesClick(any: Any) {
        TermLicenseTracker.trackClauseClick(activity.getString(R.string.business_certificates))
        val url: String = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/mobile-view/cn/help/legal/delivery-store-certificate?supportTel=false"
        } else {
            "https://www.shop.example/mobile-view/en/help/legal/delivery-store-certificate?supportTel=false"
        }
        // No title argument is passed here, unlike the other web view rows.
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, targetUrl = url, group = "termAndFAQ")
    }

    /**
     * Starts from the English page and overwrites it with the Chinese one when the app language is
     * Chinese; this row records no clause-click event and passes title and url by position.
     */
    private fun onFaqClick(any: Any) {
        // do faq
        var title = activity.getString(R.string.Faq)
        var url = "https://www.shop.example/mobile-view/en/help/terms/rule/index.html?id=startag"
        if (LanguageManager.isChineseLanguage(activity)) {
            url = "https://www.shop.example/mobile-view/cn/help/terms/rule/index.html?id=startag"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title, url, group = "termAndFAQ")
    }

    private fun onUploadLogClick(any: Any) {
        goToUploadLogActivity()
    }

    private fun onDeliveryTermsClick(any: Any) {
        // The tracking name is a fixed Chinese string, not a resource, so it is the same in every
        // app language.
        TermLicenseTracker.trackClauseClick("示例专星送网络订餐服务使用条款")
        val title = activity.getString(R.string.delivery_terms)
        val url = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/mobile-view/cn/help/terms/terms-of-shop-delivers-services?supportTel=false"
        } else {
            "https://www.shop.example/mobile-view/en/help/terms/terms-of-shop-delivers-services?supportTel=false"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
            activity, title = title, targetUrl = url,
            group = "termAndFAQ")
    }

    /**
     * Opens the same page in every language and records no clause-click event.
     */
    private fun onPunctualTermsClick(any: Any) {
        // TODO 只有简体中文
        val title = activity.getString(R.string.punctual_terms)
        val url = "https://www.shop.example/mobile-view/cn/help/terms/rule/index.html?id=OTD-Notes"
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = title, targetUrl = url,
            group = "termAndFAQ")
    }

    private fun onPickupTermsClick(any: Any) {
        // The Chinese and English pages differ only by the added "en" path segment.
        TermLicenseTracker.trackClauseClick("示例啡快服务使用条款")
        val title = activity.getString(R.string.pickup_terms)
        val url = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/help/legal/terms-of-shop-mobile-order-pay?supportTel=false"
        } else {
            "https://www.shop.example/en/help/legal/terms-of-shop-mobile-order-pay?supportTel=false"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = title, targetUrl = url,
            group = "termAndFAQ")
    }

    private fun onECommercePickupTermsClick(any: Any) {
        // The tracking name and the shown title are the same fixed string, whatever the app
        // language.
        TermLicenseTracker.trackClauseClick("示例咖啡生活馆使用条款")
        val title = "示例咖啡生活馆使用条款"
        val url = if (LanguageManager.isChineseLanguage(activity)) {
            "https://www.shop.example/h5-help/h5-e-commerce-terms.html"
        } else {
            "https://www.shop.example/h5-help/h5-e-commerce-terms.html"
        }
        JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = title, targetUrl = url,
            group = "termAndFAQ")
    }

    /**
     * A clause passes only if both title and dpLink are non-null and non-empty; toBooleanOrFalse
     * turns the null from ?. into false. Survivors map by position: the first to the abstract row,
     * the second to the collect row, and the third and any later ones to the share row, where each
     * later one rebinds it, so the last wins. Example: [A, B without link, C, D] filters to [A, C,
     * D], so A goes to abstract, C to collect and D to share. A null clauseList changes nothing.
     */
    private fun onSettingLoaded(setting: PrivacySetting) {
        // Only clauses that have both a title and a link are shown
        setting.clauseList?.filter {
            it.title?.isNotEmpty().toBooleanOrFalse() && it.dpLink?.isNotEmpty().toBooleanOrFalse()
        }?.forEachIndexed { index, privacy: PrivacyItem ->
            when (index) {
                0 -> {
                    constraintPrivacyPolicyAbstract.visible(true)
                    // The click handler captures this clause, so a later setting rebinds the row
                    // to its own clause.
                    constraintPrivacyPolicyAbstract.onNoDoubleClick { handleClauseClick(privacy) }
                    tvAbstract.text = privacy.title
                }
                1 -> constraintPersoninfoCollect.apply {
                    visible(true)
                    onNoDoubleClick { handleClauseClick(privacy) }
                    tvCollect.text = privacy.title
                }
                else -> constraintPersoninfoShare.apply {
                    onNoDoubleClick { handleClauseClick(privacy) }
                    visible(true)
                    tvShare.text = privacy.title
                }
            }
        }
    }

    /**
     * Only isNeedLogin equal to 1 demands login. Example: isNeedLogin 1 while signed out stores
     * the clause and starts login, and the same tap while signed in opens it at once. The page
     * opens with no group argument, and a null dpLink becomes an empty target, which rows filled
     * by onSettingLoaded never pass.
     */
    private fun handleClauseClick(privacy: PrivacyItem) {
        if (privacy.isNeedLogin == 1 && !MainApplication.instance.isLoggedIn()) {
            pendingClause = privacy
            startLogin()
        } else {
            val url = privacy.dpLink ?: ""
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(activity, title = privacy.title, targetUrl = url)
        }
    }

}
