/*
 * Shows a purchase-success dialog for a gift-card kit order passed in as a parcelable argument,
 * filling its views on every resume from that order and from the shared PageSourceState.pageType.
 * The page type decides the button labels and what closing does: it may open the delivery or
 * pickup screen, or write a new page type for the screens behind the dialog. Opening a benefit
 * deep link writes GIFTCARD_THIRD_PARTY_EQUITY, so the next resume re-fetches the order through
 * the view model, whose LiveData then rebinds the benefit representation and card number. Every
 * dismissal ends in the rating popup check, which is gated by the fromEventDetail and ratingShown
 * flags.
 */
package com.jaldara.cn.giftcard.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.intDpToPx
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util2.observeNonNull
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkNavigator
import app.util3.ApiRequestFactory
import app.util3.LanguageManager
import app.util2.dpToPx
import app.giftcard.entrance.GiftCardEntry
import app.giftcard.databinding.SrkitThirdPartyBinding
import app.giftcard.recharge.api.GiftCardDetailApi
import app.giftcard.download.GiftCardTextFormatter
import o.x.a.l0.f.nav.openDeliveryActivity
import o.x.a.l0.f.nav.openPickupActivity
import app.giftcard.recharge.format.price
import app.delivery.nav.DeliveryNavigator
import o.x.a.appservice.PageSourceState
import o.x.a.appservice.PageType
import app.ui.common.SwipeDismissHelper
import app.util2.setVisible
import app.product.decoration.SpacingItemDecoration
import app.shared.service.locator.ServiceLocator
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.AmsGetGiftCardResponseBody
import com.jaldara.cn.giftcard.common.model.SkuOrderDetail
import com.jaldara.cn.giftcard.common.model.SkuOrderDetailResponse
import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyConfigData
import com.jaldara.cn.giftcard.common.model.Srkit3rdPartyRepresentation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Response

@AndroidEntryPoint
@NBSInstrumented
@SuppressLint("RxSubscribeOnError")
class SRKitPurchaseSuccessDialogFragment : BaseDialogFragment(), SwipeDismissHelper.DismissListener, AnalyticsContext {

    /**
     * Resolved on first access, which is onCreateView, so it is only touched while the fragment is
     * attached.
     */
    private val mActivity: FragmentActivity by lazy { requireActivity() }
    /**
     * The cast fails when no arguments were set, so the fragment must be created through
     * newInstance.
     */
    private val mArgs: Bundle by lazy { arguments as Bundle }

    /**
     * Each view lookup runs once through the dialog and the result is cached, a null one included;
     * first access happens in onResume, after the dialog exists.
     */
    private val cardNumberTitleView: TextView? by lazy { dialog?.findViewById(R.id.text_card_number_title) }
    private val cardNumberContentView: TextView? by lazy { dialog?.findViewById(R.id.text_card_number_content) }

    private val artworkView: ImageView? by lazy {
        dialog?.findViewById(R.id.image_artwork)
    }

    private val cardNumberView: TextView? by lazy {
        dialog?.findViewById(R.id.text_card_number)
    }

    private val refNumberContentView: TextView? by lazy {
        dialog?.findViewById(R.id.text_ref_number_content)
    }

    private val paymentContentView: TextView? by lazy {
        dialog?.findViewById(R.id.text_payment_content)
    }

    private val paymentContentInfoView: TextView? by lazy {
        dialog?.findViewById(R.id.text_payment_content_info)
    }

    private val timeContentView: TextView? by lazy {
        dialog?.findViewById(R.id.text_time_content)
    }

    private val totalView: TextView? by lazy {
        dialog?.findViewById(R.id.text_total)
    }

    private val hintView: TextView? by lazy {
        dialog?.findViewById(R.id.text_hint)
    }

    private val rewardsLayout: LinearLayout? by lazy {
        dialog?.findViewById(R.id.layout_rewards)
    }

