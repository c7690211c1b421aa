/*
 * Drives a gift card purchase screen for one SKU taken from the launching intent, filling the app
 * bar, amount spinner, promotion banner, artwork and terms text from the catalog found through the
 * activity's view model. The decorator follows the activity lifecycle: one-time wiring in
 * onCreate, image loading and text sizing in onStart, and release of Rx subscriptions in
 * onDestroy. The purchase pill starts disabled and is enabled only while the agree toggle is
 * checked. Tapping it opens a bottom sheet for the SKU at the spinner's current position. Stored
 * amounts are in hundredths and are divided by 100 for display.
 */
package com.jaldara.cn.ui.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.alvidex.custom.CollapsingAppbar
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact
import com.jaldara.cn.core.extension.disable
import com.jaldara.cn.core.extension.enable
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.service.PaymentConfigJobIntentService
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.JobUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.ui.account.GravityLeftSpinnerAdapters
import com.jaldara.cn.common.realm.CatalogModel
import com.jaldara.cn.common.realm.OrderSKUModel
import com.jaldara.cn.common.realm.PaymentConfigModel
import com.jaldara.uikit.adapter.DefaultSpinnerAdapter
import com.jaldara.uikit.widget.SBSpinner
import com.jaldara.uikit.widget.SBToggleButton
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.realm.RealmList
import pl.droidsonroids.gif.GifImageView
import java.util.Date

/**
 * Holds the activity rather than being one, and every view lookup is lazy, so each view is
 * resolved on its first use.
 */
