/*
 * Shows an introduction screen whose image, title, subtitle and rules link change with whether the
 * promotion is still active. Its buttons lead to navigation targets, and each tap sends an
 * analytics event. onCreate sets the layout and binds the buttons before reading the promotion
 * config. It then picks the rules text by sign-in state and language, or starts a config job when
 * no config comes back. Every click subscription is stored in the inherited disposables container.
 */
package com.jaldara.cn.ui.welcome

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.PromotionConfigModel
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.JobProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.custom.StoreDetailsScrollView
import com.jaldara.cn.core.util.PromotionUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.PromotionRulesBottomSheetDialogFragment

@SuppressLint("RxSubscribeOnError")
class NewIntroductionActivity : BaseActivity()
    , NavigationProvider
    , JobProvider
    , GaProvider {

    // Each view is found on first access, so none may be touched before setContentView in onCreate
    // has inflated the layout.
    private val mScroller: StoreDetailsScrollView by lazy { findViewById(R.id.scroller) as StoreDetailsScrollView }
    private val mImage: AppCompatImageView by lazy { findViewById(R.id.image) as AppCompatImageView }
    private val mTextTitle: TextView by lazy { findViewById(R.id.text_title) as TextView }
    private val mTextSubtitle: TextView by lazy { findViewById(R.id.text_subtitle) as TextView }
    private val mButtonClose: AppCompatImageButton by lazy { findViewById(R.id.button_close) as AppCompatImageButton }
    private val mFrapBuyCard: FloatingResizableActionPillCompact by lazy { findViewById(R.id.buyNowButton) as FloatingResizableActionPillCompact }
    private val mFrapSignUpCard: FloatingResizableActionPillCompact by lazy { findViewById(R.id.signUpButton) as FloatingResizableActionPillCompact }
    private val mTextPromotionRules: TextView by lazy { findViewById(R.id.text_promotion_rules) as TextView }

    companion object {
        const val INTENT_EXTRA_KEY_FROM_CODE: String = "from_code"
        const val INTENT_EXTRA_KEY_ID: String = "id"
    }

    enum class FROM(val code: Int) {
        FEED(1), PROMOTION(2), ELSE(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initBinding, because the lazy view lookups need the inflated layout.
        setContentView(R.layout.activity_new_introduction)
        sendGaScreenName(" In-App SVC Promotion")
        initBinding()

        // populate promotion rules
        val data = app.executor.findActiveSignOutPromotionConfig()
        // Only a PromotionConfigModel result yields terms; null or any other type falls to the
        // else branch.
        val terms = when (data) {
            is PromotionConfigModel -> {
                when {
                    // Signed-in users get the rule set and others get libraRule, each in Chinese
                    // or English. The !! throws if the chosen rule set is null.
                    app.isSignedIn -> if (app.isChinese) data.rule!!.termsZh else data.rule!!.termsEn
                    else -> if (app.isChinese) data.libraRule!!.termsZh else data.libraRule!!.termsEn
                }
            }

            else -> {
                // With no config, the terms stay empty; the rules click handler below captures
                // this value once, so its dialog shows the empty string.
                startPromotionConfigsJob()
                ""
            }
        }

        // display promotion rules
        disposables.add(RxView.clicks(mTextPromotionRules)
            .map(com.jakewharton.rxbinding2.internal.VoidToUnit)
            .subscribe {
                sendGaEvent("SVC", "Promotion", "In-app promotion - Tap on promotion rules")
                // Terms come from the value resolved at creation, not from a fresh lookup on each
                // tap.
                PromotionRulesBottomSheetDialogFragment.newInstance(terms).show(supportFragmentManager, "TAG_PROMOTION_RULES")
            }
        )

        // display promotion UI's
        mTextPromotionRules.visibility = when {
            // Each of the four UI choices calls isSvcPromotionStillAlive separately, so the state
            // read here drives the link, image, title and subtitle together.
            PromotionUtil.isSvcPromotionStillAlive() -> View.VISIBLE
            else -> View.GONE
        }

        mImage.setImageResource(when {
            PromotionUtil.isSvcPromotionStillAlive() -> R.drawable.illus_new_introduction_promotion
            else -> R.drawable.illus_new_introduction
        })

        mTextTitle.text = when {
            PromotionUtil.isSvcPromotionStillAlive() -> getText(R.string.ni_s1_0)
            else -> getText(R.string.ni_s1_1)
        }

        mTextSubtitle.visibility = when {
            PromotionUtil.isSvcPromotionStillAlive() -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun initBinding() {
        // All three streams map clicks to Unit, and each resulting subscription is added to
        // disposables.
        disposables.add(RxView.clicks(mFrapBuyCard).map(VoidToUnit).subscribe {
            SoundUtil.playSound(8)
            goToVerifyPhoneNumber(this)
            sendGaEvent("MSR", "MSR onboarding", "In-app promotion - Tap buy and join MSR CTA")
        })
        disposables.add(RxView.clicks(mFrapSignUpCard).map(VoidToUnit).subscribe {
            // Sign-up mirrors the buy button: a sound, then navigation, then the analytics event.
            SoundUtil.playSound(8)
            goToSignUpCard(this)
            sendGaEvent("MSR", "MSR onboarding", "In-app promotion - Tap I already have a card")
        })
        disposables.add(RxView.clicks(mButtonClose).map(VoidToUnit).subscribe {
            sendGaEvent("SVC", "Promotion", "In-app promotion - Tap on close CTA")
            // Close only records the tap and finishes this activity, with no navigation call.
            finish()
        })
    }
}