    /**
     * Primary button; its click goes through handleClose, whose outcome depends on the page type.
     */
    private val fraButton: AppCompatButton? by lazy {
        dialog?.findViewById(R.id.frap)
    }

    /**
     * Secondary button that only dismisses; onResume hides it for MOD/MOP pages and for kits
     * without a MOD/MOP type.
     */
    private val fraGotButton: AppCompatButton? by lazy {
        dialog?.findViewById(R.id.frap_got)
    }

    val viewModel: OrderReloadViewModel by viewModels()

    /**
     * Read once from the arguments; null when the bundle has no entry under ARG_ORDER, which
     * leaves every order-driven view at its layout default.
     */
    private val orderResponse: SkuOrderDetailResponse? by lazy {
        mArgs.getParcelable<SkuOrderDetailResponse>(ARG_ORDER)
    }
    private val imageLoader: GlideLoader = MainApplication.instance.dataStore

    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    /**
     * Set to true by handleClose; showRatingPopup reads it only when the host is
     * EventSRKitDetailActivity.
     */
    var fromEventDetail = false
    /**
     * Set to true in onResume for MOD/MOP payment and menu pages, which suppresses the rating
     * popup on dismissal.
     */
    var ratingShown = false

    /**
     * Reports a completed swipe through onDismiss(), the DismissListener callback below.
     */
    private val dismissTouchHandler = SwipeDismissHelper(this)
    override val commonProperties: Map<String, Any>
        get() = mapOf("screen_name" to "PurchaseSuccessTicketPage")

    /**
     * Null until onCreateView binds the layout, so every use is null-safe.
     */
    private var binding: SrkitThirdPartyBinding? = null

