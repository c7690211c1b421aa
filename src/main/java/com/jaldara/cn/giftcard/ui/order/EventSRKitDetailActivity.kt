/*
 * Shows the detail screen for one SR kit card, picked by the "sku" intent extra, and opens a
 * purchase sheet for it. onCreate hides the content, wires the toolbar, purchase button and
 * LiveData observer, then loadCard fetches the event commodity list off the main thread.
 * handleCardResponse stores basePath and posts the card whose sku matches, or null on any failure.
 * handleCard then fills in the cover, title, price, offerings and terms, or shows an error toast
 * and finishes. The Rx subscriptions all go into compositeDisposable, which onDestroy clears, and
 * the lifecycle overrides report to tracing instrumentation around their superclass calls.
 */
package com.jaldara.cn.giftcard.ui.order

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.alvidex.custom.EllipsizingTextView
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.Offering
import com.jaldara.cn.giftcard.common.model.SRKitCard
import com.jaldara.cn.giftcard.common.model.SRKitCardResponseV2
import com.jaldara.cn.giftcard.ui.order.widget.MotionCollapsibleToolbar

import dagger.hilt.android.AndroidEntryPoint

import retrofit2.Response

import androidx.lifecycle.MutableLiveData

import app.core.MainApplication
import app.util2.toLongOrZero
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.ui.dialog2.createDialog
import app.progressoverlay.ProgressOverlay
import app.floor.widget.disable
import com.afollestad.materialdialogs.DialogAction
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.giftcard.recharge.api.SrkitApi
import app.giftcard.recharge.api.VerifyCodeApi
import app.giftcard.terms.LocalizedTermsSpan
import app.giftcard.databinding.ReloadGiftCardBinding

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_double_eleven_srkit_detail.*

@NBSInstrumented
@AndroidEntryPoint
class EventSRKitDetailActivity : Hilt_EventSRKitDetailActivity(), ProgressOverlay{
    private lateinit var mBinding: ReloadGiftCardBinding
    // Prefix for building image URLs, taken from the response. It stays null until
    // handleCardResponse runs, so every image lookup depends on it being set before the card is
    // posted.
    private var basePath: String? = null
    // Set from the intent in initBinding and read in handleCardResponse and showPurchaseSheet.
    // initBinding must run first, or the lateinit read throws.
    private lateinit var sku: String

    @Inject
    lateinit var verifyCodeApi: VerifyCodeApi

    @Inject
    lateinit var giftCardUnifiedBffApiService: SrkitApi

