/*
 * Wires the account feedback-and-help screen so that each row either opens a screen, opens a help
 * web page in the app's language, or shows a message. onCreate sets up the toolbar back action,
 * binds the row clicks, records a screen name and then decides whether the user-guide row is
 * shown. The feedback row launches CustomerFeedbackActivity for a result with request code 0, and
 * handleActivityResult closes that loop by showing a snackbar when code 0 comes back with
 * RESULT_OK. View references are looked up lazily from the activity and cached for the life of
 * this decorator.
 */
package com.jaldara.cn.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.appcompat.widget.AppCompatTextView
import android.view.View
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.AccessTokenExpiredHandler
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.composite.SystemNotificationProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.util.MigrationUtil
import com.jaldara.cn.core.util.NetUtil
import com.jaldara.cn.core.util.showSnackBar
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.core.util.UiUtil

/**
 * Acts as a decorator for AccountFeedbackHelpActivity, holding its view lookups and click
 * handling, and declares the provider and handler interfaces it fulfils.
 */
@SuppressLint("RxSubscribeOnError")
class AccountFeedbackHelpDecorator(private val mActivity: AccountFeedbackHelpActivity): BaseDecorator()
        , SystemNotificationProvider
        , AccessTokenExpiredHandler
        , ProgressOverlayProvider
        , NavigationProvider {

    // Each lazy lookup runs on first access, so none may be touched before the activity has set
    // its content view; after that the same view reference is reused.
    private val mRoot by lazy { mActivity.findViewById<CoordinatorLayout>(R.id.root) }
    private val mConstraintFeedback by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_feedback) }
    private val mConstraintUserGuide by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_user_guide) }
    private val mConstraintTermsOfUse by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_terms_of_use) }
    private val mConstraintFaq by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_faq) }
    private val mConstraintPrivacyPolicy by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_privacy_policy) }
    private val mConstraintMsrTerms by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_msr_terms) }
    private val mConstraintDeliveryTerms by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_delivery_terms) }
    private val mConstraintPickupTerms by lazy { mActivity.findViewById<ConstraintLayout>(R.id.constraint_pickup_terms) }
    private val buttonPhoneCall by lazy { mActivity.findViewById<AppCompatTextView>(R.id.button_phone_call) }
    private val buttonOnlineChat by lazy { mActivity.findViewById<AppCompatTextView>(R.id.button_online_chat) }


    // Order matters: initBinding reads the lazy views, which must exist, and initMigration runs
    // last so its visibility change applies to an already bound row.
    override fun onCreate() {
        initAppbar()
        initBinding()
        sendGaScreenName("Account - Feedback and Help")
        //迁移
        initMigration()
    }

    // The user-guide row becomes visible only when all three checks pass; for example, a signed-in
    // user for whom isRegisterAfterMigration is false and isTimeExpired is false sees it. In any
    // other case its visibility is left as the layout sets it.
    private fun initMigration(){
        if(app.isSignedIn() && !MigrationUtil.isRegisterAfterMigration(app) && !MigrationUtil.isTimeExpired()){
            mConstraintUserGuide.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    // Request code 0 is the same code goToCustomerFeedbackActivity passes to
    // startActivityForResult. A cancelled result, or any other request code, shows nothing.
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    showMessageOnSnackbar(mRoot, mActivity.getString(R.string.cf_s3_0))
                }
            }
        }
    }

    // Expired access tokens produce no reaction on this screen.
    override fun onAccessTokenExpired() {
    }



    // Pressing the toolbar navigation icon goes back first and then records the back-tap event.
    private fun initAppbar() {
        (mActivity.findViewById<CollapsingAppbar>(R.id.collapsingAppbar)).let { collapsingAppbar ->
            collapsingAppbar.toolbar.setNavigationOnClickListener {
                mActivity.onBackPressed()
                sendGaEvent("App management",
                        "App information",
                        "Feedback and help under account - Tap on go back CTA")
            }
        }
    }

    // The request code 0 here must stay in step with the case in handleActivityResult, or the
    // success snackbar will not appear.
    private fun goToCustomerFeedbackActivity() {
        mActivity.startActivityForResult(Intent(mActivity, CustomerFeedbackActivity::class.java),
                0)
    }

    // The Rx click subscriptions are added to disposables so they can be released together. The
    // two plain click listeners at the end are set directly on the views and are not tracked
    // there.
    private fun initBinding() {
        disposables.add(RxView.clicks(mConstraintFeedback)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(0)
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on leave feedback")
                    goToCustomerFeedbackActivity()
                })
        // The migration pages need the network, so connectivity is checked at tap time. When
        // offline, only a snackbar anchored to the row is shown.
        disposables.add(RxView.clicks(mConstraintUserGuide)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on user guide")
                    SoundUtil.playSound(0)
                    if (NetUtil.isNetConnected(mActivity)) {
                        // 显示迁移相关的页面
                        gotoMigration(mActivity)
                    } else {
                        mConstraintUserGuide.showSnackBar(mActivity.getString(R.string.err_network_unavailable_detail))
                    }
                })
        // Each legal and help row picks between the Chinese and English page from app.isChinese()
        // at the moment of the tap, so a language change takes effect on the next tap. Unlike the
        // user-guide row, these rows open the web view without checking connectivity.
        disposables.add(RxView.clicks(mConstraintTermsOfUse)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on terms of use")
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.Terms_of_Use),
                            if (app.isChinese()) {
                                "https://www.brand.example/mobile-view/cn/help/terms/app"
                            } else {
                                "https://www.brand.example/mobile-view/en/help/terms/app"
                            })
                })
        disposables.add(RxView.clicks(mConstraintFaq)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on faq")
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.Faq),
                            if (app.isChinese()) {
                                "https://www.brand.example/mobile-view/cn/help/faq/mobile-app"
                            } else {
                                "https://www.brand.example/mobile-view/en/help/faq/mobile-app"
                            })
                })
        disposables.add(RxView.clicks(mConstraintPrivacyPolicy)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on privacy policy")
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.Privacy_Policy),
                            if (app.isChinese()) {
                                "https://www.brand.example/mobile-view/cn/help/privacy"
                            } else {
                                "https://www.brand.example/mobile-view/en/help/privacy"
                            })
                })
        disposables.add(RxView.clicks(mConstraintMsrTerms)
                .map(VoidToUnit)
                .subscribe {
                    sendGaEvent("App management",
                            "App information",
                            "Settings under account - Tap on my brand rewards terms")
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.My_Starbucks_Rewards_term),
                            if (app.isChinese()) {
                                "https://www.brand.example/mobile-view/cn/help/terms/msr"
                            } else {
                                "https://www.brand.example/mobile-view/en/help/terms/msr"
                            })
                })
        // The delivery and pickup rows play the sound and open their pages without sending any
        // analytics event, unlike the rows above.
        disposables.add(RxView.clicks(mConstraintDeliveryTerms)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.delivery_terms),
                            if (app.isChinese()) {
                                "https://www.brand.example/mobile-view/cn/help/terms/terms-of-delivery-services/"
                            } else {
                                "https://www.brand.example/mobile-view/en/help/terms/terms-of-delivery-services/"
                            })
                })
        disposables.add(RxView.clicks(mConstraintPickupTerms)
                .map(VoidToUnit)
                .subscribe {
                    SoundUtil.playSound(0)
                    goToMotionWebView(mActivity,
                            mActivity.getString(R.string.pickup_terms),
                            if (app.isChinese()) {
                                "https://www.brand.example/help/legal/terms-of-mobile-order-pay/"
                            } else {
                                "https://www.brand.example/en/help/legal/terms-of-mobile-order-pay/"
                            })
                })
        // Only signed-in users reach the chatbot, opened with the customer-service source code and
        // a null third argument. Guests get a dialog carrying a tip and a single acknowledge
        // button that does nothing else.
        buttonOnlineChat.setOnClickListener {
            if(app.isSignedIn()){
                goToChatbot(mActivity, OnlineChatActivity.FROM.CUSTOMER_SERVICE.code, null)
            }else{
                val nonMember = UiUtil.getMdBuilder(mActivity)
                        .title(R.string.ccc_online_chat_tip)
                        .positiveText(mActivity.getString(R.string.got_it))
                nonMember.show()
            }
        }
        // ACTION_VIEW with a tel: URI opens the dialer with the number filled in rather than
        // placing the call, so no call permission is used.
        buttonPhoneCall.setOnClickListener {
            mActivity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("tel:4001234567")))
        }
    }


}
