package com.jaldara.cn.mop.confirm.activity

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import androidx.core.content.edit
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import app.peltebex.MfaHighRiskListener
import app.peltebex.MfaLowRiskListener
import app.pay.dialog.WeChatPayHelper
import app.shared.core.base.analytics.track.page.trackPageView
import app.util3.DimensionUtils
import app.shared.core.base.extension.getColorValue
import app.shared.core.base.extension.getLocalizedString
import app.shared.core.base.extension.toBooleanOrFalse
import app.shared.core.mop.checkout.listener.CheckoutListener
import app.pickup.databinding.PickupOrderConfirmBinding
import app.mop.order.view.OrderTrackingView
import app.shared.core.order.cart.mapper.toFeeItems
import app.shoppingbag.viewmodel.PopupDialog
import app.shoppingbag.viewmodel.ProgressOverlayHost
import app.common.request.SpanTextBuilder
import app.ordertime.picker.OrderTimePickerDialog
import app.mop.common.format.PriceFormatter
import app.shared.core.util.view.setOnSingleClickListener
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.model.PartnerInfo
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.TablewareBody
import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.SrKit
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper
import com.jaldara.cn.drarovan.model.TimeListResponse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.fragment.SelectStarDialogFragment
import com.jaldara.cn.mop.confirm.vm.PickupBaseOrderViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderTimeViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.services.giftcard.model.SvcModel