    // Used only as an image loader, through loadString(...).into(view).
    val imageLoader = MainApplication.get().dataStore
    // Single hand-off between the network result and the UI. A card value means fill the screen;
    // null means show an error and leave.
    private val cardLiveData: MutableLiveData<SRKitCard> = MutableLiveData()
    // Holds both the card request and the purchase-click subscription, so clearing it stops both.
    val compositeDisposable: io.reactivex.disposables.CompositeDisposable by lazy { io.reactivex.disposables.CompositeDisposable() }
    // Lazy, so the synthetic view lookup happens only after setContentView has inflated the
    // layout.
    val toolbar: MotionCollapsibleToolbar by lazy { constraintToolbar }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(EventSRKitDetailActivity::class.java.getName())
        super.onCreate(savedInstanceState)
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_double_eleven_srkit_detail)
        // Keeps the content and purchase button hidden until handleCard receives a card.
        this.hideDoubleElevenLayout()
        this.initBinding()
        this.initAppbar()
        this.bindPurchaseClick()
        // The observer is registered before the request starts, so a result posted by loadCard
        // reaches handleCard.
        this.initObserver()
        this.loadCard()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes a request still in flight, so its callbacks do not touch a destroyed activity.
        this.compositeDisposable.clear()
    }

    private fun handleCardResponse(res: Response<BffResponseWrapper<SRKitCardResponseV2>>) {
        // The overlay is dismissed before branching, so it goes away on success and failure alike.
        this.dismissProgressOverlay(this)
        val success:Boolean = res.isSuccess()
        if (success) {
            val data = res.body()?.data
            if (data != null) {
                // basePath is stored before posting, because handleCard builds the cover, corner
                // icon and artwork URLs from it.
                this.basePath = data.basePath
                // If no card matches, null is posted and the screen closes. This happens, for
                // example, when the extra was missing and sku is "".
                this.cardLiveData.postValue(this.findCardBySku(data.info.srkitCards, this.sku))
            } else {
                this.cardLiveData.postValue(null)
            }
        } else {
            this.cardLiveData.postValue(null)
        }
    }

    fun findCardBySku(list: List<SRKitCard>, sku: String): SRKitCard? {
        // With duplicate skus, the first card in list order wins.
        return list.firstOrNull { card -> card.sku == sku }
    }

    private fun limitTitleHeight(view: EllipsizingTextView) {
        // Meant to run after layout (it is posted from bindCardDetails), since getLineCount is
        // only meaningful once the text has been laid out. A two-line name raises the toolbar to
        // 120dp.
        if (view.getLineCount() == 2) {
            val layoutParams = toolbar.getLayoutParams()
            layoutParams.height = DimensionUtils.dpToPx(120)
            toolbar.setLayoutParams(layoutParams)
        }
    }

    @SensorsDataInstrumented
    private fun showOfferingDialog(offering: Offering, content: String, view: View) {
        val materialDialogBuilder = createDialog(this)
        materialDialogBuilder.title(if (LanguageManager.isChineseLanguage(this.app)) offering.name_zh else offering.name_en)
        materialDialogBuilder.content(content)
        materialDialogBuilder.positiveText(R.string.Close)
        val materialDialog = materialDialogBuilder.build()
        materialDialog.getActionButton(DialogAction.POSITIVE).setAllCapsCompat(false)
        materialDialog.show()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun showPurchaseSheet(unit: kotlin.Unit) {
        val fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("TAG_ORDER_PURCHASE")
        // The tag check keeps repeated taps from stacking a second sheet while one is showing.
        if (fragmentByTag !is SRKitPurchaseBottomSheetDialogFragment) {
            val string1 = getString(R.string.srkit_srkit)
            // The amount comes from the currently loaded card; cardLiveData.value is null until a
            // card has been posted.
            val newInstance = SRKitPurchaseBottomSheetDialogFragment.newInstance(this.sku, string1, cardLiveData.value?.purchaseAmount?.toLong().toLongOrZero(), true)
            val fragmentManager = this.getSupportFragmentManager()
            newInstance.show(fragmentManager, "TAG_ORDER_PURCHASE")
        }
    }

    private fun handleCard(card: SRKitCard?) {
        if (card != null) {
            this.loadCover(card)
            this.showDoubleElevenLayout()
            val toolbar = this.toolbar
            val string = if (LanguageManager.isChineseLanguage(this.app)) card.name_zh else card.name_en
            toolbar.setTitle(string)
            this.bindCardDetails(card)
            this.bindTerms(card)
        } else {
            // Every failure path (HTTP error, empty data, no sku match, thrown error) ends here
            // and closes the screen.
            Toast.makeText(this, this.getString(R.string.trans_error_wrong), Toast.LENGTH_SHORT).show()
            this.finish()
        }
    }

    private fun handleCardError(e: Throwable?) {
        // Errors reuse the null-card path, so they produce the same toast and finish as a failed
        // response.
        this.cardLiveData.postValue(null)
        this.dismissProgressOverlay(this)
    }

    fun bindCardDetails(card: SRKitCard) {
        // Two columns share the screen minus 80dp. For example, on a 1080px screen at 3x density,
        // 80dp is 240px, so each item is (1080-240)/2 = 420px wide.
        val itemWidth = (DimensionUtils.screenWidth() - DimensionUtils.dpToPx(80)) / 2
        val specialRemarks = card.specialRemarks
        if (specialRemarks != null) {
            text_special_remarks.text = if (LanguageManager.isChineseLanguage(this.app)) specialRemarks.remark_zh else specialRemarks.remark_en
        }
        val cornerMarkIcon = card.getCornerMarkIcon(this.basePath)
        if (cornerMarkIcon != null) {
            val request = this.imageLoader.loadString(cornerMarkIcon)
            request.into(this.eleven_icon)
        }
        this.text_price.text = buildPriceSpan(this.formatPrice(card.purchaseAmount, this.getString(R.string.delivery_cart_price)))
        for ((index, offering) in card.offerings.withIndex()) {
            val inflate = layoutInflater.inflate(R.layout.item_gift_card_srkit_purchase_extra, this.layout_coupon_kit, false)
            inflate.layoutParams.width = itemWidth
            val measuredWidth = inflate.getWidth()
            // Even indexes form the left column and get right-side padding; odd indexes form the
            // right column and get left-side padding. Together they make a 24dp gap between the
            // columns.
            if (index % 2 == 0) {
                inflate.setPadding(0, DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(12))
            } else {
                inflate.setPadding(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(12), 0, DimensionUtils.dpToPx(12))
            }
            val ellipsizingTextView = inflate.findViewById<EllipsizingTextView>(R.id.name)
            ellipsizingTextView.text = if (LanguageManager.isChineseLanguage(this.app)) offering.name_zh else offering.name_en
            ellipsizingTextView.setMaxLines(2)
            // Posted so the line count is read after the view has been laid out.
            ellipsizingTextView.post(Runnable {
                limitTitleHeight(ellipsizingTextView)
            })

            // Quantity is filled through a format string resource that takes an int.
            inflate.findViewById<TextView>(R.id.qty).text = this.getResources().getString(R.string.receipt_quantity_text_int, offering.quantity)
            val string1 = if (LanguageManager.isChineseLanguage(this.app)) offering.content_zh else offering.content_en
            // Only offerings with content text in the current language get the help icon and a
            // click that opens the dialog.
            if (!TextUtils.isEmpty(string1)) {
                inflate.findViewById<ImageView>(R.id.coupon_help).visibility = View.VISIBLE
                inflate.setOnClickListener(View.OnClickListener {
                    showOfferingDialog(offering, string1!!, it)
                })
            }
            val imageView = inflate.findViewById<ImageView>(R.id.img)
            val artworkIcon = offering.getArtwork(this.basePath)
            if (artworkIcon != null) {
                val request2 = this.imageLoader.loadString(artworkIcon)
                request2.into(imageView)
            }
            // Items are appended to layout_coupon_kit in offering order.
            this.layout_coupon_kit.addView(inflate)
        }
    }

    fun initAppbar() {
        this.toolbar.setOnBackListener {
            onBackPressed()
        }
    }

    fun initObserver() {
        this.cardLiveData.observe(this) { card ->
            this.handleCard(card)
        }
    }

    fun initBinding() {
        this.mBinding.setData(compositeDisposable)
        this.mBinding.setModel(imageLoader)
        this.mBinding.setCardNumber(basePath)
        // A missing extra leaves sku as "", which normally matches no card.
        this.sku = this.getIntent().getStringExtra("sku") ?: ""
    }

    fun bindPurchaseClick() {
        // RxView.clicks emits once per tap, and each tap calls showPurchaseSheet.
        this.compositeDisposable.add(RxView.clicks(this.frap_double_eleven_srkit).subscribe { _ ->
            showPurchaseSheet(Unit)
        })
    }

    // Price is in cents; shown without a trailing ".0"
    fun formatPrice(price: Int, format: String): String {
        // A negative price returns the format string without filling it in.
        if (price < 0) {
            return format
        }
        // Worked examples: 1250 gives 12.5, shown as "12.5"; 1200 gives 12.0, which is trimmed to
        // "12".
        var num = (price / 100.0f).toString()
        if (num.endsWith(".0")) {
            num = num.substring(0, num.length - 2)
        }
        // The format string from R.string.delivery_cart_price receives the number as a string
        // argument.
        return String.format(format, num)
    }

    fun bindTerms(card: SRKitCard) {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(this.getString(R.string.srkit_terms_eleven))
        val termsList = card.termsList
        if (termsList != null) {
            // For terms A, B and C the text reads prefix, A, "、", B, connective, C. A single term
            // also counts as the last one, so it gets the connective before it.
            for ((index, terms) in termsList.withIndex()) {
                val localizedTermsSpan = LocalizedTermsSpan(this, terms)
                if (index == termsList.size - 1) {
                    spannableStringBuilder.append(this.getString(R.string.srkit_terms_eleven_connectives))
                } else if (index > 0) {
                    // The ideographic comma U+3001 separates the middle terms.
                    spannableStringBuilder.append("\u3001")
                }
                val length2 = spannableStringBuilder.length
                if (LanguageManager.isChineseLanguage(this.app)) {
                    spannableStringBuilder.append(terms.label_zh)
                } else {
                    spannableStringBuilder.append(terms.label_en)
                }
                // The span covers only the label just appended; text added afterwards is not linked.
                spannableStringBuilder.setSpan(localizedTermsSpan, length2, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        this.text_terms.text = spannableStringBuilder
        // LinkMovementMethod lets the spans in this text react to taps.
        this.text_terms.movementMethod = LinkMovementMethod.getInstance()
    }

    fun loadCover(card: SRKitCard) {
        val infoIcon = card.getCover(this.basePath)
        if (infoIcon != null) {
            val request = this.imageLoader.loadString(infoIcon)
            // The placeholder shows while the cover loads, and centerCrop fills image_artwork.
            request.placeholderRes(R.drawable.placeholder_gift_card_new)
            request.centerCrop()
            request.into(this.image_artwork)
        }
    }

    fun buildPriceSpan(s: String): SpannableString {
        val spannableString = SpannableString(s)
        // s must be at least one character long. The first character is sized at 20dp (the true
        // flag selects dp units), and the whole string is bold.
        spannableString.setSpan(AbsoluteSizeSpan(20, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, s.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    fun hideDoubleElevenLayout() {
        // Both the content and the purchase button are removed from layout until
        // showDoubleElevenLayout runs.
        this.layout_double_eleven.visibility = View.GONE
        this.frap_double_eleven_srkit.visibility = View.GONE
    }

    fun hideDoubleElevenPill() {
        // Disables the purchase button; its visibility is not changed.
        this.frap_double_eleven_srkit.disable()
    }

    fun disableFrap() {
        this.frap_double_eleven_srkit.disable()
        // 禁用双十一sr kit购买按钮
    }

    fun showDoubleElevenLayout() {
        this.layout_double_eleven.visibility = View.VISIBLE
        this.frap_double_eleven_srkit.visibility = View.VISIBLE
    }

    fun loadCard() {
        this.showProgressOverlay(this)
        // The request runs on the io scheduler, and results come back on the main looper, so the
        // handlers can touch views.
        this.compositeDisposable.add(giftCardUnifiedBffApiService.queryEventCommodity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.from(getMainLooper())).subscribe({ res ->
            handleCardResponse(res)
        }, { e ->
            handleCardError(e)
        }))
    }

    // These overrides only notify the tracing instrumentation around the normal superclass calls.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, EventSRKitDetailActivity::class.java.getName())
        return super.onKeyDown(keyCode, event)
    }
    override fun onRestart(){
        NBSAppInstrumentation.activityRestartBeginIns(EventSRKitDetailActivity::class.java.getName())
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }
    override fun onResume(){
        NBSAppInstrumentation.activityResumeBeginIns(EventSRKitDetailActivity::class.java.getName())
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
    override fun onStart(){
        NBSApplicationStateMonitor.getInstance().activityStarted(EventSRKitDetailActivity::class.java.getName())
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
    override fun onStop(){
        NBSApplicationStateMonitor.getInstance().activityStopped(EventSRKitDetailActivity::class.java.getName())
        super.onStop()
    }
}