@SuppressLint("RxSubscribeOnError")
class OrderPurchaseDecorator(
        internal val mActivity: OrderPurchaseActivity,
        private val mPicasso: Picasso
) : BaseDecorator(), NavigationProvider {
    /**
     * Set in onCreate from the catalog in the current language and read later by the analytics
     * labels; it stays empty when no catalog matches the SKU.
     */
    private var mCatalogTitle: String = ""

    private val mToggle by lazy { mActivity.findViewById<SBToggleButton>(R.id.toggle_agree) }
    private val mFrap by lazy { mActivity.findViewById<FloatingResizableActionPillCompact>(com.jaldara.uikit.R.id.frap) }
    private val mSpinnerAmounts by lazy { mActivity.findViewById<SBSpinner>(R.id.spinner_amounts) }
    private val mFeaturedPromotionTextView by lazy { mActivity.findViewById<TextView>(R.id.featured_promotion) }

    /**
     * Requested amount comes from a deep link's "amount" query parameter or from the "amount"
     * extra, scaled by 100 to match the stored SKU amounts, so a link value of 50 gives 5000.
     * Missing or non-numeric input yields 0, which means no preference.
     */
    private val mAmount by lazy { (if (mActivity.intent.data is Uri) mActivity.intent.data.getQueryParameter("amount")?.toLongOrNull() ?: 0L else mActivity.intent.getLongExtra("amount", 0)) * 100 }
    /**
     * SKU comes from a deep link's "id" parameter or from the "sku" extra; null makes
     * validateParams fail.
     */
    private val mSku by lazy { if (mActivity.intent.data is Uri) mActivity.intent.data.getQueryParameter("id") else mActivity.intent.getStringExtra("sku") }
    private val mTextTerms by lazy { mActivity.findViewById<TextView>(R.id.text_terms_of_services) }
    private val mArt by lazy { mActivity.findViewById<GifImageView>(R.id.image_artwork) }

    /**
     * Kept apart from mDisposables so the GIF loads started in onStart are tracked separately;
     * both are cleared only in onDestroy.
     */
    private val mGifLoaderDisposables by lazy { CompositeDisposable() }
    private val mDisposables by lazy { CompositeDisposable() }

    /**
     * Stops before any view wiring when no SKU was supplied. initAmountsSpinner runs only when the
     * catalog is found, and it assumes the catalog has an order SKU list.
     */
    override fun onCreate() {
        if (!validateParams()) {
            mActivity.finish()
            return
        }

        initAppbar()
        initBinding()

        mActivity.vm.findCatalogBySKU(mSku)?.let { catalog: CatalogModel ->
            initAmountsSpinner(catalog.getOrderSKU()!!)
            mCatalogTitle = if (app.isChinese()) catalog.getTitle_zh() ?: "" else catalog.getTitle_en() ?: ""
        }
        initTermsSpannable()

        // Queues the payment config service job; initBinding has already read whatever configs
        // were stored at this point.
        JobUtil.enqueueWorkForPaymentConfigJob(app, Intent(app, PaymentConfigJobIntentService::class.java))

        sendGaScreenName("SVC - Card details")
        SoundUtil.playSound(8)
    }

    /**
     * Runs on every start, so each start begins a new artwork load. GIF URLs go through GifUtil
     * and anything else goes through Picasso.
     */
    override fun onStart() {
        mActivity.vm.findCatalogBySKU(mSku)?.let { catalog ->
            catalog.getArtworks()?.getSvc_main_3x()?.let { url ->
                if (url.endsWith(".gif")) {
                    mGifLoaderDisposables.add(GifUtil.loadGif(url).subscribe({
                        // mArt comes from findViewById and may be null, hence the safe call.
                        mArt?.let { image -> image.setImageDrawable(it) }
                    }, { it.printStackTrace() }))
                } else {
                    mPicasso.load(url).fit().into(mArt)
                }
            }
        }

        // Enables uniform auto-sizing, then narrows it to 9–11sp in 1sp steps so the long terms
        // text shrinks to fit.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mTextTerms,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(mTextTerms,
                9, 11, 1,
                TypedValue.COMPLEX_UNIT_SP)
    }

    /**
     * Clearing disposes the click and GIF subscriptions so they no longer touch views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposables.clear()
        mGifLoaderDisposables.clear()
    }

    private fun validateParams(): Boolean {
        return mSku != null
    }

    /**
     * Chooses the Chinese or English category title for the app bar and the item title for the
     * card name; when no catalog matches, both keep their layout values.
     */
    private fun initAppbar() {
        mActivity.findViewById<TextView>(R.id.card_name).paint.isFakeBoldText = true

        mActivity.vm.findCatalogBySKU(mSku)?.let { catalog: CatalogModel ->
            if (app.isChinese()) {
                mActivity.findViewById<CollapsingAppbar>(R.id.appbar).setTitle(catalog.getCategoryTitleZh() ?: "")
                mActivity.findViewById<TextView>(R.id.card_name).text = catalog.getTitle_zh()
            } else {
                mActivity.findViewById<CollapsingAppbar>(R.id.appbar).setTitle(catalog.getCategoryTitleEn() ?: "")
                mActivity.findViewById<TextView>(R.id.card_name).text = catalog.getTitle_en()
            }
        }

        // Back navigation goes through onBackPressed so it behaves like the system back key.
        mActivity.findViewById<CollapsingAppbar>(R.id.appbar)
                .setNavigationOnClickListener {
                    mActivity.onBackPressed()
                    SoundUtil.playSound(7)
                }
    }

    private fun initBinding() {
        // For each featured config, picks the last promotion whose launch window contains now and
        // that applies to "svc-purchase". If several featured configs qualify, the last one
        // processed sets the banner text, and each adds its own click logging subscription.
        app.executor.findPaymentConfigs().forEach { config: PaymentConfigModel ->
            config.takeIf { it.featured }?.let { paymentConfig ->
                paymentConfig.promotions.findLast { (it.launchStart <= Date() && it.launchEnd >= Date() && it.appliedTo.contains("svc-purchase")) }?.let { promotion ->
                    mFeaturedPromotionTextView.text = when (app.isChinese()) {
                        true -> paymentConfig.promotionZH
                        false -> paymentConfig.promotionEN
                    }
                    mDisposables.add(RxView.clicks(mFeaturedPromotionTextView).map(VoidToUnit).subscribe {
                        sendGaEvent("SVC", "Purchase gift card", mFeaturedPromotionTextView.text.toString())
                    })
                }
            }
        }

        // Logs the tap first, then opens the bottom sheet. The tag check keeps a second sheet from
        // opening on repeated taps while one is shown. The SKU is looked up by the spinner's
        // selected position, so the spinner order must match the catalog's order SKU list.
        mDisposables.add(RxView.clicks(mFrap).map(VoidToUnit).subscribe {
            val label = java.lang.String.format("View %s details - Tap to purchase", mCatalogTitle)
            sendGaEvent("SVC", "Purchase gift card", label, mAmount)
            if (mActivity.supportFragmentManager.findFragmentByTag("TAG_ORDER_PURCHASE")
                    is OrderPurchaseBottomSheetDialogFragment) return@subscribe
            mActivity.vm.findCatalogBySKU(mSku)?.let {
                val orderSKU = it.getOrderSKU()!![mSpinnerAmounts.selectedItemPosition]
                orderSKU?.let {
                    OrderPurchaseBottomSheetDialogFragment.newInstance(
                            it.sku!!,
                            mActivity.findViewById<CollapsingAppbar>(R.id.appbar).title,
                            it.amount!!)
                            .show(mActivity.supportFragmentManager, "TAG_ORDER_PURCHASE")

                }
            }
        })

        // Only logs the tap; selection changes are handled by the drop-down listener set in
        // initAmountsSpinner.
        mSpinnerAmounts.setSpinnerClickListener(object : SBSpinner.SpinnerClickListener {
            override fun onSpinnerClick() {
                val label = java.lang.String.format("View %s details - Tap to select purchase amount", mCatalogTitle)
                sendGaEvent("SVC", "Purchase gift card", label)
            }
        })

        // The toggle is the only place that enables the pill, and unchecking disables it again.
        mToggle.setListener(object : SBToggleButton.ToggleListener {
            override fun onToggled(toggleButton: SBToggleButton, isChecked: Boolean) {
                if (isChecked) {
                    mFrap.enable()
                    val label = java.lang.String.format("View %s details - Tap to agree to terms", mCatalogTitle)
                    sendGaEvent("SVC", "Purchase gift card", label)
                } else {
                    mFrap.disable()
                }
            }
        })

        // Disabled here so no purchase can start before the terms are agreed.
        mFrap.disable()
    }

    /**
     * Builds the spinner from the order SKUs and keeps the pill's label in step with the
     * selection. The list must not be empty, because the first entry's amount is read directly.
     */
    private fun initAmountsSpinner(stocks: RealmList<OrderSKUModel>) {
        mSpinnerAmounts.adapter = buildAmountsAdapter(stocks)
        // The initial label is the bare first amount, so a stored 10000 shows as "100". The
        // selection handlers below replace it with the formatted buy text.
        mFrap.text = ((stocks[0]?.amount ?: 0L) / 100).toString()
        mSpinnerAmounts.setDropDownListener(object : SBSpinner.DropDownListener {
            override fun onItemSelected(position: Int) {
                mFrap.text = getFramText(((stocks[position]?.amount ?: 0L) / 100).toInt())
            }
        })
        // A requested amount selects the entry whose stored amount equals it exactly; with no
        // match, the first entry stays selected.
        if (mAmount > 0) { // Selection preference
            stocks.forEachIndexed { index: Int, orderSKUModel: OrderSKUModel ->
                orderSKUModel.takeIf { it.amount != null && it.amount!! == mAmount }?.let {
                    mSpinnerAmounts.setSelection(index)
                    mFrap.text = getFramText(((stocks[index]?.amount ?: 0L) / 100).toInt())
                    return@forEachIndexed
                }
            }
        } else { // Select the default amount
            // Without a requested amount, entries flagged isDefault are selected. If several are
            // flagged, the last one wins because every one is applied.
            stocks.forEachIndexed { index: Int, orderSKUModel: OrderSKUModel ->
                orderSKUModel.takeIf { it.isDefault }?.let {
                    mSpinnerAmounts.setSelection(index)
                    mFrap.text = getFramText(((stocks[index]?.amount ?: 0L) / 100).toInt())
                }
            }
        }
    }

    /**
     * Fills the buy string resource with the whole-unit amount.
     */
    private fun getFramText(amount: Int) = mActivity.getString(R.string.T_Buy_amount_digital_card, amount)

    private fun buildAmountsAdapter(stocks: RealmList<OrderSKUModel>): DefaultSpinnerAdapter<String> {
        // Each label is the currency symbol resource followed by the amount divided by 100. Labels
        // keep the SKU list's order so spinner positions line up with it.
        val amounts: List<String> = stocks.mapIndexed { index, orderSKUModel -> mActivity.getString(R.string.yuan_money) + (orderSKUModel?.amount!! / 100).toString() }
        return GravityLeftSpinnerAdapters.buildAdapter(
                mActivity, mActivity.getString(R.string.Purchase_amount), amounts
        ).apply {
            // Shows the first amount right away instead of leaving the field empty until the user
            // picks.
            setEmptyUntilSelected(false)
        }
    }

    /**
     * Makes two parts of the terms string clickable, each opening a terms web view. The span
     * offsets are fixed character ranges into the Chinese or English resource text, so they must
     * be updated whenever that text changes.
     */
    private fun initTermsSpannable() {

        val text = SpannableString(mActivity.getString(R.string.trans_purchase_terms))

        object : ClickableSpan() {
            override fun onClick(widget: View?) {
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.Terms_of_Use), if (app.isChinese()) "https://www.shop.example/mobile-view/cn/help/terms/giftcard" else "https://www.shop.example/mobile-view/en/help/terms/giftcard")
            }

            // Styles the link text bold and green with no underline, overriding ClickableSpan's
            // default look.
            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.isUnderlineText = false
                ds?.typeface = Typeface.DEFAULT_BOLD
                ds?.color = ContextCompat.getColor(mActivity, R.color.apron_green_70)
            }
        }.let { if (app.isChinese()) text.setSpan(it, 10, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) else text.setSpan(it, 71, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        object : ClickableSpan() {
            override fun onClick(widget: View?) {
                goToUdpWebView(mActivity as DaggerAppCompatActivity, mActivity.getString(R.string.Terms_of_Use), "https://www.shop.example/help/legal/mobile-view-special-provisions-for-the-use-of-gift-cards/")
            }

            override fun updateDrawState(ds: TextPaint?) {
                super.updateDrawState(ds)
                ds?.isUnderlineText = false
                ds?.typeface = Typeface.DEFAULT_BOLD
                ds?.color = ContextCompat.getColor(mActivity, R.color.apron_green_70)
            }
        }.let { if (app.isChinese()) text.setSpan(it, 24, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) else text.setSpan(it, 124, 146, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }

        mTextTerms.text = text
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mTextTerms.movementMethod = LinkMovementMethod.getInstance()
    }

}
