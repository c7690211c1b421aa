/*
 * Shows the receipt for one delivery order, whose ID arrives in the launching intent. onCreate
 * sets the layout, wires the clicks, registers observers on the view model's LiveData, and only
 * then stores the order ID in the view model. The observers push the loaded order into two data
 * bindings, one on the main content and one on the delivery sub-layout. They also toggle the
 * progress overlay and the rating button. Click subscriptions go into the disposables held by
 * BaseActivity.
 */
package com.jaldara.cn.ui.account

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatImageView
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.jakewharton.rxbinding2.view.clicks
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.api.DeliveryApiService
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.factory.NewViewModelFactory
import com.jaldara.cn.core.util.SoundUtil
import com.jaldara.cn.databinding.ActivityDeliveryReceiptBinding
import com.jaldara.cn.databinding.ActivityDeliveryReceiptDeliveryBinding
import com.jaldara.cn.ui.delivery.CccBottomSheetDialogFragment
import com.jaldara.cn.ui.delivery.DeliveryRatingDialogFragment

import javax.inject.Inject

class DeliveryReceiptActivity : BaseActivity(), ProgressOverlayProvider, NavigationProvider {
    companion object {
        /**
         * Launchers put the order ID under this key, and extractData reads it back from the same
         * key.
         */
        const val INTENT_EXTRA_KEY_ORDER_ID = "order_id"
        const val REQUEST_CODE_DELIVERY_RECEIPT = 1535
    }

    @Inject
    lateinit var factory: NewViewModelFactory
    /**
     * Built on first access, which happens in onCreate through addLifecycleObservers, so factory
     * must already be injected by then.
     */
    val vm: DeliveryReceiptViewModel by lazy { ViewModelProviders.of(this, factory).get(DeliveryReceiptViewModel::class.java) }

    @Inject
    override lateinit var mPicasso: Picasso

    @Inject
    lateinit var msrApiServer: DeliveryApiService

    private val mBackButton: ImageButton by lazy { findViewById<ImageButton>(R.id.back_button) }

    internal val mRequestFapioTextView: TextView by lazy { findViewById<TextView>(R.id.requestFapioTextView) }

    private val mHelpImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.helpImageView) }

    private val mStartLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.starLayout) }

    private val mStarImageView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.starImageView) }

    private val mStarMessageTextView: TextView by lazy { findViewById<TextView>(R.id.starMessageTextView) }

    internal val mCartInnerLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.cartInnerLayout) }


    private val mMainContent : ViewGroup by lazy { findViewById<ViewGroup>(R.id.main_content)}
    private val mDeliveryLayout: ViewGroup by lazy { findViewById<ViewGroup>(R.id.layout_delivery) }

    /**
     * Both bindings attach to views inside the layout set in onCreate, so their first access must
     * come after setContentView.
     */
    internal val binding: ActivityDeliveryReceiptBinding? by lazy { DataBindingUtil.bind<ActivityDeliveryReceiptBinding>(mMainContent) }
    internal val bindingSub: ActivityDeliveryReceiptDeliveryBinding? by lazy { DataBindingUtil.bind<ActivityDeliveryReceiptDeliveryBinding>(mDeliveryLayout) }


    /**
     * Steps run in this order because every lazy view and binding needs setContentView first.
     * Observers are registered before the order ID is set, and clicks read vm.orderId only when
     * tapped, after extractData has run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_receipt)
        addLifecycleObservers(vm)
        binding?.setIsChinese(app.isChinese())
        initAppbar()
        initView()
        initObserver()
        extractData()
        sendGaScreenName("Delivery receipt")
    }

    private fun initAppbar() {
        mBackButton.setOnClickListener {
            sendGaEvent(GaEnum.delivery_receipt_tap_on_go_back_cta)
            onBackPressed()
        }
    }

    private fun initView() {
        // Opens the customer service sheet for this order
        disposables.add(mHelpImageView.clicks().subscribe {
            sendGaEvent(GaEnum.delivery_receipt_tap_on_customer_service_icon)
            SoundUtil.playSound(0)
            // The order ID is read at tap time, so it is the value extractData stored in the view
            // model.
            CccBottomSheetDialogFragment
                .newInstance(this, OnlineChatActivity.FROM.ACTIVITY.code,
                    "055501000000", vm.orderId)
                .show(supportFragmentManager, "ccc-bottom-sheet")
        })


        // bindingSub is dereferenced with !!, so the delivery sub-layout must be bindable when
        // initView runs.
        disposables.add(bindingSub!!.buttonRating.clicks().subscribe {
            // The older version rates an order in its rating dialog (no rate-order screen stands).
            DeliveryRatingDialogFragment.newInstance(vm.orderId)
                .show(supportFragmentManager, DeliveryRatingDialogFragment.TAG)
        })

        // Copies whatever order ID the view model holds when tapped, then confirms with a short
        // toast.
        disposables.add(bindingSub!!.copyOrderIdTextView.clicks().subscribe {
            SoundUtil.playSound(0)
            copyToClipboard(vm.orderId, this@DeliveryReceiptActivity)
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * The clip label is only descriptive, and setPrimaryClip replaces anything already on the
     * clipboard.
     */
    private fun copyToClipboard(text: String, activity: Activity) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("APP_CLIPBOARD_LABEL", text)
        clipboard.setPrimaryClip(clip)
    }

    private fun initObserver() {
        // The overlay is shown only if it is not already visible, so repeated true values do not
        // stack overlays. False or null dismisses it.
        vm.isRefreshing.observe(this, Observer {
            if (it == true) {
                if (!isProgressOverlayShowing(this)) showProgressOverlay(this)
            } else {
                dismissProgressOverlay(this)
            }
        })
        // Each posted failure shows its value as the toast text.
        vm.refreshFailure.observe(this, Observer {
            Toast.makeText(this, it!!, Toast.LENGTH_SHORT).show()
        })
        // The same order object feeds both bindings, so the main content and the delivery
        // sub-layout always show matching data.
        vm.order.observe(this, Observer {
            binding?.order = it
            bindingSub?.order = it
        })

        vm.orderRatingExist.observe(this, Observer { it ->
            Log.d("orderRatingExist","orderRatingExist"+it)
            // The rating button hides once a rating exists for the order. A false or null value
            // keeps it visible.
            bindingSub!!.buttonRating!!.visibility = if (it == true) View.GONE else View.VISIBLE
        })
    }

    private fun extractData() {
        // Reads the ID from the extra under INTENT_EXTRA_KEY_ORDER_ID. getStringExtra returns null
        // when the launcher did not supply it.
        vm.orderId = intent.getStringExtra(INTENT_EXTRA_KEY_ORDER_ID)
    }


}