    /**
     * Clears the container first, so the repeated calls from onResume rebuild the list instead of
     * appending duplicates; one row per offering, with e.g. quantity 2 formatted through
     * receipt_quantity_text_int. A null offering list leaves the container empty.
     */
    private fun refreshBenefitRows() {
        rewardsLayout?.removeAllViews()
        val inflater = LayoutInflater.from(rewardsLayout?.context)
        orderResponse?.product?.offerings?.forEach { offering ->
            val itemView = inflater.inflate(R.layout.item_srkit_purchase_success, rewardsLayout, false)
            itemView.findViewById<TextView>(R.id.text_title).text = if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                offering.name_zh
            } else {
                offering.name_en
            }
            itemView.findViewById<TextView>(R.id.text_content).text = resources.getString(R.string.receipt_quantity_text_int, offering.quantity)
            rewardsLayout?.addView(itemView)
        }
    }

    /**
     * Writes GIFTCARD_THIRD_PARTY_EQUITY before leaving for the deep link, so that onResume on
     * return re-fetches the order. The language of the tracked names follows the binding's
     * toggleChecked flag, not the locale; missing values become empty strings.
     */
    private fun trackBenefitRedeem(order: SkuOrderDetail?, data: Srkit3rdPartyConfigData?) {
        PageSourceState.pageType = PageType.GIFTCARD_THIRD_PARTY_EQUITY
        DeepLinkNavigator.openLink(mActivity, data?.deeplink.orEmpty())
        val benefit = if ((binding?.toggleChecked == true)) data?.titleZh.orEmpty() else data?.titleEn.orEmpty()
        trackEvent("Tripartite_BenefitRedeem_Click", preScreenProperties + mapOf(
                "order_id" to order?.orderId.orEmpty(),
                "button_name" to if ((binding?.toggleChecked == true)) data?.buttonNameZh.orEmpty() else data?.buttonNameEn.orEmpty(),
                "benefit_name_list" to listOf(benefit)
        ))
    }

    /**
     * On any host other than EventSRKitDetailActivity the popup is allowed; there, only dismissals
     * that did not pass through handleClose allow it. If no service is registered under that name,
     * nothing is shown.
     */
    private fun showRatingPopup() {
        // No rating prompt after closing from the event detail page or after a MOD/MOP purchase.
        val shouldShow = if (mActivity is EventSRKitDetailActivity) !fromEventDetail else true
        if (shouldShow && !ratingShown) {
            val apiService = ServiceLocator.getService(DeliveryNavigator::class.java, "modApiService") as DeliveryNavigator?

            apiService?.showRatingPopup(mActivity)

        }
    }

    /**
     * Used for refreshed orders from the view model: the card number is shown in formatted groups
     * when svcno exists, otherwise the view is hidden.
     */
    private fun showCardNumber(data: SkuOrderDetailResponse) {
        val cardNo = data.orderDetail?.svcno
        if (cardNo != null) {
            cardNumberView?.run {
                text = getString(R.string.srkit_purchase_success_card_no, GiftCardTextFormatter.formatCardNumberGroups(cardNo))
                visibility = View.VISIBLE
            }
        } else {
            cardNumberView?.visibility = View.GONE
        }
    }

    /**
     * Runs on every resume; setOnClickListener replaces the previous listener, so handlers never
     * stack. The click tracking call runs after the action.
     */
    private fun initBinding() {
        fraButton?.setOnClickListener { view ->
            handleClose()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        fraGotButton?.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Each refreshed order replaces the representation, so the redeem callback then tracks the new
     * orderDetail instead of the argument's.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are tied to the fragment's view lifecycle, so they are removed when the
        // view is destroyed after dismissal.
        activity?.let { act ->

            viewModel.skuOrderDetail.observeNonNull(viewLifecycleOwner, { order ->
                binding?.let { it.representation = Srkit3rdPartyRepresentation(mActivity, order.orderDetail) { data -> trackBenefitRedeem(order.orderDetail, data) } }

                showCardNumber(order)
                order.orderDetail?.srkit3rdParty?.srkit3rdPartyConfigData?.let { configDataList ->
                    if (configDataList.isNotEmpty()) {
                        // Fires once per emission whose config list is non-empty; the names are
                        // always the Chinese titles, and null entries map to null.
                        trackEvent("Tripartite_BenefitRedeem_Expo", preScreenProperties + mapOf(
                                "order_id" to order.orderDetail?.orderId.orEmpty(),
                                "benefit_name_list" to configDataList.map { it?.titleZh }
                        ))
                    }
                }
            })
            // The error LiveData carries a string resource id, shown as a short toast.
            viewModel.errorCode.observe(viewLifecycleOwner, Observer { resId ->
                showToast(act, resId)
            })
        }
    }

    /**
     * The swipe-to-dismiss listener sits on the window's decor view, so touches anywhere on the
     * dialog window reach it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.decorView?.setOnTouchListener(dismissTouchHandler.touchListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment", container)
        // The binding's initial representation uses the argument order; the language toggle starts
        // from the app locale.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_srkit_purchase_success, container, false))

        binding?.detailViewModel = SpacingItemDecoration(bottom = 10.intDpToPx())
        binding?.toggleChecked = LanguageManager.isChineseLanguage(MainApplication.instance)
        binding?.representation = Srkit3rdPartyRepresentation(mActivity, orderResponse?.orderDetail) { data -> trackBenefitRedeem(orderResponse?.orderDetail, data) }
        val root = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment")
        return root
    }

    /**
     * Swipe callback; calling dismiss() still reaches onDismiss(DialogInterface) and the rating
     * check.
     */
    override fun onDismiss() {
        dismiss()
    }

    /**
     * Runs again after returning from a deep link or another screen, so every view is refilled and
     * the page type is re-read each time.
     */
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment")
        super.onResume()
        initBinding()

        val merchantName = if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
            orderResponse?.product?.nameZh
        } else {
            orderResponse?.product?.nameEn
        }
        // With no name for the current language, both views keep their layout visibility.
        if (!merchantName.isNullOrEmpty()) {
            cardNumberTitleView?.visibility = View.VISIBLE
            cardNumberContentView?.visibility = View.VISIBLE
            cardNumberTitleView?.text = merchantName
        }

        refNumberContentView?.text = orderResponse?.orderDetail?.orderId ?: ""
        paymentContentView?.text = orderResponse?.orderDetail?.run { getPaymentMethod(mActivity) }
        // The discount line is visible only when the discount string is non-empty; a null order
        // counts as false.
        paymentContentInfoView?.setVisible((orderResponse?.orderDetail?.run { getDiscountString(mActivity)?.isNotEmpty() } == true))
        paymentContentInfoView?.text = orderResponse?.orderDetail?.getDiscountString(mActivity)
        val sku = orderResponse?.orderDetail?.sku.orEmpty()

        // OTHER with a MOD or MOP kit type keeps both buttons; any other kit, including a sku
        // missing from the map, hides the secondary button and relabels the primary one. MOD/MOP
        // payment and menu pages relabel it as complete and mark the rating as shown.
        when (PageSourceState.pageType) {
            PageType.OTHER -> {
                val sr_kit_map = GiftCardEntry.getInstance().partySRKitInfo
                val sr_kit_type = sr_kit_map[sku] as String?
                when (sr_kit_type) {
                    "MOD" -> {
                    }
                    "MOP" -> {
                    }
                    else -> {
                        fraGotButton?.setVisible(false)
                        fraButton?.text = mActivity.getString(R.string.email_message_button)
                    }
                }
            }
            PageType.MOD_PAYMENT,
            PageType.MOP_PAYMENT,
            PageType.MOD_MENU,
            PageType.MOP_MENU -> {
                fraGotButton?.setVisible(false)
                ratingShown = true
                fraButton?.text = mActivity.getString(R.string.complete)
            }
            PageType.GIFTCARD_THIRD_PARTY_EQUITY -> {
                // Reset before fetching, so later resumes do not fetch again and handleClose sees
                // OTHER.
                PageSourceState.pageType = PageType.OTHER
                viewModel.fetchSkuOrderDetail(orderResponse?.orderDetail?.orderId.orEmpty())
            }
            else -> {
            }
        }

        // A blank order time leaves the view's existing text in place.
        if (orderResponse?.orderDetail?.orderTime.isNullOrBlank().not()) {
            timeContentView?.text = orderResponse?.orderDetail?.orderTime
        }

        totalView?.run {
            // A missing amount is treated as zero.
            price(orderResponse?.orderDetail?.factAmount.intOrZero())
        }

        // For completed orders only the text is set here; visibility comes from the layout or from
        // showCardNumber.
        orderResponse?.orderDetail?.run {
            when (status) {
                SkuOrderDetail.Status.COMPLETED.code -> {
                    svcno?.let { cardNo ->
                        cardNumberView?.text = getString(R.string.srkit_purchase_success_card_no, GiftCardTextFormatter.formatCardNumberGroups(cardNo))
                    }
                }
            }
        }
        // A non-null remark, even an empty one, replaces the hint; null falls back to the default
        // hint string.
        orderResponse?.orderDetail?.remakeTitle?.run {
            hintView?.apply {
                text = this@run
            }
        } ?: run {
            hintView?.setText(R.string.srkit_purchase_success_default_hint)
        }
        refreshBenefitRows()

        loadProductData()
        adjustDialogWidth()
        NBSFragmentSession.fragmentSessionResumeEnd(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment")
    }

    /**
     * The flag is set before any branch, so a dismissal from here suppresses the popup on the
     * event detail host. In OTHER, MOD and MOP kits open the delivery or pickup screen without
     * dismissing; other kits dismiss. Payment pages close with CLOSE_FRESH, menu pages with CLOSE,
     * and any other page type leaves the dialog open.
     */
    private fun handleClose() {
        fromEventDetail = true
        when (PageSourceState.pageType) {
            PageType.OTHER -> {
                val sr_kit_map = GiftCardEntry.getInstance().partySRKitInfo
                val sr_kit_type = sr_kit_map[orderResponse?.orderDetail?.sku ?: ""] as String?
                when (sr_kit_type) {
                    "MOD" -> {
                        PageSourceState.pageType = PageType.CLOSE
                        openDeliveryActivity(mActivity)
                    }
                    "MOP" -> {
                        PageSourceState.pageType = PageType.CLOSE
                        openPickupActivity(mActivity)
                    }
                    else -> {
                        PageSourceState.pageType = PageType.OTHER
                        dismiss()
                    }
                }
            }
            PageType.MOD_PAYMENT, PageType.MOP_PAYMENT -> {
                PageSourceState.pageType = PageType.CLOSE_FRESH
                dismiss()
            }
            PageType.MOD_MENU, PageType.MOP_MENU -> {
                PageSourceState.pageType = PageType.CLOSE
                dismiss()
            }
            else -> {
            }
        }
    }

    /**
     * The artwork URL is the product's base path followed by the 3x home artwork path.
     */
    private fun loadProductData() {
        artworkView?.let {
            val request = imageLoader.loadString(orderResponse?.product?.basePath +
                    orderResponse?.product?.artworks?.svcHome3x)
            request.fitCenter()
            request.placeholderRes(R.drawable.placeholder_gift_card_new)
            request.into(it)
        }
        // The card-detail request is made only when the order has a card number; it runs on the IO
        // scheduler, delivers on the main thread, and is added to the fragment's disposables.
        orderResponse?.orderDetail?.svcno?.let { cardNo ->
            val body: RequestBody = ApiRequestFactory.idJsonBody(cardNo)
            disposables.add(
                    bFFApiService
                            .getSvcCardDetail(body)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::onGiftCardLoaded, ::ignoreError))
        }
    }

    /**
     * Only a successful response with non-null data reaches the view model; anything else leaves
     * the current display unchanged.
     */
    private fun onGiftCardLoaded(response: Response<AmsGetGiftCardResponseBody>) {
        if (response.isSuccessful) {
            response.body()?.data?.let { datum ->
                viewModel.updateWithDatum(datum)
            }
        }
    }

    /**
     * Failures of the card-detail request are dropped, so the dialog keeps showing the argument's
     * data.
     */
    private fun ignoreError(t: Throwable) {
    }

    /**
     * Every dismissal path (primary button, secondary button, swipe or system) ends here before
     * the rating check.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showRatingPopup()
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment")
        super.onStart()
        // The transparent window background lets only the layout's own drawn shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        NBSFragmentSession.fragmentStartEnd(SRKitPurchaseSuccessDialogFragment::class.java.name,
                "com.jaldara.cn.giftcard.ui.order.SRKitPurchaseSuccessDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing hooks wrap each lifecycle call, with begin/end calls placed around the super
        // call.
        NBSTraceEngine.startTracingInFragment(SRKitPurchaseSuccessDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SRKitPurchaseSuccessDialogFragment::class.java.name)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SRKitPurchaseSuccessDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SRKitPurchaseSuccessDialogFragment::class.java.name, this.isVisible())
        super.onPause()
    }

    /**
     * The width is the screen width minus 40dp, with the height wrapping its content; e.g. 1080px
     * at density 3 gives 1080 - 120 = 960px.
     */
    private fun adjustDialogWidth() {
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        dialog?.window?.setLayout(metrics.widthPixels - 40.dpToPx().toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val ARG_ORDER = "order"

        /**
         * Stores the order under ARG_ORDER, which mArgs and orderResponse depend on.
         */
        fun newInstance(order: SkuOrderDetailResponse): SRKitPurchaseSuccessDialogFragment {
            return SRKitPurchaseSuccessDialogFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ARG_ORDER, order)
                arguments = bundle
            }
        }
        private fun showToast(activity: FragmentActivity, msgResId: Int) {
            Toast.makeText(activity, msgResId, Toast.LENGTH_SHORT).show()
        }

    }
}
