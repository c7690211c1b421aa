/*
 * Shows a stored-value card purchase screen: it reads a card id and an optional amount from a deep
 * link or intent extras, then renders the catalog the view model loads. Catalog results arrive
 * through a LiveData observer, and the loading overlay follows the view model's observable loading
 * flag. The chosen amount is kept in selectedPrice, which is set by the default or deep-link
 * preselection and by the price picker's fragment result. The purchase button reads selectedPrice
 * when it opens the order bottom sheet. Featured payment promotions and a reminder dialog are
 * bound around the catalog content.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.Observable
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.alvidex.dialog.sheet.SbuxBottomRichContentDialog
import com.jaldara.cn.common.model.PaymentConfigModelInfo
import com.jaldara.cn.common.model.PromotionConfigModelInfo
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.Catalog
import com.jaldara.cn.giftcard.common.model.OrderSKU
import com.jaldara.cn.giftcard.common.model.Reminder
import com.jaldara.cn.giftcard.common.model.SvcPrice
import com.jaldara.cn.giftcard.ui.order.OrderPurchaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.tracking.AnalyticsContext
import app.util2.isNotEmptyString
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util2.toLongOrZero
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.giftcard.databinding.ActivityRevampSvcPurchaseBinding
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.download.TermsTextBuilder
import o.x.a.appservice.FeedTab
import app.text.links.LinkMovement
import app.ui.dialog.DialogInfo2
import java.util.Date

@AndroidEntryPoint
class SvcPurchaseActivity : Hilt_SvcPurchaseActivity(), ProgressOverlay, AnalyticsContext {


    lateinit var binding: ActivityRevampSvcPurchaseBinding

    private val viewModel by viewModels<SvcPurchaseViewModel>()

    // amount from the deep link or the intent extra, converted to cents
    private val maybeAmount by lazy {
        var amount: Long = 0
        if (intent.data != null && intent.data?.getQueryParameter("amount") != null) {
            // A query-string amount takes precedence over the intent extra. A non-numeric or
            // missing amount gives 0.
            amount = intent.data?.getQueryParameter("amount")?.toLongOrNull() ?: 0
        } else {
            amount = intent.getLongExtra("amount", 0)
        }

        amount * 100
    }

    /**
     * The deep-link "id" query parameter wins over the "sku" extra, and the value is empty when
     * neither is present; onCreate closes the screen in that case.
     */
    val sku: String by lazy {
        if (intent.data != null && intent.data?.getQueryParameter("id") != null) {
            intent.data?.getQueryParameter("id") ?: ""
        } else {
            intent.getStringExtra("sku").orEmpty()
        }
    }

    private var selectedPrice: SvcPrice? = null

    override val commonProperty = CommonProperty("SVCPayDetailPage")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a card id there is nothing to load, so the page exit is tracked and the activity
        // finishes before any binding is inflated.
        if (sku.isEmpty())
        {
            trackPageExit(commonProperty.screenName)
            finish()
            return
        }
        binding = ActivityRevampSvcPurchaseBinding.inflate(layoutInflater)


        setupBackButton(binding)
        loadPaymentConfigs(binding)
        setupViewModel(binding, viewModel)
        setContentView(binding.root)

        // This is set only after setupViewModel has attached the catalog observer and the loading
        // callback.
        viewModel.sku.setValue(sku)

    }

    override fun onStart() {
        super.onStart()

        trackEvent(
            "SVC_PayDetail_View",
            preScreenProperties + mapOf(
                "svc_card_id" to sku,
                "svc_id" to ""
            )
        )
    }

    private fun loadPaymentConfigs(binding: ActivityRevampSvcPurchaseBinding) {
            GiftCardEntry.get().findPaymentConfigs()
            .filterNotNull()
                .run {
                    bindFeaturedPromotion(this, binding)
                }
    }

    private fun bindFeaturedPromotion(
        entry: List<PaymentConfigModelInfo>,
        binding: ActivityRevampSvcPurchaseBinding
    ) {
        // If several configs are featured, each one that has a matching promotion overwrites the
        // title text and adds another click subscription.
        entry.forEach {
            if (it.featured) {
                // This picks the last promotion whose launch window contains the current time and
                // that applies to "svc-registration"; if none match, the title is left unchanged.
                val promotion = it.promotions.findLast {
                    Date().after(it.launchStart) && Date().before(it.launchEnd)
                            && it.appliedTo.contains("svc-registration")
                }

                promotion?.run {
                    // bind promotion to ui
                    binding.titleText.text =
                        if (LanguageManager.isChineseLanguage(app)) this.labelZH else this.labelEN
                    // The subscription goes into disposables so that the click stream can be
                    // released together with the other subscriptions.
                    disposables.add(
                        RxView.clicks(binding.titleText).subscribe {
                            openPromotionDetails(this@SvcPurchaseActivity, this)
                        }
                    )
                }
            }
        }
    }

    private fun openPromotionDetails(activity: SvcPurchaseActivity, model: PromotionConfigModelInfo) {
        GiftCardEntry.get().accountService?.goToPromotionDetails(
            activity,
            model.id,
            FeedTab.PROMOTION
        )
    }

    private fun setupBackButton(binding: ActivityRevampSvcPurchaseBinding) {
        binding.appBar.onNavigationBackClick = {
            trackPageExit(commonProperty.screenName)
            onBackPressed()
        }
    }

    private fun setupViewModel(
        binding: ActivityRevampSvcPurchaseBinding,
        viewModel: SvcPurchaseViewModel
    ) {

        // setup result from sheet dialog
        supportFragmentManager.setFragmentResultListener(
            "key_result",
            this
        ) { _: String, data: Bundle ->
            onStockResult(binding, data)
        }

        viewModel.catalogResult.observe(this, { res: Resource<BffResponseWrapper<Catalog>> ->
            onCatalogResource(binding, res)
        })

        viewModel.loading.addOnPropertyChangedCallback(overlayPropertyListener)
    }

    private fun onStockResult(
        binding: ActivityRevampSvcPurchaseBinding,
        data: Bundle
    ) {
        // Only a non-null selection changes state; otherwise the previous selection and labels
        // stay as they were.
        val price = data.getParcelable<SvcPrice>("key_selected_stock")
        if (price != null) {
            selectedPrice = price
            // amount is divided by 100 for display: 5000.0 gives "50.0", which is trimmed to "50",
            // while 5050.0 gives "50.5" and is left as is.
            var priceStr = (price.amount / 100).toString()
            if (priceStr.endsWith(".0")) {
                priceStr = priceStr.replace(".0", "")
            }
            binding.termsText.setText("¥ " + priceStr)
            // The span shrinks only the first character, the "¥", to 60% size. Only footerNote
            // receives the spanned text; termsText keeps the plain string.
            val span = SpannableString(binding.termsText.text)
            span.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.footerNote.setText(span)
        }
    }

    private fun onCatalogResource(
        binding: ActivityRevampSvcPurchaseBinding,
        res: Resource<BffResponseWrapper<Catalog>>
    ) {
        when (res.status) {
            State.LOADING -> {
                showProgressOverlay(this)
            }
            State.SUCCESS -> {
                dismissProgressOverlay(this)
                bindCatalog(binding, res.data?.data)
            }
            State.ERROR -> {
                dismissProgressOverlay(this)
                showServiceError()
            }
            else -> {}
        }
        // This runs for every status, including LOADING and ERROR, where the data is usually null,
        // so the fallback notice content is used.
        showReminder(res.data?.data?.reminder)
    }

    private fun showReminder(reminder: Reminder?) {
        // The footer text is replaced only when the title is a non-empty string, so an absent
        // reminder keeps the layout's existing text.
        if (reminder?.reminderTitle?.isNotEmptyString().toBooleanOrFalse()) {
            binding.footerText.setText(reminder?.reminderTitle)
        }

        // Each catalog emission registers the listener again, and the newest reminder replaces the
        // earlier one. onNoDoubleClick guards against rapid repeated taps.
        binding.layoutBottom.onNoDoubleClick {

            val title = resources.getString(
                R.string.giftcard_gentle_notice
            )

            val message: String = if (reminder?.content?.isNotEmptyString()
                    .toBooleanOrFalse()
            ) {
                reminder?.content ?: ""
            } else {
                resources.getString(R.string.giftcard_notice_content)
            }

            val buttonText = resources.getString(R.string.got_it)
            val dialogInfo = DialogInfo2(
                title = title,
                content = message,
                primaryText = buttonText
            )

            val dialog = SbuxBottomRichContentDialog.create(dialogInfo)
            dialog.closeAction = {
                dialog.dismissAllowingStateLoss()
            }
            dialog.show(supportFragmentManager, "SbuxBottomRichInfoDialog")

        }
    }

    private fun bindCatalog(
        binding: ActivityRevampSvcPurchaseBinding,
        catalog: Catalog?
    ) {

        // A successful response with no catalog body is treated the same as a service error, and
        // that dialog finishes the activity.
        if (catalog == null) {
            showServiceError()
            return
        }

        // Clearing the flag triggers overlayPropertyListener, which dismisses the overlay.
        viewModel.loading.set(false)

        setupPurchaseButton(binding, catalog.orderSKU)

        // bind layout DataBinding property
        binding.catalog = catalog

        // default purchase amount
        val defaultPrice = catalog.defaultPurchaseAmount
        // available purchase amounts
        val priceList = catalog.purchaseAmount ?: emptyList()

        setupRechargeAmounts(binding, defaultPrice, priceList)

        binding.titleSecondary.text = if (LanguageManager.isChineseLanguage(app)) {
            catalog.title_zh
        } else {
            catalog.title_en
        }

        // The terms are built from the base term, the optional term list and the end term, and
        // this activity is passed as context and as a second argument.
        binding.subtitleText.text = TermsTextBuilder.buildTermsText(
            this,
            catalog.baseTerm ?: "",
            catalog.termsList,
            catalog.endTerm,
            this
        )
        // A link movement method is needed for the clickable spans in the terms to receive taps.
        // The transparent highlight hides the tap highlight.
        binding.subtitleText.movementMethod = LinkMovement.getMovementMethod()
        binding.subtitleText.highlightColor = Color.TRANSPARENT

    }

    private fun setupRechargeAmounts(
        binding: ActivityRevampSvcPurchaseBinding,
        defaultPrice: Double,
        priceList: List<Double>
    ) {

        val radioTexts = arrayListOf<String>()
        for (i in priceList.indices) {
            // Whole amounts drop the decimal: 10000.0 becomes the yuan prefix plus "100". Other
            // amounts keep it, so 5050.0 becomes the prefix plus "50.5".
            if (priceList[i] % 100 == 0.0) {
                radioTexts.add(getString(R.string.yuan_money) + (priceList[i] / 100).toString()
                    .replace(".0", ""))
            } else {
                radioTexts.add(getString(R.string.yuan_money) + priceList[i] / 100)
            }
        }

        highlightSelectedAmount(binding, priceList, radioTexts, defaultPrice)


        binding.cardFeature.onNoDoubleClick {
            // Each call rebuilds the picker list from the current selectedPrice, so the sheet
            // marks the amount chosen most recently.
            val priceListSelected = priceList.map {
                return@map SvcPrice(it, it == selectedPrice?.amount)
            }

            val fragment = RevampPaySvcPriceFragment.newInstance(priceListSelected)
            fragment.show(supportFragmentManager, this.javaClass.simpleName)
        }

    }


    /**
     * index must be a valid position in radioTexts, which has the same size and order as
     * priceList.
     */
    private fun selectAmount(
        binding: ActivityRevampSvcPurchaseBinding,
        index: Int,
        radioTexts: ArrayList<String>,
        price: Double
    ) {
        selectedPrice = SvcPrice(price)
        binding.termsText.text = radioTexts[index]
        binding.footerNote.text = radioTexts[index]
    }

    private fun highlightSelectedAmount(
        binding: ActivityRevampSvcPurchaseBinding,
        priceList: List<Double>,
        radioTexts: ArrayList<String>,
        defaultPrice: Double
    ) {
        // A deep-link amount must match a catalog price exactly; if nothing matches, no amount is
        // preselected and selectedPrice stays as it was. If prices are duplicated, the last match
        // wins.
        if (maybeAmount > 0) {
            priceList.forEachIndexed { index, price ->
                if (price == maybeAmount.toDouble()) {
                    selectAmount(binding, index, radioTexts, price)
                }
            }
        } else {
            priceList.forEachIndexed { index, price ->
                if (price == defaultPrice) {
                    selectAmount(binding, index, radioTexts, defaultPrice)
                }
            }
        }
    }

    private fun setupPurchaseButton(
        binding: ActivityRevampSvcPurchaseBinding,
        orderSKU: List<OrderSKU>?
    ) {
        binding.actionButton.setOnClickListener {
            // The terms checkbox must be ticked first; otherwise the reminder toast is shown
            // instead.
            if (binding.agreeCheckBox.isChecked()) {
                // While an order sheet with this tag is still attached, further taps do nothing,
                // so repeated taps cannot stack sheets.
                if (supportFragmentManager
                        .findFragmentByTag("TAG_ORDER_PURCHASE")
                            is OrderPurchaseBottomSheetDialogFragment
                ) {
                    // 无需处理
                } else {
                    trackEvent(
                        "SVC_Pay_Click", preScreenProperties + mapOf(
                            "svc_card_id" to sku,
                            "svc_id" to "",
                            "pay_amount" to (selectedPrice?.let { it.amount.toDoubleOrZero()
                                .div(100) }
                                ?.toString() ?: "")
                        )
                    )

                    OrderPurchaseBottomSheetDialogFragment.newInstance(
                        sku = sku,
                        cardName = getString(R.string.srkit_svc),
                        amount = selectedPrice?.amount?.toLong().toLongOrZero()
                    ).show(
                        supportFragmentManager,
                        "TAG_ORDER_PURCHASE"
                    )
                }
            } else {
                Toast.makeText(this, R.string.giftcard_reminder, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun disableFrap() {
        // This looks the button up by id in the current content view, so it must be called after
        // setContentView.
        findViewById<AppCompatButton>(R.id.frap_svc_purchase_button).isEnabled = false
    }

    private fun showServiceError() {
        // The dialog is not cancelable, so its positive button is the only way out, and that
        // button always finishes the activity.
        createDialog(this).apply {
            content(getString(R.string.service_unstable))
            positiveText(R.string.Got_it_2)
            onPositive { _, _ ->
                dismissProgressOverlay(this@SvcPurchaseActivity)
                trackPageExit(commonProperty.screenName)
                finish()
            }
            cancelable(false)
        }
            .build()
            .show()
    }

    /**
     * The callback is created when the activity is constructed, so it already exists when
     * setupViewModel registers it in onCreate. Because the flag may be null, toBooleanOrFalse
     * treats null as not loading.
     */
    private val overlayPropertyListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (viewModel.loading.get().toBooleanOrFalse()) {
                showProgressOverlay(this@SvcPurchaseActivity)
            } else {
                dismissProgressOverlay(this@SvcPurchaseActivity)
            }
        }
    }

}
