/*
 * Sets up the gift card purchase screen when the activity is created: it copies the launch token
 * into the activity's view model, wires back navigation, shows a featured payment promotion, keeps
 * the buy button label in step with the chosen amount, loads the card GIF and makes two parts of
 * the localized terms text clickable. Click and GIF subscriptions go into the inherited
 * disposables. Tapping buy logs an analytics event and opens an order purchase bottom sheet for
 * the selected amount's SKU, unless a sheet with the same tag is already attached.
 */
package com.jaldara.cn.ui.pay

import android.annotation.SuppressLint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.PromotionDetailsActivity
import com.jaldara.cn.ui.order.OrderPurchaseBottomSheetDialogFragment
import com.jaldara.cn.ui.pay.libra.AmountSelectorView
import pl.droidsonroids.gif.GifImageView
import java.util.Date

@SuppressLint("RxSubscribeOnError")
class BuyGiftCardDecorator(val mActivity: BuyGiftCardActivity) :
        BaseDecorator(), NavigationProvider, ProgressOverlayProvider {

    /**
     * Each view is looked up on its first use and then cached, so these are only read from
     * onCreate onward.
     */
    private val mAppBar: CollapsingAppbar by lazy { mActivity.findViewById<CollapsingAppbar>(R.id.appBar) }
    private val mCardImageView: GifImageView by lazy { mActivity.findViewById<GifImageView>(R.id.cardImageView) }
    private val mAmountSelector: AmountSelectorView by lazy { mActivity.findViewById<AmountSelectorView>(R.id.tv_amount) }
    private val mTvInformation: TextView by lazy { mActivity.findViewById<TextView>(R.id.tv_information) }
    private val mBuyButton: FloatingResizableActionPillCompact by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(R.id.buyButton) }
    private val mFeaturedPromotionTextView: TextView by lazy { mActivity.findViewById<TextView>(R.id.featured_promotion) }

    override fun onCreate() {
        // The token is stored in the view model before any other setup step runs.
        extractData()
        initAppBar()
        initActions()
        initCardInfo()
        initTermsSpannable()
        sendGaScreenName("MSR - Purchase SVC")
    }

    private fun extractData() {
        // getStringExtra gives null when the extra is absent, so the view model's token can be
        // null.
        val token = mActivity.intent.getStringExtra("token")
        mActivity.vm.token = token
    }

    private fun initAppBar() {
        mAppBar.setNavigationOnClickListener { mActivity.onBackPressed() }
    }

    private fun initActions() {
        // Only featured configs are checked. When several of them have a matching promotion, the
        // last one's label stays on screen, but every click subscription added here stays active.
        this.app.executor.findPaymentConfigs().forEach { payment ->
            if (payment.featured) {
                // Picks the last promotion in list order whose launch window includes now, with
                // both ends inclusive, and that applies to svc-registration. If none matches, the
                // result is null and the label is left as it is.
                val promotion = payment.promotions.findLast { promotion ->
                    val today = Date()
                    return@findLast promotion.launchStart <= today &&
                            promotion.launchEnd >= today &&
                            promotion.appliedTo.contains("svc-registration")
                }

                promotion?.let {
                    mFeaturedPromotionTextView.text = if (app.isChinese()) it.labelZH else it.labelEN
                    disposables.add(mFeaturedPromotionTextView.clicks()
                            .subscribe { _ -> goToPromotionDetails(mActivity, it.id, PromotionDetailsActivity.FROM.PROMOTION) })
                }
            }
        }

        // The selector amount is divided by 100 with integer division before display, so 20000
        // shows as 200 and 2050 shows as 20.
        mBuyButton.text = mActivity.getString(R.string.T_Buy_amount_digital_card, mAmountSelector.getAmount() / 100)
        mAmountSelector.setOnAmountSelectorListener(object : AmountSelectorView.OnAmountSelectorListener {
            override fun onAmountSelected(amount: Int) {
                sendGaEvent(
                        "SVC",
                        "Purchase gift card",
                        String.format("Sign up with SVC - Select amount %s", amount)
                )
                // Uses the amount passed to the callback, with the same divide-by-100 as the
                // initial label.
                mBuyButton.text = mActivity.getString(R.string.T_Buy_amount_digital_card, amount / 100)
            }
        })
        disposables.add(mBuyButton.clicks()
                .subscribe({
                    // The logged event value is the view model's amount, not the amount read from
                    // the selector below.
                    mActivity.sendGaEvent(
                            "SVC",
                            "Purchase gift card",
                            "Sign up with SVC - Tap to purchase",
                            mActivity.vm.amount.toLong())

                    // Only open the purchase sheet if it is not already showing
                    if (mActivity.supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE") !is OrderPurchaseBottomSheetDialogFragment) {
                        // The amount is read from the selector at tap time and turned into a SKU
                        // by the view model.
                        val amount = mAmountSelector.getAmount()
                        val dialogFragment = OrderPurchaseBottomSheetDialogFragment
                                .newInstance(mActivity.vm.getSku(amount), null, amount.toLong())
                        dialogFragment.show(mActivity.supportFragmentManager, "TAG_ORDER_PURCHASE")
                    }
                }))
    }


    private fun initCardInfo() {
        disposables.add(GifUtil.loadResourceGif(R.drawable.inapp_svc)
                .subscribe({ drawable ->
                    drawable.cornerRadius = UiUtil.dpToPx(12).toFloat()
                    mCardImageView.setImageDrawable(drawable)
                }, {
                    // loading errors are ignored
                }))
    }

    private fun initTermsSpannable() {
        // Both link spans are attached to this one string.
        val spannableStringBuilder = SpannableString(mActivity.getString(R.string.bgc_terms));

        val mSSPCPCClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                goToUdpWebView(mActivity, mActivity.getString(R.string.term_svcTerms_title), if (app.isChinese()) "https://www.cafe.example/mobile-view/cn/help/terms/giftcard" else "https://www.cafe.example/mobile-view/en/help/terms/giftcard")
            }

            // Draws the link text bold and green with no underline. The second span below repeats
            // this styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(mActivity, R.color.apron_green_70)
            }

        }

        val mSCUSGCClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View?) {
                goToUdpWebView(mActivity, mActivity.getString(R.string.term_svcConditions_title), "https://www.cafe.example/help/legal/mobile-view-special-provisions-for-the-use-of-gift-cards/")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = Typeface.DEFAULT_BOLD
                ds.color = ContextCompat.getColor(mActivity, R.color.apron_green_70)
            }

        }

        // Character ranges of the two links inside the localized terms text
        if (app.isChinese()) {
            // Chinese link covers characters 28 to 40, a span of 13 characters.
            spannableStringBuilder.setSpan(mSSPCPCClickableSpan, 28, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // English link covers characters 100 to 159, a span of 60 characters.
            spannableStringBuilder.setSpan(mSSPCPCClickableSpan, 100, 160, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (app.isChinese()) {
            // Starts one character after the first Chinese link ends, at 41.
            spannableStringBuilder.setSpan(mSCUSGCClickableSpan, 42, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // English second link covers characters 165 to 205, a span of 41 characters.
            spannableStringBuilder.setSpan(mSCUSGCClickableSpan, 165, 206, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mTvInformation.text = spannableStringBuilder
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan onClick
        // handlers.
        mTvInformation.movementMethod = LinkMovementMethod.getInstance()
    }

}
