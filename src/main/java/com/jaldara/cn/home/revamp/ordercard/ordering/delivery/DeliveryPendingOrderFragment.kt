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
import core.common.app.base.analytics.page.tracking.updatePreScreen
import app.gif.ImageLoader
import app.util2.toBooleanOrFalse
import app.home.HomeModule
import core.common.app.home.databinding.FragmentDeliveryPendingOrderBinding
import core.common.app.home.revamp.ordercard.model.CardControlItem
import core.common.app.home.revamp.ordercard.model.PendingOrderType
import core.common.app.mod.ModApiService
import app.drarovan.ext.setOnSingleClickListener
import core.common.router.navigation.builder.FragmentRouteRequest
import core.common.router.navigation.builder.RouteRequest
import core.common.router.navigation.service.ServiceProvider

class DeliveryPendingOrderFragment : Hilt_DeliveryPendingOrderFragment() {

    companion object {
        fun newInstance(
            model: DeliveryPendingOrderModel
        ) = DeliveryPendingOrderFragment().apply {
            arguments = bundleOf("model" to model)
        }
    }

    override val viewModel: DeliveryPendingOrderViewModel by viewModels()

    private val modApi: ModApiService = HomeModule.getInstance().modApi

    private lateinit var binding: FragmentDeliveryPendingOrderBinding

    private val commonProperty = CommonProperty(
        pageName = "HomePage",
        preScreenProperties = getPreScreenProperties()
    )

    override fun getCommonProperty() = commonProperty

    private var animatorSet: AnimatorSet? = null
    private var isProcessing: Boolean = false

    /**
     * Keys are card control item types, and each handler receives the model that was bound when
     * the card was set up.
     */
    private val actionMap = mapOf(
        "pay_now" to { _: DeliveryPendingOrderModel -> onPayNowClicked() },
        "cancel_order" to { model: DeliveryPendingOrderModel -> onCancelOrderClicked(model.id) },
        "detail" to { model: DeliveryPendingOrderModel -> openOrderDetail(model.id) },
        "bill_share" to { model: DeliveryPendingOrderModel -> onBillShareClicked(model.id) },
        "fission" to { model: DeliveryPendingOrderModel -> onFissionClicked(model.id, model.isGroupOrder) },
        "share" to { model: DeliveryPendingOrderModel -> shareOrderInternal(model.id) }
    )