@NBSInstrumented
class PickupConfirmOrderActivity :
    Hilt_PickupConfirmOrderActivity(),
    CheckoutListener,
    MfaHighRiskListener,
    MfaLowRiskListener,
    ProgressOverlayHost,
    OrderTrackingView {

    // Data Members
    private lateinit var mBinding: PickupOrderConfirmBinding
    lateinit var pickupOrderViewModelFactory: PickupOrderViewModel.Factory
    private var reservePickupStore: PickupStoreModel? = null
    lateinit var couponViewModelFactory: PickupRetentionCouponViewModel.Factory

    private var maxScrollY = 0

    fun showSetCardFrozenDialog(unit: Unit) {
        val content = SpanTextBuilder.buildText(
            R.string.delivery_checkout_set_card_frozen_dialog_content,
            this
        ) { url ->
            openWebPage(getLocalizedString(R.string.delivery_checkout_set_card_frozen_dialog_title), url)
        }

        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_checkout_set_card_frozen_dialog_title))
            setMessage(content)
            setNegativeText(getLocalizedString(R.string.common_confirm))
            setNegativeAction {
                // Refreshes the order when the dialog is confirmed.
                refreshOrder()
            }
            setTitleGravity(Gravity.START)
        }.show()
    }

    fun updateSrKit(srKit: SrKit?) {
        mBinding.srKitView.setSrKitInfo(srKit)
    }

    fun handleVisibilityChange(visible: Boolean?) {
        // A null visibility is treated as false.
        WeChatPayHelper.showWeChatPayError(this, visible.toBooleanOrFalse())
    }

    fun showPassCodeReminderDialog(unit: Unit) {
        PopupDialog(this).apply {
            setTitle(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_title))
            setMessage(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_content))
            setNegativeText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_yes))
            setPositiveText(getLocalizedString(R.string.delivery_checkout_set_pass_code_reminder_not_now))
            setNegativeAction {
                // The "yes" button reloads the order, and "not now" continues straight to review.
                viewModel.reloadOrder()
            }
            setPositiveAction {
                viewModel.review()
            }
            setImageCallback { }
        }.show()
    }

    fun updateBackgroundTint(color: Int?) {
        // Falls back to light green when no color is given.
        mBinding.titleText.background.setTint(color ?: getColorValue(R.color.appres_light_green))
    }

    fun refreshOrderAfterDialog(unit: Unit) {
        handleConfirmEvent()
    }

    fun handleFirstEnterOrder(firstEnterOrder: Boolean) {
        if (firstEnterOrder) {
            // The key defaults to true when absent, and it is set to false on every call with
            // firstEnterOrder true. So setFirstEnterOrder(true) happens only on the first such
            // call for this install.
            val sp = getSharedPreferences("first_enter_order", Context.MODE_PRIVATE)
            if (sp.getBoolean("first_enter_order", true)) {
                pickupOrderTimeViewModel.setFirstEnterOrder(true)
            }
            sp.edit { putBoolean("first_enter_order", false) }
        }
    }

    fun updateProductList(productList: List<CartProduct>?) {
        recommendAdapter.setData(productList.orEmpty())
    }

    fun showPopupDefault(unit: Unit) {
        showPopupWithCallbacks()
    }

    fun handleOrderTimeResult(time: OrderTimePickerDialog.PreOrderTime?) {
        if (pickupOrderTimeViewModel.isSelectableTime(time)) {
            showOrderReserveSelected()
        } else {
            showOrderNowSelected()
        }
    }

    fun showTipsMessage(message: String) {
        showSnackbar(message)
    }

    fun refreshOrderOnTimeChange(time: OrderTimePickerDialog.PreOrderTime?) {
        // Returns early while the chosen time is pending. The store-change flow below makes its
        // own refresh when it leaves the time pending, so no second request goes out from here.
        if (pickupOrderTimeViewModel.selectedTime.isPending) {
            return
        }
        viewModel.refreshOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_ORDER_TIME)
    }

    fun handleStoreChanged(store: PickupStoreModel?) {
        if (store != null) {
            // Ordering now is allowed only while the new store is in business. The previous
            // store's tableware choice is cleared.
            setOrderNowEnabled(store.inBusiness())
            viewModel.clearTablewareSelection()
        }
    }

    fun handleStoreReservation(store: PickupStoreModel?) {
        if (store != null) {
            viewModel.resetTablewareSelected()
            // With a time already chosen, a store that can reserve only reloads the time list; no
            // refresh is sent from this branch.
            if (pickupOrderTimeViewModel.selectedTime.value != null) {
                if (store.canReserve()) {
                    loadPickupTimeList()
                } else {
                    if (store.inBusiness()) {
                        showSnackbar(getLocalizedString(R.string.drarovan_store_reserve_unavailable))
                        // Falls back to ordering now when the store is open but cannot take
                        // reservations. A store that is closed and cannot reserve keeps the
                        // current time and gets no refresh.
                        pickupOrderTimeViewModel.selectedTime.markPending(null, refresh = true)
                        viewModel.refreshOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                    }
                }
            } else {
                // With no time chosen, a closed store that can reserve is switched to reserve mode
                // and the picker opens. The first callback refreshes only if the time is still
                // pending; the second applies the picked time.
                if (!store.inBusiness() && store.canReserve()) {
                    showOrderReserveSelected()
                    showPopupWithCallbacks(
                        {
                            if (pickupOrderTimeViewModel.selectedTime.isPending) {
                                viewModel.refreshOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                            }
                        },
                        { time ->
                            if (pickupOrderTimeViewModel.isSelectableTime(time)) {
                                showOrderReserveSelected()
                            } else {
                                showOrderNowSelected()
                            }
                            // The mode UI is set from the picked time before the value is stored,
                            // so it matches what the time observers then see.
                            pickupOrderTimeViewModel.selectedTime.setValue(time)
                        }
                    )
                } else {
                    viewModel.refreshOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
                    showOrderNowSelected()
                }
            }
        }
    }

    fun handleOrderOption(order: OrderReviewOption?) {
        if (order != null) {
            showTableware(false)
        }
    }

    fun handleTablewareChange(tableware: TablewareBody?) {
        // -1 stands for no tableware selected.
        storeViewModel.setSelectedIndex(if (tableware == null) -1 else tableware.position)
    }

    fun createIconDrawable(iconRes: String): Drawable? {
        // iconRes must hold a numeric resource id; toInt throws on any other text. Bounds are set
        // because a drawable with empty bounds draws nothing. 16dp is used for both width and
        // height.
        return ResourcesCompat.getDrawable(resources, iconRes.toInt(), null)?.apply {
            setBounds(0, 0, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16))
        }
    }

    fun handleReviewResult(cardParams: PickupBaseOrderViewModel.PayWithCardParams?) {
        // A null value means there is no card payment to start.
        cardParams?.let {
            payWithCard4(it.cardId, it.order)
        }
    }

    fun createIconDrawableAlt(iconRes: String): Drawable? {
        return ResourcesCompat.getDrawable(resources, iconRes.toInt(), null)?.apply {
            setBounds(0, 0, DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16))
        }
    }

    fun handleOrderState(
        params: PickupBaseOrderViewModel.HistoryParams?
    ) {
        params?.let {
            navigateToOrderResult(
                it.order,
                it.orderPrice,
                it.payWay,
                it.type,
                it.orderId
            )
        }
    }

    fun handleInactivePopup(popup: InactivePopupWrapper) {
        showInactivePopup(popup)
    }

    fun handleSvcModel(svcModel: SvcModel?) {
        svcModel?.let {
            // Drops the first character of the formatted amount and parses the rest as a number. A
            // null value or text that does not parse gives a null threshold to the recharge sheet
            // instead of throwing.
            val threshold = PriceFormatter.formatYuanInteger(this.viewModel.svcThresholdLive.value)
                ?.substring(1)?.toDoubleOrNull()
            showRechargeFragment(it, threshold)
        }
    }

    fun handlePartnerInfo(partnerInfo: PartnerInfo) {
        viewModel.setStaffDiscountEnabled(partnerInfo.isPartner)
    }

    fun handlePartnerError(error: Throwable) {
        viewModel.setStaffDiscountEnabled(false)
    }

    fun handleProductList(products: List<CartProduct>) {
        recommendViewModel.setItems(orderConfirmAdapter.countUntilQuota(products))
        orderConfirmAdapter.updateList(products)
    }

    fun handleCartList(cartItems: List<CartProduct>?) {
        if (cartItems != null) {
            loggerHelper.setItems(cartItems.toFeeItems())
        }
    }

    fun handleTimeList(timeList: List<TimeListResponse>?) {
        timeList?.let {
            starRedeemViewModel.setItems(it)
        }
    }

    // Shows the floating time selector while the star redeem section is off screen,
    // and attaches the summary list helper once the summary has scrolled into view.
    fun handleScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val scrollBounds = Rect()
        mBinding.includedStarRedeem.starRedeemView.getHitRect(scrollBounds)
        // getLocalVisibleRect overwrites the hit rect and returns false only when the star redeem
        // view is wholly off screen. That is the case that shows the floating time selector.
        if (mBinding.includedStarRedeem.starRedeemView.getLocalVisibleRect(scrollBounds)) {
            if (mBinding.includedTimeSelector.root.visibility == View.VISIBLE) {
                mBinding.includedTimeSelector.root.visibility = View.GONE
            }
        } else {
            if (mBinding.includedTimeSelector.root.visibility == View.GONE) {
                mBinding.includedTimeSelector.root.visibility = View.VISIBLE
            }
        }

        // Keeps the furthest scroll position reached; it never decreases.
        maxScrollY = if (scrollY > maxScrollY) scrollY else maxScrollY

        // The summary counts as reached 8dp before its real bottom edge.
        val contentBottom = mBinding.includedSummary.root.bottom - DimensionUtils.dpToPx(8)
        if (isScrolledPastBottom(scrollY, contentBottom)) {
            mBinding.includedSummary.recyclerView.layoutManager?.let { layoutManager ->
                itemDecoration.attach(layoutManager)
            }
        } else {
            itemDecoration.detach()
        }

        updateScrollDownButton()
    }

    fun showStarsPopup() {
        val fragment: BaseBottomSheetDialogFragment = SelectStarDialogFragment.newInstance()
        fragment.show(supportFragmentManager, "SelectStarDialogFragment")
    }

    fun handleProductClick(position: Int, product: AddCartProduct) {
        val zoneName: String
        // Customizable products open the detail page; others are added straight to the cart. The
        // zone name tracked follows the path taken.
        if (product.type == CartProduct.ProductType.CUSTOMIZE.type) {
            addRecommendProductToCart(position, product)
            zoneName = "跳转商品详情页"
        } else {
            addProduct(product)
            zoneName = "添加超值推荐商品"
        }
        trackButtonClick("MOP", zoneName, "Button", product.id.orEmpty(), product.name.orEmpty())
        trackPageView(this, "MOP_ORDER_CONFIRM")
    }

    fun handlePictureClick(position: Int, product: AddCartProduct) {
        addRecommendProductToCart(position, product)
        trackButtonClick("MOP", "跳转商品详情页", "Picture", product.id.orEmpty(), product.name.orEmpty())
        trackPageView(this, "MOP_ORDER_CONFIRM")
    }

    fun setupBackButton() {
        mBinding.appBarLayout.ivBack.setOnSingleClickListener {
            // Set before onBackPressed so the flag is already true while the back press is
            // handled.
            PickupConfirmOrderActivity.backButtonClicked = true
            onBackPressed()
        }
    }

    fun isScrolledPastBottom(scrollY: Int, bottom: Int): Boolean {
        // The visible bottom is scrollY plus the container height, less the bottom bar covering
        // it. For example, 1200 + 1800 − 200 = 2800, so a bottom of 2800 counts as reached.
        return scrollY + mBinding.scrollContainer.height - bottomBarHeight() >= bottom
    }
}
