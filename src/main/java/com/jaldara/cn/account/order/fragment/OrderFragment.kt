/*
 * Shows order history as tabbed pages under a collapsing app bar, and picks the starting tab from
 * the launch arguments, activity results and the shared view model. onViewCreated builds the
 * toolbar, pager and status bar, then registers callbacks on the activity-scoped view model; each
 * one turns an emitted order id or trigger into a tab selection. Argument handling calls
 * view-model setters or clear functions, and these reach the pager through those callbacks. App
 * bar scroll progress drives the scrim and title colours, the status bar icon style and the
 * toolbar height. The locale listener is added in initObserver and removed in onDestroyView.
 */
package com.jaldara.cn.account.order.fragment

import android.animation.ArgbEvaluator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.account.order.entry.history.response.PromotionEntry
import com.jaldara.cn.account.order.entry.history.response.PromotionType
import com.jaldara.cn.account.order.viewmodel.pending.OrderActivityViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import dagger.hilt.android.AndroidEntryPoint
import app.account.databinding.OrderFragmentBinding
import app.appbar.AppBarStateChangeListener
import app.appbar.AppBarStateChangeListener.AppBarState
import app.account.order.history.ui.HistoryOrderPagerAdapter
import app.order.tracking.PromotionTracker
import app.order.type.typeFromPosition
import account.service.AccountEntry
import app.drarovan.ext.setOnSingleClickListener
import app.core.MainApplication
import app.util3.LanguageManager
import app.account.navigation2.DeepLinkManager
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.dp
import app.progressoverlay.ProgressOverlay
import java.util.Locale

@AndroidEntryPoint
class OrderFragment : Hilt_OrderFragment(), ProgressOverlay {

    override val commonProperty: CommonProperty = CommonProperty("OrderListPage")

    private lateinit var binding: OrderFragmentBinding
    /**
     * Scoped to the host activity, so selectedTab and the order id streams outlive this fragment's
     * view and are shared with anything else in that activity that uses activityViewModels.
     */
    private val viewModel: OrderActivityViewModel by activityViewModels()
    /**
     * Lazy, so one adapter bound to childFragmentManager is reused by setupViewPager, the locale
     * listener and onHiddenChanged.
     */
    private val pagerAdapter by lazy { HistoryOrderPagerAdapter(childFragmentManager) }

    /**
     * Null means no height has been applied yet, so the first setToolbarCompact call always goes
     * ahead.
     */
    private var toolbarCompact: Boolean? = null

    /**
     * Kept as a field so the same function instance given to addListener can later be passed to
     * removeListener.
     */
    private val localeListener: (Locale) -> Unit = {
        pagerAdapter.refreshOrderFragments()
    }

    /**
     * A pickup order that is not cancelled gets the default list plus the secret payment dialog,
     * while a cancelled one passes its id (empty string when null) to setUnpaidOrderId. With no
     * order, only the default list is requested.
     */
    private fun pickupOrderFromArguments() {
        val pickupOrder = arguments?.getParcelable<PickupOrder>("pickup_order")
        if (pickupOrder != null) {
            if (pickupOrder.orderStatus != PickupOrder.OrderStatus.CANCELLED.code) {
                fetchDefaultOrderList()
                showPickupSecretPayment(pickupOrder)
            } else {
                viewModel.setUnpaidOrderId(pickupOrder.id ?: "")
            }
        } else {
            fetchDefaultOrderList()
        }
    }

    private fun fetchOrderList() {
        viewModel.setDeliveryOrderId()
    }

    private fun fetchDefaultOrderList() {
        viewModel.setUnpaidOrderId()
    }

    /**
     * Maps a tab type to its view-model call: MOD requests the delivery list, SRKIT, EC_MOP and
     * PARLOR clear their stored trigger or id, and every other type, MOP included, falls to
     * setUnpaidOrderId.
     */
    private fun switchToOrderType(orderType: OrderType) {
        when (orderType) {
            OrderType.MOD -> {
                fetchOrderList()
            }
            OrderType.SRKIT -> {
                viewModel.clearRefreshTrigger()
            }
            OrderType.EC_MOP -> {
                viewModel.clearMallOrderId()
            }
            OrderType.PARLOR -> {
                viewModel.clearPickupOrderId()
            }
            else -> {
                fetchDefaultOrderList()
            }
        }
    }