    private val countdownTimer by lazy {
        // The timer runs one second past the elapsed value, and only onFinish does anything. For
        // example, an elapsed value of 5000 gives a 6000 ms run that then calls finishFlow. The
        // length is fixed when the lazy timer is first used.
        object : CountDownTimer(viewModel.getElapsed() + 1000L, 1000L) {
            override fun onFinish() {
                finishFlow()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    override fun onDestroy() {
        Log.i("==DRAROVAN==", "${DeliveryPendingOrderFragment::class.java.simpleName},onDestroy()")
        super.onDestroy()
        val orderStatus = viewModel.getOrderStatus()
        if (orderStatus == PendingOrderType.UNPAID_ORDER || orderStatus == PendingOrderType.PAID_ORDER) {
            unpaidTimer.cancel()
        }
    }

    /**
     * The card also blocks while its control menu is showing.
     */
    override fun isBlocking(): Boolean {
        // 视图尚未创建时不检查卡片操作菜单
        val isMenuShowing = ::binding.isInitialized && binding.deliveryCardControl.isMenuShowing()
        return super.isBlocking() || isMenuShowing
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer.cancel()
        animatorSet?.cancel()
        isProcessing = false
    }

    override fun initViews() {
        // The model must be read from the "model" argument before the setup calls below, because
        // each of them reads orderLiveData.
        viewModel.orderLiveData.value = arguments?.getParcelable("model")
        binding.deliveryLuckyCode.root.setOnSingleClickListener {
            trackClick("一拼即合密令", true)
            val model = viewModel.orderLiveData.value
            val id = model?.id ?: return@setOnSingleClickListener
            openGroupOrderShareReceipt(id)
        }
        binding.deliveryGoodCoffee.setOnSingleClickListener {
            trackClick("恭喜被美好咖啡砸中", true)
            val model = viewModel.orderLiveData.value
            val pageUrl = model?.goodCoffee?.pageUrl ?: return@setOnSingleClickListener
            openWebView(pageUrl)
        }
        binding.root.setOnSingleClickListener {
            trackClick("查看详情", true)
            val detailId = viewModel.getDetailId() ?: return@setOnSingleClickListener
            openOrderDetail(detailId)
        }
        binding.deliveryProductLayout.deliveryTemperatureIcon.setOnSingleClickListener {
            trackOrderCard.trackTemperatureIconClick("COLD_DELIVERY")
            val deeplink = viewModel.getBoxTemperature().value
                ?.deeplink ?: return@setOnSingleClickListener
            val context = requireContext()
            JsBridgeNavigationProvider.goToJsBridgeWebViewActivity(
                context,
                url = deeplink,
                isShowTitle = true,
                hasMask = true,
                hasCloseButton = true
            )
        }
        updateEstimatedDeliveryText()
        bindCardControl()
        setupProductLayouts()
        preloadCountdownImages()
    }

    private fun preloadCountdownImages() {
        val model = viewModel.orderLiveData.value ?: return
        val bestDrinkingPopup = model.bestDrinkingPopup ?: return
        ImageLoader.with(app).load(bestDrinkingPopup.readyCountdownImageUrl).preload()
        ImageLoader.with(app).load(bestDrinkingPopup.countdownImageUrl).preload()
        ImageLoader.with(app).load(bestDrinkingPopup.countdownOverImageUrl).preload()
    }

    /**
     * Resting state: the best-drinking hint is hidden, the temperature hint is shown, and both
     * have full alpha and no offset.
     */
    private fun resetProductLayout() {
        val leftLayout = binding.deliveryProductLayout.bestDrinkingLayout
        leftLayout.alpha = 1f
        leftLayout.translationY = 0f
        leftLayout.visibility = View.GONE
        val rightLayout = binding.deliveryProductLayout.deliveryTemperatureLayout
        rightLayout.alpha = 1f
        rightLayout.translationY = 0f
        rightLayout.visibility = View.VISIBLE
    }

    /**
     * The first view fades out and rises by its own height while the second fades in from one
     * height below. With a height of 40, the first goes from 0 to -40 and the second from 40 to 0.
     * Each round waits 3000 ms, then runs for 800 ms.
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
                    // Parks the outgoing view one height below, so the next round can slide it up
                    // into place when the two roles swap.
                    firstView.translationY = firstView.height.toFloat()
                    // The swap repeats only while isProcessing is set. Otherwise both layouts go
                    // back to their resting state.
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
        if (viewModel.isPreOrderFlag() && viewModel.isBestDrinkingFlag()) {
            val leftLayout = binding.deliveryProductLayout.bestDrinkingLayout
            val rightLayout = binding.deliveryProductLayout.deliveryTemperatureLayout
            // 温度提示与最佳饮用提示循环切换
            rightLayout.doOnPreDraw {
                leftLayout.alpha = 0f
                leftLayout.translationY = it.height.toFloat()
                isProcessing = true
                animateViewSwap(rightLayout, leftLayout)
            }
        }
        // The best-drinking click handlers are attached only for pre-orders.
        if (!viewModel.isPreOrderFlag()) return
        listOf(
            binding.deliveryProductLayout.bestDrinkingLayout,
            binding.deliveryProductCompletedLayout.deliveryProductCompletedLayout
        ).forEach { view ->
            view.setOnSingleClickListener {
                trackOrderCard.trackBestDrinkingClick()
                // The hint sheet is shown in the parent fragment's child manager. Without a parent
                // fragment the click does nothing.
                val fm = parentFragment?.childFragmentManager ?: return@setOnSingleClickListener
                val bestDrinkingPopup =
                    viewModel.orderLiveData.value?.bestDrinkingPopup ?: return@setOnSingleClickListener
                setLoading(true)
                ServiceProvider.get(ModApiService::class.java, "modApiService")
                    .showDrinkingHintBottomSheetDialogFragment(fm, bestDrinkingPopup) {
                        setLoading(false)
                        finishFlow()
                    }
            }
        }
    }

    private fun updateEstimatedDeliveryText() {
        val model = viewModel.orderLiveData.value ?: return
        (this.takeIf {
            viewModel.isPaidFlag().toBooleanOrFalse() && viewModel.getElapsed() > DateUtils.SECOND_IN_MILLIS
        })?.countdownTimer?.start()
        when (viewModel.getOrderStatus()) {
            PendingOrderType.PRE_ORDER,
            PendingOrderType.PAID_ORDER -> {
                // Joins the day and the time with a space. For example, "Today" and "14:30" give
                // "Today 14:30". A missing delivery leaves just " ".
                viewModel.estimatedTimeLiveData.value =
                    String.format(
                        "%s %s",
                        model.delivery?.estimatedDeliveryDay.orEmpty(),
                        model.delivery?.bffEstimatedDeliveryTime.orEmpty()
                    )
            }
            PendingOrderType.UNPAID_ORDER -> unpaidTimer.start()
            else -> Unit
        }
    }

    private fun bindCardControl() {
        val model = viewModel.orderLiveData.value ?: return
        // A null type or content becomes an empty string, and a null primary becomes false.
        binding.deliveryCardControl.setItems(model.cardControl?.items?.map {
            CardControlItem(
                it.type ?: "",
                it.content ?: "",
                it.primary.toBooleanOrFalse()
            )
        })
        // Only the "detail" and "bill_share" items also update the pre-screen when tracked.
        binding.deliveryCardControl.itemClickListener = { data ->
            val virtual = data?.type == "detail" || data?.type == "bill_share"
            trackClick(data?.content ?: "", virtual)
            actionMap[data?.type]?.invoke(model)
        }
    }

    private fun trackClick(currentModuleName: String, isDataAvailable: Boolean) {
        trackOrderCard.trackOrderCardClick(
            viewModel.getVisibleFlag().value.toBooleanOrFalse(),
            !viewModel.orderLiveData.value?.groupOrder?.code.isNullOrBlank(),
            viewModel.getActionFlag().value != null,
            viewModel.orderLiveData.value?.id.orEmpty(),
            currentModuleName
        )
        // The pre-screen is updated only for clicks flagged as having data.
        if (isDataAvailable) updatePreScreen(this, "HomePage")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding exists only from this point on, which is why isBlocking checks that it has
        // been initialized.
        binding = FragmentDeliveryPendingOrderBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Does nothing without an activity. The receipt opens from this fragment with request code
     * 100.
     */
    override fun openOrderDetail(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        updatePreScreen(this, "HomePage")
        val request = FragmentRouteRequest(this, "sbux://mod.activity/delivery_receipt")
        request.setRequestCode(100)
        request.putExtra("order_id", orderId)
        request.setOptions(animOptions)
        request.start()
    }

    /**
     * Unpaid orders ask for confirmation first. All other orders cancel the pre-order directly.
     */
    override fun onCancelOrderClicked(orderId: String) {
        if (viewModel.getOrderStatus() == PendingOrderType.UNPAID_ORDER) {
            cancelOrderWithConfirm(orderId)
        } else {
            cancelPreOrderRequest(orderId)
        }
    }

    private fun cancelPreOrderRequest(orderId: String) {
        setLoading(true)
        modApi.cancelPreOrder(this, orderId, null, {
            setLoading(true)
        }, {
            setLoading(false)
            onOrderCanceled(orderId)
        }, {
            setLoading(false)
        }, {
            setLoading(false)
        })
    }

    private fun cancelOrderWithConfirm(orderId: String) {
        showCancelOrderDialog {
            setLoading(true)
            modApi.cancelOrder(this, orderId, {
                setLoading(false)
                onOrderCanceled(orderId)
            }, {
                setLoading(false)
            })
        }
    }

    private fun handleOrderCancelled(data: DeliveryOrderData) {
        // A fraud cancellation shows its dialog before the flow finishes. Any other cancel reason
        // finishes right away.
        if (data.status?.cancelReason == DeliveryOrderData.CancelReason.FRAUD_CANCELED.code) {
            showFraudCanceledDialog {
                finishFlow()
            }
        } else {
            finishFlow()
        }
    }

    override fun onPayNowClicked() {
        setLoading(true)
        val model = viewModel.orderLiveData.value ?: return
        // The callbacks are, in order: payment result, resubmit success (which finishes the flow),
        // and a final callback that only clears loading.
        modApi.payOrder(this, model, { order ->
            parentFragment?.let {
                if (order.status?.orderStatus == DeliveryOrderData.OrderStatus.CANCELLED.code) {
                    handleOrderCancelled(order)
                } else {
                    modApi.launchPaymentDoneActivity(order, it)
                    finishFlow()
                }
                // The block yields Unit, so the elvis branch runs only when parentFragment is
                // null.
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
            finishFlow()
        }, {
            setLoading(false)
        })
    }

    override fun onBillShareClicked(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        val request = RouteRequest(context, "sbux://mod.activity/delivery_group_order_share_receipt")
        request.putExtra("group order id", orderId)
        request.setOptions(animOptions)
        request.start()
    }

    /**
     * Opens the same group-order share receipt as onBillShareClicked.
     */
    private fun openGroupOrderShareReceipt(orderId: String) {
        val context = activity ?: return
        val animOptions = ActivityOptionsCompat.makeCustomAnimation(
            context,
            R.anim.slide_in,
            R.anim.slide_out
        )
        val request = RouteRequest(context, "sbux://mod.activity/delivery_group_order_share_receipt")
        request.putExtra("group order id", orderId)
        request.setOptions(animOptions)
        request.start()
    }

    private fun shareOrderInternal(orderId: String) {
        setLoading(true)
        modApi.shareOrder(this, orderId, {
            setLoading(false)
        }, {
            setLoading(false)
        })
    }

    override fun onFissionClicked(orderId: String, isGroupOrder: Boolean) {
        val context = activity ?: return
        setLoading(true)
        modApi.shareRewards(context, orderId, isGroupOrder, 11, {
            setLoading(false)
        }, {
            setLoading(false)
        })
    }

}
