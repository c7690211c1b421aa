/*
 * Shows the receipt for one pickup order by reading the order id from the launching intent into
 * the view model, watching the view model's refresh flag, failure messages and order, and drawing
 * the order into views found lazily. Changes to the order go to PickupStatusObserver, while
 * updateProducts fills the invoice link, star total and item rows from a PickupOrder. Clicks on
 * the delivery section become Rx streams whose subscriptions are kept in disposables. The store
 * name, arrow and address views fetch store details before navigating, and both phone views dial
 * the store. Every lazy view lookup needs setContentView to have run first in onCreate.
 */
package com.jaldara.cn.mop.ui

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.PickupApiService
import com.jaldara.cn.common.model.delivery.ResponseCommonData
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupStoreDetailsModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.databinding.ActivityPickupReceiptBinding
import com.jaldara.cn.databinding.ActivityPickupReceiptDeliveryBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

import javax.inject.Inject

class PickupReceiptActivity : BaseActivity(), ProgressOverlayProvider, NavigationProvider {

    /**
     * Built on first access from the injected factory, so it must not be read before injection has
     * filled factory.
     */
    val vm: PickupReceiptViewModel by lazy {
        ViewModelProviders.of(this, factory).get(PickupReceiptViewModel::class.java)
    }

    private val mBackButton: ImageButton by lazy { findViewById<ImageButton>(R.id.back_button) }
    private val mRequestFapioTextView: TextView by lazy { findViewById<TextView>(R.id.requestFapioTextView) }
    internal val mHelpImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.helpImageView) }
    private val mStartLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.starLayout) }
    private val mStarImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.starImageView) }
    private val mStarMessageTextView: TextView by lazy { findViewById<TextView>(R.id.starMessageTextView) }
    private val mCartInnerLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.cartInnerLayout) }
    private val mMainContent: ViewGroup by lazy { findViewById<ViewGroup>(R.id.main_content) }
    private val mDeliveryLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.layout_delivery) }
    private val mStarsTextView: TextView by lazy { findViewById<TextView>(R.id.starNumTextView) }
    /**
     * Binds the data-binding class to the main content subtree rather than the whole layout, so it
     * only resolves after setContentView, and it can be null.
     */
    private val binding: ActivityPickupReceiptBinding? by lazy { DataBindingUtil.bind<ActivityPickupReceiptBinding>(mMainContent) }
    /**
     * Binds the delivery sub-layout in the same way; initView dereferences it with !!, so the
     * layout must contain a view with that id.
     */
    internal val bindingSub: ActivityPickupReceiptDeliveryBinding? by lazy { DataBindingUtil.bind<ActivityPickupReceiptDeliveryBinding>(mDeliveryLayout) }

    @Inject lateinit var factory: NewViewModelFactory
    @Inject lateinit var storeApiService: PickupApiService
    @Inject override lateinit var mPicasso: Picasso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comes before every other step because all the by-lazy findViewById properties resolve
        // against this layout on first use.
        setContentView(R.layout.activity_pickup_receipt)
        addLifecycleObservers(vm)

        binding?.setIsChinese(app.isChinese())
        initAppbar()
        initView()
        initObserver()
        // Runs last, after the observers are registered; until then vm.orderId has not been taken
        // from the intent.
        extractData()

        sendGaScreenName("Pickup - Receipt")
    }


    private fun initAppbar() {
        mBackButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        // Each click stream is mapped to Unit and its subscription stored in disposables, so it
        // can be dropped together with the others.
        disposables.add(RxView.clicks(bindingSub!!.pickup)
                .map(VoidToUnit)
                .subscribe(PickupDialogConsumer(this@PickupReceiptActivity)))

        disposables.add(RxView.clicks(bindingSub!!.copyOrderIdTextView)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        SoundUtil.playSound(0)
                        // Reads vm.orderId when the click happens, not when the subscription is
                        // made, so it copies whatever id extractData stored.
                        copyToClipboard(vm.orderId, this@PickupReceiptActivity)
                        Toast.makeText(this@PickupReceiptActivity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
                    }

                }))

        disposables.add(RxView.clicks(bindingSub!!.oneTextView)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        // The name, arrow and address views share this handler, so a tap on any of
                        // them starts the same store-details request.
                        gotoStoreDetails()
                    }

                }))

        disposables.add(RxView.clicks(bindingSub!!.arrowRight)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        gotoStoreDetails()
                    }

                }))

        disposables.add(RxView.clicks(bindingSub!!.storeAddress)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        gotoStoreDetails()
                    }

                }))

        disposables.add(RxView.clicks(bindingSub!!.imgContact)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        // Reads the phone from the order currently held in the LiveData and passes
                        // it as a tel: URI to an ACTION_VIEW intent.
                        val phone = vm.order.value?.storePhone
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)))
                    }

                }))

        disposables.add(RxView.clicks(bindingSub!!.storePhone)
                .map(VoidToUnit)
                .subscribe(object : Consumer<Unit>{
                    override fun accept(it: Unit?) {
                        val phone = vm.order.value?.storePhone
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone)))
                    }

                }))

    }

    /**
     * Does nothing while the order LiveData has no value, so no request or overlay appears before
     * an order has loaded.
     */
    private fun gotoStoreDetails() {
        vm.order.value?.let { order ->
            showProgressOverlay(this)
            // A null storeId is sent as an empty string. The request runs on the io scheduler and
            // its result is delivered on the main thread, so the views can be touched in the
            // consumers.
            disposables.add(storeApiService.getDetails(
                    order.storeId.orEmpty(),
                    MobileApp.instance().locale)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Response<ResponseCommonData<PickupStoreDetailsModel>>>{
                        // onResponse
                        override fun accept(res: Response<ResponseCommonData<PickupStoreDetailsModel>>) {
                            // The overlay is dismissed on every response, including unsuccessful
                            // HTTP responses and null bodies, which otherwise end silently.
                            dismissProgressOverlay(this@PickupReceiptActivity)
                            if (res.isSuccessful) {
                                res.body()?.let {
                                    // Navigation happens only when the body's code equals 100. Any
                                    // other code shows a short toast, and data is dereferenced
                                    // with !! on the success path.
                                    if(it.code == 100) {
                                        goToPickupStoreDetails(this@PickupReceiptActivity, it.data!!)
                                    } else {
                                        Toast.makeText(this@PickupReceiptActivity, "门店信息为空", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }

                    }, object : Consumer<Throwable>{
                        // onFail
                        override fun accept(err : Throwable) {
                            // On a network or parse error the throwable is passed to e() and the
                            // overlay is closed, with no message shown to the user.
                            e(err)
                            dismissProgressOverlay(this@PickupReceiptActivity)
                        }

                    }
            ))
        }
    }

    private fun copyToClipboard(text: String, activity: Activity) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Stores the text as a plain-text clip under a fixed label, replacing whatever the primary
        // clip held before.
        val clip = ClipData.newPlainText("STARBUCKS_CLIPBOARD_LABEL", text)
        clipboard.primaryClip = clip
    }

    private fun initObserver() {
        vm.isRefreshing.observe(this, Observer {
            when {
                it == true -> {
                    // The check stops a second overlay from stacking when the flag is set to true
                    // again while one is already showing.
                    if (!isProgressOverlayShowing(this)) {
                        showProgressOverlay(this)
                    }
                }
                else -> dismissProgressOverlay(this)
            }
        })

        vm.refreshFailure.observe(this, Observer {
            Toast.makeText(this, it!!, Toast.LENGTH_SHORT).show()
        })

        vm.order.observe(this, PickupStatusObserver(this))
    }


    /**
     * Does nothing for a null order. Otherwise it assigns the order to the binding and rebuilds
     * the item list from scratch each time it runs.
     */
    fun updateProducts(orderOri: PickupOrder?) {
        orderOri?.let { order ->
            binding?.order = order
            // The invoice link is shown only when all four checks pass. A null payWay counts as
            // not SVCPAY and a null totalPrice counts as 0, so an order with totalPrice 0 never
            // shows the link.
            if (!order.invoiceUrl.isNullOrEmpty() &&
                    order.orderStatus == PickupOrder.OrderStatus.COMPLETED.code &&
                    (order.payWay == null || order.payWay != PickupOrder.PayWay.SVCPAY.code) &&
                    (order.totalPrice ?: 0) > 0) {
                val clicks = RxView.clicks(mRequestFapioTextView)
                        .map(VoidToUnit)
                // Each time this branch runs, a new click subscription bound to this order is
                // added to disposables.
                disposables.add(clicks.subscribe(PickupInvoiceConsumer(order, this)))
                mRequestFapioTextView.visibility = View.VISIBLE
            } else {
                mRequestFapioTextView.visibility = View.GONE
            }

            val starDiscount = getString(R.string.pickup_starts_num, order.starsUsed.toString())
            mStarsTextView.text = MsrUtil.formatHtml(starDiscount)

            // Clearing first keeps earlier rows from piling up when the order is drawn again.
            mCartInnerLayout.removeAllViews()
            order.products.orEmpty().forEach {
                // The parent is passed only for layout params (attachToRoot is false), and the row
                // is added explicitly further down.
                val orderItemView = LayoutInflater.from(this).inflate(R.layout.adapter_pickup_order, mCartInnerLayout, false) as ConstraintLayout
                val addIn = orderItemView.findViewById<LinearLayout>(R.id.addIns)
                with(orderItemView) {
                    findViewById<TextView>(R.id.name).text = it.name
                    // The size price and spec name are set only when specName is not blank, so
                    // blank or null specs leave those views with their layout defaults.
                    if (!it.specName.orEmpty().isBlank()) {
                        findViewById<TextView>(R.id.sizePrice).text = it.getSpecePrice()
                        findViewById<TextView>(R.id.specName).text = it.specName
                    }
                    findViewById<View>(R.id.new_flag).visibility = View.GONE
                    findViewById<TextView>(R.id.price).text = it.getYuanPrice()
                    // The quantity row appears only for quantities above 1. A null qty is treated
                    // as 0 and hides it.
                    findViewById<View>(R.id.qtyLayout).visibility = if ((it.qty ?: 0) > 1) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.qtyTextView).text = getString(R.string.receipt_quantity_text_int, it.qty)
                    findViewById<View>(R.id.unavailable).visibility = View.GONE
                    // A null image path becomes an empty string before it is handed to
                    // loadDeliveryDefaultImage.
                    Picasso.with(this@PickupReceiptActivity).loadDeliveryDefaultImage(it.defaultImage.orEmpty(), 6, findViewById<ImageView>(R.id.image))
                }
                mCartInnerLayout.addView(orderItemView)

                addIn.removeAllViews()
                // add extra
                it.addExtra.orEmpty().forEach {
                    val eachAddIn = layoutInflater.inflate(R.layout.item_pickup_cart_item_addin, mCartInnerLayout, false)
                    eachAddIn.findViewById<TextView>(R.id.addInItem).text = it.name
                    // An add-in's price text is set only when its price is positive. Prices are
                    // divided by 100f before formatting, so a price of 350 shows as 3.5.
                    if ((it.price ?: 0) > 0) {
                        eachAddIn.findViewById<TextView>(R.id.addInItemPrice).text = getString(R.string.delivery_cart_price, getPriceString((it.price ?: 0) / 100f))
                    }
                    addIn.addView(eachAddIn as View)
                }

                //  star order
                if ((it.starsNum ?: 0f) > 0) {
                    val starLayout = layoutInflater.inflate(R.layout.item_pickup_cart_item_addin, addIn, false)
                    val starDiscount = getString(R.string.pickup_starts_applied, it.starsNum.toString())
                    starLayout.findViewById<TextView>(R.id.addInItem).text = MsrUtil.formatHtml(starDiscount)
                    starLayout.findViewById<TextView>(R.id.addInItem).setTextColor(ContextCompat.getColor(this, R.color.msr_green))
                    starLayout.findViewById<TextView>(R.id.addInItemPrice).text = "-" + getString(R.string.delivery_cart_price, getPriceString((it.starPromotionPrice ?: 0) / 100f))
                    starLayout.findViewById<TextView>(R.id.addInItemPrice).setTextColor(ContextCompat.getColor(this, R.color.msr_green))
                    addIn.addView(starLayout as View)
                }

                // show coupons order
                if(!it.coupons.orEmpty().isEmpty()) {
                    // Each coupon becomes its own green row holding its name and discountAmount,
                    // shown with a minus sign and divided by 100f.
                    it.coupons.orEmpty().forEach {
                        val couponLayout = layoutInflater.inflate(R.layout.item_pickup_cart_item_addin, addIn, false)
                        couponLayout.findViewById<TextView>(R.id.addInItem).text = getString(R.string.pickup_rewards_applied, it.couponName)
                        couponLayout.findViewById<TextView>(R.id.addInItem).setTextColor(ContextCompat.getColor(this, R.color.msr_green))
                        couponLayout.findViewById<TextView>(R.id.addInItemPrice).text = "-" + getString(R.string.delivery_cart_price, getPriceString((it.discountAmount ?: 0) / 100f))
                        couponLayout.findViewById<TextView>(R.id.addInItemPrice).setTextColor(ContextCompat.getColor(this, R.color.msr_green))
                        addIn.addView(couponLayout as View)
                    }
                }
            }

        }
    }

    /**
     * Drops the decimal for whole values and otherwise keeps one place: 12.0 has no remainder and
     * gives "12", while 12.5 gives "12.5" and 12.35 is rounded to one decimal by %.1f.
     */
    fun getPriceString(price: Float): String {
        var formatStr = "%.1f"
        if (0.0 == price % 1.0) {
            formatStr = "%.0f"
        }

        return String.format(formatStr, price)
    }

    private fun extractData() {
        // The id comes from the extra stored under INTENT_EXTRA_KEY_ORDER_ID and is null when the
        // launching intent did not set it.
        vm.orderId = intent.getStringExtra(INTENT_EXTRA_KEY_ORDER_ID)
    }

    companion object {
        const val REQUEST_CODE_PICKUP_RECEIPT = 1535
        /**
         * Intent extra key under which callers pass the order id that extractData reads.
         */
        const val INTENT_EXTRA_KEY_ORDER_ID = "order_id"
    }
}
