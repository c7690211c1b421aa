/*
 * Shows a non-cancelable dialog that confirms a paid delivery order. It reads the order id from
 * its arguments, loads the order from the view model on every resume, and fills in the heading
 * texts, a greeting line and an overlapping row of product thumbnails. The header and star icon
 * are tinted with the level color, and the star is anchored beside one of the two headings
 * according to the stored loyalty tier. The same tier picks a looping avatar animation. On
 * dismissal, through the got-it button or the drag helper's listener, the star's on-screen
 * rectangle and the order id go to the callback first, and the dialog closes after a short delay;
 * with no callback it closes at once.
 */
package com.jaldara.cn.ui.delivery

import android.app.Dialog
import androidx.lifecycle.ViewModelProviders
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.common.util.CompatUtil
import com.jaldara.cn.core.base.BaseDialogFragment
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.core.util.UserPrefsUtil
import com.jaldara.cn.ui.sharing.ReceiptDragHelper
import javax.inject.Inject
import pl.droidsonroids.gif.GifImageView
import java.util.Locale

class DeliveryOrderPaymentDoneDialogFragment : BaseDialogFragment(), LoggingProvider, ReceiptDragHelper.OnDismissListener {

    /**
     * Receives the star image's on-screen rectangle and the order id just before the dialog
     * closes.
     */
    interface OnDismissCallback {
        fun onDismiss(rect: Rect, orderId: String)
    }

    //region callback
    var callback: OnDismissCallback? = null

    //endregion
    //region view model
    @Inject
    lateinit var factory: NewViewModelFactory
    /**
     * Built through the injected factory, so injection must happen before the first access, which
     * comes from initView on resume.
     */
    val vm: DeliveryOrderPaymentDoneViewModel by lazy { ViewModelProviders.of(this, factory).get(DeliveryOrderPaymentDoneViewModel::class.java) }

    //endregion

    //region activity
    private val mActivity: DeliveryActivity by lazy { activity as DeliveryActivity }

    //endregion
    //region receipt drag helper
    private val mReceiptDragHelper: ReceiptDragHelper = ReceiptDragHelper(this)
    //endregion

    //region ui views
    private val mButtonGotIt: AppCompatButton by lazy { dialog!!.findViewById<AppCompatButton>(R.id.button_got_it) }
    /**
     * Like the other view lookups here, this one is resolved from the dialog content on first use,
     * so it is only valid after onCreateDialog has set the layout.
     */
    private val mHeader by lazy { dialog!!.findViewById<AppCompatImageView>(R.id.header) }
    private val mTextHead1: TextView by lazy { dialog!!.findViewById<TextView>(R.id.text_head_1) }
    private val mTextHead2: TextView by lazy { dialog!!.findViewById<TextView>(R.id.text_head_2) }
    private val mTextTop: TextView by lazy { dialog!!.findViewById<TextView>(R.id.text_top) }
    private val mDeliveryOrderProductsContainer: FrameLayout by lazy { dialog!!.findViewById<FrameLayout>(R.id.productsContainer) }
    //endregion

    //region ui vars
    private val mOrderId: String by lazy { arguments!!.getString(INTENT_EXTRA_KEY_DELIVERY_ORDER_ID) }
    private val barista by lazy {
        dialog!!.findViewById<GifImageView>(R.id.barista)
    }
    private val starImage by lazy {
        dialog!!.findViewById<ImageView>(R.id.dialog_star_image)
    }

    /**
     * Starts empty and is filled only after the star image is laid out (posted in initView); a
     * dismissal before then passes an empty Rect to the callback.
     */
    private var rect: Rect = Rect()