    private fun setTransparentStatusBar() {
        activity?.let {
            it.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // The !! throws if getLocalContext returns null.
            it.window.statusBarColor = AccountEntry.getInstance().getLocalContext()!!.getColor(R.color.transparent)
        }
    }

    private fun selectTab(orderType: OrderType) {
        // Passing true animates the swipe, and the resulting onPageSelected writes the new
        // position into selectedTab.
        binding.viewPager.setCurrentItem(orderType.position, true)
    }

    /**
     * Returns early when detached. Each branch replaces the whole flag set, so any other system UI
     * flags are cleared.
     */
    private fun setLightStatusBar(lightBar: Boolean) {
        val activity = (activity ?: return)
        if (lightBar) {
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)

        // In the IDLE state the colours are interpolated by progress: at 0 the scrim is
        // transparent and the title white, and at 1 the scrim is white and the title uses the
        // primary label colour.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onProgress(state: AppBarState?, progress: Float) {
                if (state == AppBarState.IDLE) {
                    val backColor = ArgbEvaluator().evaluate(
                        progress,
                        getColorValue(R.color.transparent),
                        getColorValue(R.color.appres_true_white)
                    ) as Int
                    binding.collapsingToolbar.setContentScrimColor(backColor)
                    binding.tabLayout.setBackgroundColor(getColorValue(R.color.transparent))
                    binding.titleText.setTextColor(
                        ArgbEvaluator().evaluate(
                            progress,
                            getColorValue(R.color.appres_true_white),
                            getColorValue(R.color.appres_primary_label_color)
                        ) as Int
                    )
                }

                // For example, progress 0.3 gives a compact toolbar and the non-light status bar,
                // and exactly 0.5 takes the else branch. setToolbarCompact ignores repeated
                // values, so per-frame calls only trigger a relayout when the threshold is
                // crossed.
                if (progress < 0.5) {
                    setLightStatusBar(false)
                    setToolbarCompact(true)
                } else {
                    setLightStatusBar(true)
                    setToolbarCompact(false)
                }
            }

