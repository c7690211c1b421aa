/*
 * Shows a purchase-success summary for a gift card order passed in through its arguments. create
 * packs the order, the guest flag and an artwork URL into a Bundle; onCreateDialog attaches
 * swipe-to-dismiss, onStart clears the window background, and onResume binds the close button,
 * fills the text fields, loads artwork and sets the width. Views are found lazily on the dialog,
 * and each lookup keeps its first result. Artwork comes from a bundled drawable, the svcHome URL,
 * or a card-detail request whose data is also handed to reloadViewModel.
 */
package com.jaldara.cn.giftcard.ui.order

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.AmsGetGiftCardResponseBody
import com.jaldara.cn.giftcard.common.model.PayOrderModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

import app.core.MainApplication
import app.gif.GlideLoader
import app.giftcard.download.GiftCardTextFormatter
import app.giftcard.recharge.api.GiftCardDetailApi
import app.service.config.ImageSize
import app.ui.common.SwipeDismissHelper
import app.util2.toBooleanOrFalse
import app.util2.toDoubleOrZero
import app.util3.ApiRequestFactory
import app.util3.dp

@SuppressLint("RxSubscribeOnError")
class OrderPurchaseSuccessDialogFragment : Hilt_OrderPurchaseSuccessDialogFragment(), SwipeDismissHelper.DismissListener {

    @Inject
    lateinit var bFFApiService: GiftCardDetailApi

    /**
     * Built once per fragment instance from the application context, not the activity.
     */
    val imageLoader: GlideLoader = GlideLoader.fromContext(MainApplication.instance)

    val reloadViewModel: OrderReloadViewModel by viewModels()

    /**
     * requireActivity throws if the fragment is not attached; it is first read in onResume, when
     * it is attached.
     */
    private val mActivity: FragmentActivity by lazy {
        requireActivity()
    }

    /**
     * The cast throws if the fragment has no arguments, so instances must carry a Bundle, as
     * create sets.
     */
    private val mArgs: Bundle by lazy {
        arguments as Bundle
    }

    /**
     * These lookups run on first access, first in onResume, when the dialog exists; the found view
     * is then reused for the fragment's lifetime.
     */
    private val artworkView: ImageView? by lazy {
        dialog?.findViewById(R.id.image_artwork)
    }

    private val cardNumberTitleView by lazy {
        dialog?.findViewById<TextView>(R.id.text_card_number_title)
    }

    private val cardNumberView: TextView? by lazy {
        dialog?.findViewById(R.id.text_card_number_content)
    }

    private val refNumberView: TextView? by lazy {
        dialog?.findViewById(R.id.text_ref_number_content)
    }

    private val paymentView: TextView? by lazy {
        dialog?.findViewById(R.id.text_payment_content)
    }

    private val timeView: TextView? by lazy {
        dialog?.findViewById(R.id.text_time_content)
    }

    private val totalView: TextView? by lazy {
        dialog?.findViewById(R.id.text_total)
    }

    private val frapButton: AppCompatButton? by lazy {
        dialog?.findViewById(R.id.frap)
    }

    private val hintLayout: View? by lazy {
        dialog?.findViewById(R.id.layout_hint)
    }

    /**
     * The order can be null; every use below is null-safe, so a missing order leaves fields empty
     * rather than crashing.
     */
    private val orderModel: PayOrderModel? by lazy {
        mArgs.getParcelable<PayOrderModel>(ARGS_ORDER)
    }

    /**
     * getBoolean gives false when the key is absent.
     */
    private val isFromGuest: Boolean by lazy {
        mArgs.getBoolean(ARGS_FROM)
    }

    private val svcHome: String? by lazy {
        mArgs.getString(ARGS_SVC_HOME)
    }