    //endregion
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sendGaScreenName("Delivery order confirmation")
        return super.onCreateDialog(savedInstanceState).apply {
            // Back presses and outside taps do nothing; the dialog closes only through onDismiss.
            setCancelable(false)
            // A transparent window background lets only the inflated layout's own shape show.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(
                    View.inflate(
                            context,
                            R.layout.dialog_delivery_order_payment_done,
                            null
                    )
            )
            // Touches on the whole window go to the drag helper, which is built with this fragment
            // as its dismiss listener.
            window.decorView.setOnTouchListener(mReceiptDragHelper.onTouchListener)
            // Leaves a 32dp margin in total; for example, a 1080px screen at density 3 gives 1080
            // - 96 = 984px of width.
            window.setLayout(
                    UiUtil.getScreenWidth(context) - UiUtil.dpToPx(32),
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The click subscription is held in onDestroyDisposables, so it is released when the
        // fragment is destroyed, not when it stops.
        onDestroyDisposables.add(
                mButtonGotIt.clicks()
                        .subscribe {
                            sendGaEvent(GaEnum.delivery_order_confirmation_tap_on_got_it_cta)
                            onDismiss()
                        }
        )

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the texts, thumbnails and star position are rebuilt each time
        // the dialog returns to the foreground.
        initView()
    }

    override fun onDismiss() {
        callback?.let {
            // The callback sees the dialog still on screen; the actual dismissal waits
            // DISMISS_DELAY (350 ms). It is state-loss tolerant in case the state has already been
            // saved.
            it.onDismiss(rect, mOrderId)
            Handler().postDelayed({ dismissAllowingStateLoss() }, DISMISS_DELAY)
        } ?: dismissAllowingStateLoss()
    }

    private fun initView() {
        // If the view model has no order for this id, the texts and products stay as inflated, but
        // the star position and header are still set.
        vm.getOrder(mOrderId)?.let { order ->
            MsrLevelUtil.getLevelStatusString(order.priceToCalculateStars(), order.payWay, mActivity) { head1, head2 ->
                mTextHead1.text = head1
                mTextHead2.text = head2
            }

            mTextTop.text = getString(R.string.delivery_stars_ive, order.consigneeName, "30")
            initProducts(order)
        }

        // Posted so the location is read after layout; read earlier, the view would have no
        // position yet.
        starImage.post {
            rect = CompatUtil.getViewLocation(mActivity, starImage)
        }
        initHeader()
    }

    private fun initHeader() {
        val color = ContextCompat.getColor(mActivity, MsrLevelUtil.getLevelColor())
        CompatUtil.tintColor(mHeader, color)
        CompatUtil.tintColor(starImage, color)
        val loyalty = UserPrefsUtil.getCustomerLoyaltyTier(app)
        (starImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Welcome and Green tiers place the star beside the first heading line; every other
            // tier places it beside the second.
            when (loyalty!!.uppercase(Locale.getDefault())) {
                MsrEnv.LEVEL.WELCOME.upperCaseName, MsrEnv.LEVEL.GREEN.upperCaseName -> {
                    bottomToBottom = R.id.text_head_1
                    topToTop = R.id.text_head_1
                    startToEnd = R.id.text_head_1
                }
                else -> {
                    bottomToBottom = R.id.text_head_2
                    topToTop = R.id.text_head_2
                    startToEnd = R.id.text_head_2
                }
            }
            // Welcome and Green map to their own avatar types, and any other tier value falls back
            // to the gold type.
            val type = when (loyalty!!.uppercase(Locale.getDefault())) {
                MsrEnv.LEVEL.WELCOME.upperCaseName -> BaristaUtil.TYPE.EARN_WELCOME
                MsrEnv.LEVEL.GREEN.upperCaseName -> BaristaUtil.TYPE.EARN_GREEN
                else -> BaristaUtil.TYPE.EARN_GOLD
            }
            when (type) {
                BaristaUtil.TYPE.EARN_WELCOME, BaristaUtil.TYPE.EARN_GREEN, BaristaUtil.TYPE.EARN_GOLD -> {
                    // The avatar resource is cast to AnimationDrawable below, so it has to be a
                    // frame animation; setting isOneShot to false makes it loop.
                    barista.setBackgroundResource(BaristaUtil.getAvatar(type))
                    (barista.background as AnimationDrawable).apply {
                        isOneShot = false
                        start()
                    }
                }
                else -> {
                    disposables.add(GifUtil.loadResourceGif(BaristaUtil.getAvatar(type))
                            .subscribe({
                                it.loopCount = 0
                                barista.setImageDrawable(it)
                            }, {

                            }))
                }
            }
        }
    }

