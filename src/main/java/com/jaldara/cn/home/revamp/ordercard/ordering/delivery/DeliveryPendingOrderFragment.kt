/*
 * Shows one pending delivery order as a home-page card and routes the card's taps to payment,
 * cancellation, sharing, detail and web pages. newInstance stores the order model in the
 * arguments. initViews copies it into the view model's pendingOrderLiveData, and every later setup
 * step and click handler reads it from there. Card controls are mapped through actionMap. Several
 * flows set isCardVisible to true while another screen or dialog is open, and their callbacks set
 * it back and often call refreshOrderCards. For pre-orders that have drinking tips, a recursive
 * AnimatorSet keeps swapping two info layouts until isProcessing is cleared.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.home.R
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider
import app.analytics.tracking.trackPage
import app.gif.ImageLoader
import app.util2.toBooleanOrFalse
import app.util2.toLongOrZero
import app.home.HomeModule
import app.home.databinding.PendingDeliveryOrderBinding
import home.ordercard.model.OrderStatusInfo
import home.ordercard.model.OrderStatus2 as PendingOrderType
import app.delivery.nav.DeliveryNavigator
import app.drarovan.ext.setOnSingleClickListener
import com.client.router.core.deeplink.DeepLinkIntentBuilder

class DeliveryPendingOrderFragment : Hilt_DeliveryPendingOrderFragment() {

    companion object {
        /**
         * The model is stored under the key "model", which initViews reads back with
         * getParcelable. Both places must keep the same key.
         */
        fun newInstance(
            model: DeliveryPendingOrderModel
        ) = DeliveryPendingOrderFragment().apply {
            arguments = bundleOf("model" to model)
        }
    }

    override val viewModel: DeliveryPendingOrderViewModel by viewModels()

    /**
     * Read once from the HomeModule singleton when the fragment is constructed, then used for
     * every pay, cancel, share and drinking-hint flow.
     */
    private val modApi: DeliveryNavigator = HomeModule.getInstance().modApi

    private lateinit var binding: PendingDeliveryOrderBinding

    override val commonProperty = CommonProperty(
        screenName = "HomePage",
        otherProperties = preScreenProperties
    )

    /**
     * Holds only the most recent swap animation. Each recursive call to animateViewSwap replaces
     * it, so cancelling it stops the current step of the loop.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * While true, each finished swap starts the reverse swap, so the two layouts keep alternating.
     * setupProductLayouts sets it and onDestroyView clears it.
     */
    private var isProcessing: Boolean = false

    /**
     * Maps a card-control item type to its handler, and the handler receives the model captured in
     * bindCardControl. The pay_now handler ignores that argument and rereads pendingOrderLiveData.
     * A type with no entry does nothing.
     */
    private val actionMap = mapOf(
        "pay_now" to { _: DeliveryPendingOrderModel -> onPayNowClicked() },
        "cancel_order" to { model: DeliveryPendingOrderModel -> onCancelOrderClicked(model.id) },
        "detail" to { model: DeliveryPendingOrderModel -> openOrderDetail(model.id) },
        "bill_share" to { model: DeliveryPendingOrderModel -> onBillShareClicked(model.id) },
        "fission" to { model: DeliveryPendingOrderModel -> onFissionClicked(model.id, model.isGroupOrder()) },
        "share" to { model: DeliveryPendingOrderModel -> shareOrderInternal(model.id) }
    )

    private val countdownTimer by lazy {
        // Runs for orderTime plus one second and ticks every second. For example, orderTime "5000"
        // gives a 6000 ms timer, and an orderTime that does not parse counts as 0, which gives
        // 1000 ms. Only onFinish does any work, refreshing the cards. Because the timer is lazy,
        // it is created with the orderTime read on first access.
        object : CountDownTimer(viewModel.orderTime.toLongOrZero() + 1000L, 1000L) {
            override fun onFinish() {
                refreshOrderCards()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    override fun onDestroy() {
        Log.i("==DRAROVAN==", "${DeliveryPendingOrderFragment::class.java.simpleName},onDestroy()")
        super.onDestroy()
        val orderStatus = viewModel.orderStatus
        // countDownTimer is the timer that updateEstimatedDeliveryText starts for unpaid orders.
        // It is cancelled here only when the status is unpaid or paid.
        if (orderStatus == PendingOrderType.UNPAID_ORDER || orderStatus == PendingOrderType.PAID_ORDER) {
            countDownTimer.cancel()
        }
    }

    override fun isAnimating(): Boolean {
        // 视图尚未创建时不检查卡片操作菜单
        val isMenuShowing = ::binding.isInitialized && binding.buttonContainer.isPopupShowing()
        // The card counts as busy if the base class reports an animation or if the button
        // container's popup menu is open.
        return super.isAnimating() || isMenuShowing
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer.cancel()
        animatorSet?.cancel()
        isProcessing = false
    }

    override fun initViews() {
        // This must run first because every setup call below reads the model from
        // pendingOrderLiveData.
        viewModel.pendingOrderLiveData.value = arguments?.getParcelable("model")
        binding.statusLayout.root.setOnSingleClickListener {
            trackClick("一拼即合密令", true)
            val model = viewModel.pendingOrderLiveData.value
            val id = model?.id ?: return@setOnSingleClickListener
            openGroupOrderShareReceipt(id)
        }
        binding.logoImage.setOnSingleClickListener {
            trackClick("恭喜被美好咖啡砸中", true)
            val model = viewModel.pendingOrderLiveData.value
            val pageUrl = model?.goodCoffee?.pageUrl ?: return@setOnSingleClickListener
            openWebView(pageUrl)
        }
        binding.root.setOnSingleClickListener {
            trackClick("查看详情", true)
            // The detail page is opened with viewModel.title as its id. A tap does nothing while
            // title is null.
            val detailId = viewModel.title ?: return@setOnSingleClickListener
            openOrderDetail(detailId)
        }
        binding.actionLayout.arrowIcon.setOnSingleClickListener {
            trackOrderCard.trackPageAction("COLD_DELIVERY")
            val deeplink = viewModel.boxTemperature.value
                ?.deeplink ?: return@setOnSingleClickListener
            val context = requireContext()
            // Opens the deeplink from the box-temperature data in a JS-bridge web view. A tap does
            // nothing when there is no deeplink.
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context,
                targetUrl = deeplink
            )
        }
        updateEstimatedDeliveryText()
        bindCardControl()
        setupProductLayouts()
        preloadCountdownImages()
    }

    /**
     * Warms the image cache for the three countdown images of the best-drinking popup, so they are
     * cached before the popup is shown. It returns early when there is no model or popup.
     */
    private fun preloadCountdownImages() {
        val model = viewModel.pendingOrderLiveData.value ?: return
        val bestDrinkingPopup = model.bestDrinkingPopup ?: return
        ImageLoader.with(app).load(bestDrinkingPopup.readyCountdownImageUrl).preload()
        ImageLoader.with(app).load(bestDrinkingPopup.countdownImageUrl).preload()
        ImageLoader.with(app).load(bestDrinkingPopup.countdownOverImageUrl).preload()
    }

    /**
     * Restores the resting state: the left layout is hidden, the right layout is shown, and both
     * have full alpha and no offset. It runs when a swap is cancelled or when the loop stops.
     */
    private fun resetProductLayout() {
        val leftLayout = binding.actionLayout.rootLayout
        leftLayout.alpha = 1f
        leftLayout.translationY = 0f
        leftLayout.visibility = View.GONE
        val rightLayout = binding.actionLayout.actionLayout
        rightLayout.alpha = 1f
        rightLayout.translationY = 0f
        rightLayout.visibility = View.VISIBLE
    }

    /**
     * After a 3000 ms delay, over 800 ms, firstView fades out while sliding up by its own height,
     * and secondView fades in while rising from one height below. One cycle therefore lasts 3.8 s.
     */
    private fun animateViewSwap(firstView: View, secondView: View) {
        animatorSet = AnimatorSet().apply {
            duration = 800
            playTogether(
                ObjectAnimator.ofFloat(firstView, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(firstView, View.TRANSLATION_Y, 0f, -firstView.height.toFloat()),
                ObjectAnimator.ofFloat(secondView, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(secondView, View.TRANSLATION_Y, secondView.height.toFloat(), 0f)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {
                    resetProductLayout()
                }

                override fun onAnimationEnd(animation: Animator) {
                    // This parks the view that just left one height below its slot. The next call,
                    // with the roles reversed, then moves it from below into place.
                    firstView.translationY = firstView.height.toFloat()
                    if (isProcessing) {
                        animateViewSwap(secondView, firstView)
                    } else {
                        resetProductLayout()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            startDelay = 3000
        }
        animatorSet?.start()
    }

    private fun setupProductLayouts() {
        if (viewModel.orderStatus == PendingOrderType.PRE_ORDER && viewModel.shouldShowDrinkingTips()) {
            val leftLayout = binding.actionLayout.rootLayout
            val rightLayout = binding.actionLayout.actionLayout
            // 温度提示与最佳饮用提示循环切换
            rightLayout.doOnPreDraw {
                leftLayout.alpha = 0f
                leftLayout.translationY = it.height.toFloat()
                isProcessing = true
                animateViewSwap(rightLayout, leftLayout)
            }
        }
        // The click handlers for the drinking hint are attached only for pre-orders.
        if (viewModel.orderStatus != PendingOrderType.PRE_ORDER) return
        listOf(
            binding.actionLayout.rootLayout,
            binding.bottomLayout.rootLayout
        ).forEach { view ->
            view.setOnSingleClickListener {
                trackOrderCard.trackInfoBarClick()
                // The bottom sheet is shown in the parent fragment's child FragmentManager, so
                // nothing happens when this fragment has no parent. The dismissal callback clears
                // isCardVisible and reloads the cards.
                val fm = parentFragment?.childFragmentManager ?: return@setOnSingleClickListener
                val bestDrinkingPopup =
                    viewModel.pendingOrderLiveData.value?.bestDrinkingPopup ?: return@setOnSingleClickListener
                isCardVisible = true
                modApi
                    .showDrinkingHintBottomSheetDialogFragment(fm, bestDrinkingPopup) {
                        isCardVisible = false
                        refreshOrderCards()
                    }
            }
        }
    }

    private fun updateEstimatedDeliveryText() {
        val model = viewModel.pendingOrderLiveData.value ?: return
        (this.takeIf {
            viewModel.orderStatus == PendingOrderType.PAID_ORDER && viewModel.orderTime.toLongOrZero() > DateUtils.SECOND_IN_MILLIS
        })?.countdownTimer?.start()
        when (viewModel.orderStatus) {
            PendingOrderType.PRE_ORDER,
            PendingOrderType.PAID_ORDER -> {
                // Joins the delivery day and the time with a space. For example, "Today" and
                // "12:30" give "Today 12:30". When both are missing, the result is a single space.
                viewModel.keywordLiveData.value =
                    String.format(
                        "%s %s",
                        model.delivery?.estimatedDeliveryDay.orEmpty(),
                        model.delivery?.bffEstimatedDeliveryTime.orEmpty()
                    )
            }
            PendingOrderType.UNPAID_ORDER -> countDownTimer.start()
            else -> Unit
        }
    }

    private fun bindCardControl() {
        val model = viewModel.pendingOrderLiveData.value ?: return
        // Null item type and content become empty strings, and primary defaults to false.
        binding.buttonContainer.setItems(model.cardControl?.items?.map {
            OrderStatusInfo(
                it.type ?: "",
                it.content ?: "",
                it.primary.toBooleanOrFalse()
            )
        })
        binding.buttonContainer.itemClickListener = { data ->
            val virtual = data?.type == "detail" || data?.type == "bill_share"
            trackClick(data?.content ?: "", virtual)
            actionMap[data?.type]?.invoke(model)
        }
    }

    private fun trackClick(currentModuleName: String, isDataAvailable: Boolean) {
        // The second flag is true when the order has a non-blank group-order code. The third flag
        // is true when drinking tips are present.
        trackOrderCard.trackCardClick(
            viewModel.hasBackgroundLiveData.value.toBooleanOrFalse(),
            !viewModel.pendingOrderLiveData.value?.groupOrder?.code.isNullOrBlank(),
            viewModel.drinkingTipsLiveData.value != null,
            viewModel.pendingOrderLiveData.value?.id.orEmpty(),
            currentModuleName
        )
        if (isDataAvailable) trackPage("HomePage")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PendingDeliveryOrderBinding.inflate(inflater, container, false)
        // Ties the data-binding LiveData observers to the view's lifecycle, so they stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun openOrderDetail(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        trackPage("HomePage")
        val request = DeepLinkIntentBuilder(context, "sbux://mod.activity/delivery_receipt")
        request.putExtra("order_id", orderId)
        // Starts the receipt with request code 100 and slide animations. Nothing happens if the
        // deeplink builder returns no intent.
        request.build()?.let { startActivityForResult(it, 100, animOptions.toBundle()) }
    }

    fun onCancelOrderClicked(orderId: String) {
        // Unpaid orders need a confirmation dialog before they are cancelled. Any other status
        // goes straight to the pre-order cancel request.
        if (viewModel.orderStatus == PendingOrderType.UNPAID_ORDER) {
            cancelOrderWithConfirm(orderId)
        } else {
            cancelPreOrderRequest(orderId)
        }
    }

    private fun cancelPreOrderRequest(orderId: String) {
        isCardVisible = true
        // Of the four callbacks, only the second one refreshes the cards. The first one keeps
        // isCardVisible true, and the last two only clear it.
        modApi.cancelPreOrder(this, orderId, null, {
            isCardVisible = true
        }, {
            isCardVisible = false
            refreshOrderCards()
        }, {
            isCardVisible = false
        }, {
            isCardVisible = false
        })
    }

    private fun cancelOrderWithConfirm(orderId: String) {
        showCancelDialog {
            isCardVisible = true
            modApi.cancelOrder(this, orderId, {
                isCardVisible = false
                refreshOrderCards()
            }, {
                isCardVisible = false
            })
        }
    }

    private fun handleOrderCancelled(data: DeliveryOrderData) {
        // A fraud cancellation shows the call-center dialog first and refreshes only from that
        // dialog's callback. Any other reason refreshes right away.
        if (data.status?.cancelReason == DeliveryOrderData.CancelReason.FRAUD_CANCELED.code) {
            showCallCenterDialog {
                refreshOrderCards()
            }
        } else {
            refreshOrderCards()
        }
    }

    fun onPayNowClicked() {
        isCardVisible = true
        val model = viewModel.pendingOrderLiveData.value ?: return
        // With a parent fragment, a cancelled order goes to handleOrderCancelled, and any other
        // order opens the payment-done screen and refreshes. Without a parent, the payment-done
        // screen opens only for a non-cancelled order, and no refresh happens.
        modApi.payOrder(this, model, { order ->
            parentFragment?.let {
                if (order.status?.orderStatus == DeliveryOrderData.OrderStatus.CANCELLED.code) {
                    handleOrderCancelled(order)
                } else {
                    modApi.launchPaymentDoneActivity(order, it)
                    refreshOrderCards()
                }
                Unit
            } ?: run {
                Log.i("==DRAROVAN==", "${javaClass.simpleName},perform launchPaymentDoneActivity")
                if (order.status?.orderStatus != DeliveryOrderData.OrderStatus.CANCELLED.code) {
                    Log.i("==DRAROVAN==", "${javaClass.simpleName},launchPaymentDoneActivity")
                    modApi.launchPaymentDoneActivity(order)
                }
            }
            Log.i(
                "==DRAROVAN==", "${javaClass.simpleName},parentFragment == null?" +
                        "${parentFragment == null}" +
                        "parentFragment.isAdded:" +
                        "${parentFragment?.isAdded},status.orderStatus:${order.status?.orderStatus}"
            )
        }, {
            Log.i("==DRAROVAN==", "${javaClass.simpleName},onResubmitSuccess")
            refreshOrderCards()
        }, {
            isCardVisible = false
        })
    }

    fun onBillShareClicked(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        val request = DeepLinkIntentBuilder(context, "sbux://mod.activity/delivery_group_order_share_receipt")
        // Passes the order id under the "group order id" extra to the group-order share receipt,
        // the same target that openGroupOrderShareReceipt opens from the status layout.
        request.putExtra("group order id", orderId)
        request.setOptions(animOptions)
        request.start()
    }

    private fun openGroupOrderShareReceipt(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        val request = DeepLinkIntentBuilder(context, "sbux://mod.activity/delivery_group_order_share_receipt")
        request.putExtra("group order id", orderId)
        request.setOptions(animOptions)
        request.start()
    }

    private fun shareOrderInternal(orderId: String) {
        // Both callbacks only clear isCardVisible. No refresh follows sharing.
        isCardVisible = true
        modApi.shareOrder(this, orderId, {
            isCardVisible = false
        }, {
            isCardVisible = false
        })
    }

    fun onFissionClicked(orderId: String, isGroupOrder: Boolean) {
        // Returns early without changing isCardVisible when there is no activity. Otherwise the
        // activity is passed as the context for the rewards share.
        val context = activity ?: return
        isCardVisible = true
        modApi.shareRewards(context, orderId, isGroupOrder, 11, {
            isCardVisible = false
        }, {
            isCardVisible = false
        })
    }

}