            // Only the two end states set fixed colours; IDLE is handled entirely in onProgress.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
                when (state) {
                    AppBarState.COLLAPSED -> {
                        binding.collapsingToolbar.setContentScrimColor(getColorValue(R.color.appres_true_white))
                        binding.tabLayout.setBackgroundColor(getColorValue(R.color.appres_true_white))
                    }
                    AppBarState.EXPANDED -> {
                        binding.tabLayout.setBackgroundColor(getColorValue(R.color.transparent))
                        binding.collapsingToolbar.setContentScrimColor(getColorValue(R.color.transparent))
                    }
                    else -> {

                    }
                }
            }
        })
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // An entry tagged with the QQShow type stays visible across page swipes, and any
                // other entry is hidden until showPromotionEntry runs for the new tab.
                if (binding.promotionEntryView.tag != PromotionType.QQShow.type) {
                    binding.promotionEntryView.visibility = View.GONE
                }

                // Stored so that onStart can map the position back to an OrderType through
                // typeFromPosition.
                viewModel.selectedTab.value = position
            }
        })
    }

    private fun setupViews() {
        setupToolbar()
        // Starts the bar collapsed without animation, with the full-height toolbar and the primary
        // label title colour.
        resetToolbar()
        setupViewPager()

        setTransparentStatusBar()
    }

    private fun showGroupOrderAnimation(order: DeliveryOrderData?) {
        if (order != null) {
            // Only orders with a non-empty group order code animate, placed at a vertical offset
            // of 80 dp inside coordinatorLayout.
            if (!order.groupOrder?.code.isNullOrEmpty()) {
                AccountEntry.getInstance().modApi.showGroupOrderAnimation(
                    order, 0, 80.dp, childFragmentManager, R.id.coordinatorLayout
                )
            }
        }
    }

    fun setRefreshEnabled(enable: Boolean) {
        // Depends on the view having been created, since binding is lateinit.
        binding.promotionEntryView.setShown(enable)
    }

    private fun showPickupSecretPayment(pickupOrder: PickupOrder?) {
        if (pickupOrder != null) {
            // Nothing is shown when secretRecipes is null or empty. requireActivity throws if the
            // fragment is detached.
            if (!pickupOrder.secretRecipes.isNullOrEmpty()) {
                AccountEntry.getInstance().mopApi.showPickupSecretPaymentDoneDialogFragment(
                    pickupOrder, pickupOrder.paySuccessPopup?.fission,
                    requireActivity(), childFragmentManager
                )
            }
        }
    }

    private fun checkSrKitArgument() {
        // Runs 200 ms later and reads arguments at that moment. When the srkit flag is true, the
        // remind dialog gets the whole arguments bundle through the parent fragment manager, if
        // the service exists. Otherwise the SRKIT tab is chosen only when account_order_tab is
        // "Card_Purchases".
        binding.root.postDelayed({
            if (arguments?.getBoolean("srkit").toBooleanOrFalse()) {
                val arguments = arguments
                if (arguments != null) {
                    AccountEntry.getInstance().giftCardService?.getSRKitService()
                        ?.showRemindDialog(parentFragmentManager, arguments)
                }

                selectTab(OrderType.SRKIT)
            } else {
                if (getOrderTypeFromArguments() == OrderType.SRKIT) {
                    selectTab(OrderType.SRKIT)
                }
            }
        }, 200)
    }

    private fun getStatusBarHeight(): Int {
        // Returns 0 when detached or when no root insets are available yet.
        val rootView: FrameLayout =
            activity?.findViewById(android.R.id.content) ?: return 0
        return ViewCompat.getRootWindowInsets(rootView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())
            ?.top.intOrZero()
    }

    fun showPromotionEntry(
        orderType: OrderType, promotionEntry: PromotionEntry?,
        isCachedPromotion: Boolean
    ) {
        // Drops entries meant for a tab that is no longer current, for example a response that
        // arrives after a swipe.
        if (binding.viewPager.currentItem != orderType.position) return

        // The tag carries the type read by onPageSelected to decide whether the entry survives a
        // page change.
        binding.promotionEntryView.tag = promotionEntry?.type
        // Exposure is tracked only for fresh, non-cached entries, while the element view is
        // tracked on every load callback.
        binding.promotionEntryView.loadImage(promotionEntry?.image ?: "") {
            if (!isCachedPromotion) {
                PromotionTracker.trackIconExposure(this, orderType, promotionEntry)
            }

            PromotionTracker.trackElementView(this, orderType, promotionEntry)
        }

        binding.promotionEntryView.setOnSingleClickListener {
            // Without a deeplink, an empty string is passed to the handler.
            DeepLinkManager.handleDeepLink(requireActivity(), promotionEntry?.deeplink ?: "")

            PromotionTracker.trackIconClick(this, orderType, promotionEntry)
            PromotionTracker.trackPageAction(this, orderType, promotionEntry)
        }
    }

    private fun setToolbarCompact(compact: Boolean) {
        if (compact == toolbarCompact) return
        toolbarCompact = compact

        val toolbar = binding.toolbar
        toolbar.layoutParams.height =
            if (compact) 44.dpToPx().toInt() else 44.dpToPx().toInt() + 44.dpToPx().toInt()
        toolbar.requestLayout()
    }

    private fun resetToolbar() {
        binding.appBarLayout.setExpanded(false, false)
        setToolbarCompact(false)
        binding.titleText.setTextColor(getColorValue(R.color.appres_primary_label_color))
    }

    private fun getOrderTypeFromArguments(): OrderType? {
        // A missing or unrecognised tab name yields null.
        return when (arguments?.getString("account_order_tab")) {
            "Parlor" -> OrderType.PARLOR
            "Pickup" -> OrderType.MOP
            "Card_Purchases" -> OrderType.SRKIT
            "ECommerce" -> OrderType.EC_MOP
            "Delivery" -> OrderType.MOD
            else -> null
        }
    }

    private fun deliveryOrderFromArguments() {
        val deliveryOrder = arguments?.getParcelable<DeliveryOrderData>("delivery_order")
        if (deliveryOrder != null) {
            // A cancelled delivery order only passes its id (empty string when null) to the view
            // model. Any other order, or no order at all, requests the delivery list, and the
            // group animation is tried only when an order exists.
            if (deliveryOrder.status?.orderStatus == DeliveryOrderData.OrderStatus.CANCELLED.code) {
                viewModel.setDeliveryOrderId(deliveryOrder.id ?: "")
            } else {
                fetchOrderList()
                showGroupOrderAnimation(deliveryOrder)
            }
        } else {
            fetchOrderList()
        }
    }

    private fun handleIntentSource() {
        // Only "pickup" and "delivery" trigger work; any other value, or no value, does nothing.
        when (arguments?.getString("intent_activity_from")) {
            "pickup" -> {
                pickupOrderFromArguments()
            }
            "delivery" -> {
                deliveryOrderFromArguments()
            }
            else -> {

            }
        }
    }

    private fun initObserver() {
        // Each emission selects its matching tab: unpaid goes to MOP, delivery to MOD, mall to
        // EC_MOP, pickup to PARLOR and the refresh trigger to SRKIT.
        observeNonNull(viewModel.unpaidOrderId) {
            selectTab(OrderType.MOP)
        }

        observeNonNull(viewModel.deliveryOrderId) {
            selectTab(OrderType.MOD)
        }

        observeNonNull(viewModel.mallOrderId) {
            selectTab(OrderType.EC_MOP)
        }

        observeNonNull(viewModel.pickupOrderId) {
            selectTab(OrderType.PARLOR)
        }

        observeNonNull(viewModel.refreshTrigger) {
            selectTab(OrderType.SRKIT)
        }

        // Paired with removeListener in onDestroyView, so each created view registers exactly
        // once.
        LanguageManager.addListener(localeListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1004 returns a delivery order, 1005 returns a pickup order
        when (requestCode) {
            1004 -> {
                // Returns without any tab change when the result has no intent or no parcelable
                // extra.
                val order = data?.getParcelableExtra<DeliveryOrderData>("delivery_order") ?: return
                selectTab(OrderType.MOD)
                showGroupOrderAnimation(order)
            }
            1005 -> {
                val order = data?.getParcelableExtra<PickupOrder>("pickup_order") ?: return
                selectTab(OrderType.MOP)
                showPickupSecretPayment(order)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OrderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LanguageManager.removeListener(localeListener)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The page refresh is posted to run after the current frame. The arguments are not
            // cleared, so the same intent source and srkit handling run again every time the
            // fragment is shown.
            binding.root.post {
                pagerAdapter.refreshOrderFragments()
            }
            handleIntentSource()
            checkSrKitArgument()
        }
    }

    override fun onStart() {
        super.onStart()

        (binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams)
            .apply {
                // The layout is fullscreen, so the toolbar is pushed below the status bar on each
                // start.
                topMargin = getStatusBarHeight()
            }
            .let { binding.toolbar.layoutParams = it }

        // Only when the activity tracker holds exactly one activity is the stored tab re-applied;
        // a null selectedTab becomes position 0 through intOrZero.
        if (MainApplication.instance.activityTracker.activities.size == 1) {
            switchToOrderType(typeFromPosition(viewModel.selectedTab.value.intOrZero()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before the observers so that tab selections from emitted values find
        // the pager adapter already attached.
        setupViews()
        initObserver()
        checkSrKitArgument()
    }
}