    /**
     * Stacks circular thumbnails in a FrameLayout, each shifted right by its index times the
     * overlap step.
     */
    private fun initProducts(order: DeliveryOrder) {
        val size = order.products.size
        val overlap: Int
        val productIconWidth = UiUtil.dpToPx(66)
        var containerWidth = mDeliveryOrderProductsContainer.width
        // Before layout the container reports width 0, so an estimate is used: screen width minus
        // 64dp minus 33dp.
        if (containerWidth == 0) {
            containerWidth = UiUtil.getScreenWidth(dialog!!.context) - UiUtil.dpToPx(32 * 2) - UiUtil.dpToPx(4 * 8 + 1)
        }
        if (size >= 2) {
            val totalWidthMinus = containerWidth - productIconWidth
            // Example at density 3: a 900px container and 198px icons give 702px to share. Four
            // products give 702 / 3 = 234, capped at 50dp = 150px, so the margins are 0, 150, 300
            // and 450. Ten products give 78px, so the icons overlap.
            overlap = Math.min(totalWidthMinus / (order.products.size - 1), UiUtil.dpToPx(50))
        } else {
            overlap = 0
        }
        // Cleared first because initView runs on every resume; without this the thumbnails would
        // pile up.
        mDeliveryOrderProductsContainer.removeAllViews()
        order.products.forEachIndexed { i, product ->
            RoundedImageView(mDeliveryOrderProductsContainer.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                isOval = true
                // A null or empty image URL falls back to the bundled placeholder.
                if (TextUtils.isEmpty(product.defaultImage)) {
                    setImageResource(R.drawable.illus_delivery_beverage_thumb_placeholder)
                } else {
                    // The image is decoded at icon size so large product images are not kept in
                    // memory at full resolution.
                    Picasso.with(context).load(product.defaultImage)
                            .resize(productIconWidth, productIconWidth)
                            .centerCrop()
                            .into(this)
                }
                mDeliveryOrderProductsContainer.addView(this, FrameLayout.LayoutParams(productIconWidth, productIconWidth, Gravity.START).apply {
                    setMarginStart(i * overlap)
                })
            }
        }
    }


    companion object {
        const val DISMISS_DELAY = 350L
        /**
         * The fragment-manager tag that showOnly uses to find an existing instance.
         */
        const val TAG = "DELIVERY_ORDER_PAYMENT_DONE"
        const val INTENT_EXTRA_KEY_DELIVERY_ORDER_ID = "delivery_order_id"

        @JvmStatic
        fun newInstance(orderId: String, onDismissCallback: OnDismissCallback): DeliveryOrderPaymentDoneDialogFragment {
            return DeliveryOrderPaymentDoneDialogFragment().apply {
                setOnDismissCallback(onDismissCallback)
                arguments = Bundle().apply {
                    putString(INTENT_EXTRA_KEY_DELIVERY_ORDER_ID, orderId)
                }
            }
        }

        @JvmStatic
        fun showOnly(fm: FragmentManager, orderId: String, onDismissCallback: OnDismissCallback) {
            (fm.findFragmentByTag(TAG) as? DeliveryOrderPaymentDoneDialogFragment) ?: newInstance(orderId, onDismissCallback).show(fm, TAG)
        }
    }

    fun setOnDismissCallback(onDismissCallback: OnDismissCallback) {
        callback = onDismissCallback
    }
}
