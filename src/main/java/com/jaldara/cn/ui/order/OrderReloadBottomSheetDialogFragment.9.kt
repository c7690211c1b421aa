package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.afollestad.materialdialogs.DialogAction
import com.jaldara.cn.R
import com.jaldara.cn.common.util.ApiUtil
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.OrderDetailHandler
import com.jaldara.cn.core.composite.OrderEventHandler
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.uikit.widget.SBRadioButton
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBToggleButton

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

import timber.log.Timber

@SuppressLint("RxSubscribeOnError")
class OrderReloadBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    OrderEventHandler,
    OrderDetailHandler,
    NavigationProvider,
    ProgressOverlayProvider {

    /**
     * The cast runs on first use and throws ClassCastException if the host activity is not a
     * BaseActivity.
     */
    private val mActivity: BaseActivity by lazy { activity as BaseActivity }
    private val mArgs by lazy { arguments }
    /**
     * The !! throws if the fragment was created without arguments; getString can still yield null
     * when ORDER_ID is absent.
     */
    private val mId by lazy { mArgs!!.getString(PaymentConstants.ORDER_ID) }
    /**
     * getInt returns 0 when PAYMENT_AMOUNT is absent, so a missing amount reads as zero rather
     * than failing.
     */
    private val mAmount by lazy { mArgs!!.getInt(PaymentConstants.PAYMENT_AMOUNT) }
    private val mDisposables by lazy { CompositeDisposable() }
    /**
     * Kept apart from mDisposables, so the clear() calls in startOrderDetailJob never dispose
     * timers held here.
     */
    private val mTimerDisposables by lazy { CompositeDisposable() }

    private val mButtonClose by lazyActivityFindViewById<ImageView>(R.id.button_close)
    private val mTitleTextView by lazyActivityFindViewById<TextView>(R.id.title_text_view)
    private val mFrap by lazyActivityFindViewById<FloatingResizableActionPillCompact>(R.id.frap)
    private val mCardCover by lazyActivityFindViewById<AppCompatImageView>(R.id.card_cover)
    private val mBalanceTextView by lazyActivityFindViewById<TextView>(R.id.balance_text_view)
    private val mCardInfoTextView by lazyActivityFindViewById<TextView>(R.id.card_info_text_view)
    private val mSpinnerAmounts by lazyActivityFindViewById<SBSpinner>(R.id.spinner_amounts)
    private val mLinearError by lazyActivityFindViewById<LinearLayout>(R.id.linear_error)
    private val mLinearRefundFailure by lazyActivityFindViewById<LinearLayout>(R.id.linear_refund_failure)
    private val mLinearRefundSuccess by lazyActivityFindViewById<LinearLayout>(R.id.linear_refund_success)
    private val mLinearReject by lazyActivityFindViewById<LinearLayout>(R.id.linear_reject)
    private val mLinearTimeout by lazyActivityFindViewById<LinearLayout>(R.id.linear_timeout)
    private val mLinearChoosePayment by lazyActivityFindViewById<LinearLayout>(R.id.linear_choose_payment)
    private val mLinearBrewing by lazyActivityFindViewById<LinearLayout>(R.id.linear_brewing)
    private val mImageBrewing by lazyActivityFindViewById<AppCompatImageView>(R.id.image_brewing)
    private val mConstraintSelect by lazyActivityFindViewById<ConstraintLayout>(R.id.constraint_select)
    private val mTextRefundFailure by lazyActivityFindViewById<TextView>(R.id.text_refund_failure)
    private val mTextReject by lazyActivityFindViewById<TextView>(R.id.text_reject)
    private val mTextTimeout by lazyActivityFindViewById<TextView>(R.id.text_timeout)
    private val mTextError by lazyActivityFindViewById<TextView>(R.id.text_error)
    private val mAlipaySelection by lazyActivityFindViewById<ConstraintLayout>(R.id.alipay_selection)
    private val mAlipayRadioButton by lazyActivityFindViewById<SBRadioButton>(R.id.alipay_radio_button)
    private val mUnionPayPromotionTextView by lazyActivityFindViewById<TextView>(R.id.unionpay_promotion_text_view)
    private val mAlipayPromotionTextView by lazyActivityFindViewById<TextView>(R.id.alipay_promotion_text_view)
    private val mFeaturedPromotionTextView by lazyActivityFindViewById<TextView>(R.id.featured_promotion_text_view)
    private val mOutSideView by lazyActivityFindViewById<View>(R.id.outsideView)
    private val mTerms by lazyActivityFindViewById<RelativeLayout>(R.id.terms)
    private val mTermsTextView by lazyActivityFindViewById<TextView>(R.id.terms_text_view)
    private val mSpecialTermsTextView by lazyActivityFindViewById<TextView>(R.id.special_terms_text_view)
    private val mAgreeTermsTextView by lazyActivityFindViewById<TextView>(R.id.agree_terms_text_view)
    private val mToggle by lazyActivityFindViewById<SBToggleButton>(R.id.toggle)

    private fun showInstallWeChatDialog(weChatInstalled: Boolean) {
        // Not cancelable, so back presses and outside taps do not close it; only the buttons do.
        UiUtil.getMdBuilder(mActivity)
            .cancelable(false)
            .title(mActivity.getString(R.string.error))
            .content(
                when (weChatInstalled) {
                    // true means WeChat is present but cannot pay; false means it is missing. Both
                    // cases offer the same download action.
                    true -> mActivity.getString(R.string.trans_error_wechat_app_not_support_pay)
                    false -> mActivity.getString(R.string.trans_error_wechat_app_not_installed)
                }
            )
            .positiveText(mActivity.getString(R.string.Download_now))
            .onPositive { _, _ ->
                try {
                    // Tries an app store through the market: scheme first.
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.tencent.mm")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Used when no activity handles market: links; this falls back to the web
                    // store page.
                    mActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm")
                        )
                    )
                }
            }
            .negativeText(mActivity.getString(R.string.Cancel))
            .onNegative { dialog, _ -> dialog.dismiss() }
            .iconRes(R.drawable.ic_info_green_24dp)
            .positiveColor(ContextCompat.getColor(mActivity, R.color.apron_green))
            .btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
            .show()
    }

    /**
     * Ticks 0 to 14 fire at 0s, 3s, ..., 42s on the main thread. After the fifteenth tick the
     * stream completes.
     */
    private fun startOrderDetailJob(id: String) {
        // The request body is built once and reused for every poll of this order.
        val jsonBody = ApiUtil.getOmsOrderDetailsRequestBody(id)
        d("order id $id")
        // Poll the order details every 3 seconds, at most 15 times
        mDisposables.add(
            Observable.intervalRange(
                0,
                15,
                0,
                3,
                TimeUnit.SECONDS,
                AndroidSchedulers.mainThread()
            )
                .subscribe(
                    OrderDetailConsumer(this, id, jsonBody),
                    Consumer {
                        // clear() disposes every subscription in mDisposables, not just this poll,
                        // on error and on completion alike.
                        mDisposables.clear()
                    },
                    Action { mDisposables.clear() }
                )
        )
    }

    /**
     * Emits once after 15 seconds, then completes, and cb runs on completion on the main thread.
     * The returned Disposable is not added to any composite here, so the caller must hold it.
     * Disposing it before 15 seconds means cb never runs.
     */
    private fun getTimer(cb: () -> Unit) : Disposable {
        val disposable = Observable.timer(15L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(
            TimerSuccessConsumer, TimerErrorConsumer,
            TimerAction(cb)
            )
        return disposable
    }
    /**
     * A timer error is only logged; cb is not invoked on this path.
     */
    private object TimerErrorConsumer : Consumer<Throwable> {
        override fun accept(err: Throwable?) {
            Timber.d("timer failer ${err?.message}")
        }
    }
    private object TimerSuccessConsumer : Consumer<Long> {
        override fun accept(t: Long?) {
            // Only the completion of the timer matters
        }
    }

    private class TimerAction(val cb: () -> Unit) : Action {
        override fun run() {
            cb.invoke()
            Timber.d("timer complete")
        }
    }

    private fun initSpannable(){
        val termsText = SpannableString(mActivity.getString(R.string.sur_s13_0))
        val termsClickableSpan1 : ClickableSpan = object : ClickableSpan(){
            override fun onClick(p0: View?) {
                sendGaEvent("SVC", "Payment", "Reload gold SVC popup - Tap to view terms")
                // Throws ClassCastException if the host activity is not a DaggerAppCompatActivity.
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.Terms_of_Use), when(app.isChinese()){
                    true -> "https://www.coffee-shop.example/mobile-view/cn/help/terms/rewards"
                    else -> "https://www.coffee-shop.example/mobile-view/en/help/terms/rewards"
                })
            }

            // Applied on each draw after the default link styling, so underline, fake bold and the
            // green colour replace the theme's link look.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        // The span covers the whole string, so the entire text acts as one link.
        termsText.setSpan(termsClickableSpan1, 0, termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTermsTextView.text = termsText
        // Without LinkMovementMethod the TextView does not dispatch taps to the ClickableSpan.
        mTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        val specialTerms = SpannableString(mActivity.getString(R.string.sur_s14_0))
        val specialTermsClickableSpan1 : ClickableSpan = object : ClickableSpan(){
            override fun onClick(p0: View?) {
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.term_svcConditions_title), when(app.isChinese()){
                    true -> "https://www.coffee-shop.example/mobile-view/cn/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card"
                    else -> "https://www.coffee-shop.example/mobile-view/en/help/special-provisions-for-registering-a-rewards-account-with-a-gift-card"
                })
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.let {
                    it.isUnderlineText = true
                    it.isFakeBoldText = true
                    it.color = ContextCompat.getColor(mActivity, R.color.apron_green)
                }
            }
        }
        specialTerms.setSpan(specialTermsClickableSpan1, 0, specialTerms.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpecialTermsTextView.text = specialTerms
        mSpecialTermsTextView.movementMethod = LinkMovementMethod.getInstance()
        val agreeTerms = SpannableString(mActivity.getString(R.string.sur_s17_0))
        val agreeTermsBoldSpan = StyleSpan(Typeface.BOLD)
        // The bold part sits at a different position in each language
        when(app.isChinese()){
            // The offsets are fixed character indices into the translated string: Chinese bolds
            // chars 3 to 9 (7 chars), English chars 13 to 24 (12 chars). Rewording either string
            // shifts the bold. setSpan throws if the string is shorter than the end index.
            true -> agreeTerms.setSpan(agreeTermsBoldSpan, 3, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            else -> agreeTerms.setSpan(agreeTermsBoldSpan, 13, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mAgreeTermsTextView.text = agreeTerms
    }
}