    /**
     * Passing this makes the helper call onDismiss when a swipe finishes, which closes the dialog.
     */
    private val touchListener: SwipeDismissHelper = SwipeDismissHelper(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the decor view so the swipe is tracked over the whole dialog window.
        dialog.window?.decorView?.setOnTouchListener(touchListener.touchListener)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_revamp_purchase_success, container, false)
    }

    override fun onDismiss() {
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        initBinding()
        // Null or empty card number shows a count of "x 1" and reveals the hint layout instead of
        // a number.
        if (TextUtils.isEmpty(orderModel?.cardNum)) {
            cardNumberView?.text = "x 1"
            hintLayout?.visibility = View.VISIBLE
        } else {
            cardNumberView?.text = GiftCardTextFormatter.formatCardNumberGroups(orderModel?.cardNum ?: "")
            hintLayout?.visibility = View.GONE
        }
        refNumberView?.text = orderModel?.id ?: ""
        paymentView?.text = orderModel?.getPaymentMethod(mActivity)
        // Time is written only when completeTime is non-blank; otherwise the view keeps its layout
        // text.
        if (orderModel?.completeTime?.isNotBlank().toBooleanOrFalse()) {
            timeView?.text = orderModel?.completeTime ?: ""
        }
        // totalAmount is divided by 100 as a Double, e.g. 2550 gives 25.5 and 2500 gives 25.0,
        // then appended to the yuan string.
        val checkAmount = orderModel?.totalAmount.toDoubleOrZero() / 100
        totalView?.text = "${mActivity.getString(R.string.yuan_money)}$checkAmount"
        loadCardArtwork()
        adjustDialogWidth()
    }

    // Guests get the stored-value card artwork; orders without a card number use the home artwork,
    // otherwise the artwork of the purchased card is fetched.
    private fun loadCardArtwork() {
        if (isFromGuest) {
            artworkView?.let {
                GlideLoader.with(artworkView).loadResource(R.drawable.inapp_svc).into(it)
            }
        } else if (TextUtils.isEmpty(orderModel?.cardNum)) {
            artworkView?.let {
                imageLoader.loadString(svcHome)
                        .fitCenter()
                        .placeholderRes(R.drawable.placeholder_gift_card_new)
                        .into(it)
            }
        } else {
            // Runs on the io scheduler, delivers on the main thread, and is added to disposables;
            // the error handler does nothing, so a failed request leaves the artwork view
            // unchanged.
            disposables.add(bFFApiService.getSvcCardDetail(
                    ApiRequestFactory.idJsonBody(orderModel?.cardNum ?: ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response: Response<AmsGetGiftCardResponseBody> ->
                        if (response.isSuccessful) {
                            response.body()?.data?.let {
                                for (info in it.artworkAssets) {
                                    // Only LIST2X entries load; null entries are skipped, and if
                                    // several match, each loads into the same view in turn.
                                    when (info?.code) {
                                        ImageSize.LIST2X.code -> {
                                            artworkView?.also { imageView ->
                                                imageLoader.loadString(info.url)
                                                        .fitCenter()
                                                        .placeholderRes(R.drawable.placeholder_gift_card_new)
                                                        .into(imageView)
                                            }
                                        }
                                    }
                                }
                                // Runs for any successful body with data, whether or not an
                                // artwork entry matched.
                                reloadViewModel.updateWithDatum(it)
                            }
                        }
                    }, { _ ->
                    }))
        }
    }

    private fun initBinding() {
        // Reassigned on every resume; the listener simply replaces the previous one.
        frapButton?.setOnClickListener {
            dismiss()
        }
    }

    private fun adjustDialogWidth() {
        val dm = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(dm)
        // Width is screen width minus 40.dp: a 1080 px screen with 40.dp at 120 px gives 960 px;
        // height wraps content.
        dialog?.window?.setLayout(dm.widthPixels - 40.dp, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the window is transparent before content is filled,
        // letting the layout draw its own background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val ARGS_ORDER: String = "order"
        const val ARGS_FROM: String = "fromGuest"
        const val ARGS_SVC_HOME: String = "svc_home"

        /**
         * Defaults mean a plain call is a non-guest order with an empty artwork URL.
         */
        fun create(order: PayOrderModel, fromGuest: Boolean = false, svcHome: String = ""): OrderPurchaseSuccessDialogFragment {
            return OrderPurchaseSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ORDER, order)
                    putBoolean(ARGS_FROM, fromGuest)
                    putString(ARGS_SVC_HOME, svcHome)
                }
            }
        }
    }
}
