/*
 * Shows the coupons of a group delivery order in a list and passes apply and cancel taps to the
 * host activity. The coupon list arrives as a parcelable argument and is loaded into the view
 * model in setupToolbar. The view model's live items are mapped to UI models for the adapter. A
 * tapped coupon is logged, looked up by code in the view model and handed to the host's Navigator,
 * whose callback replaces the list with the coupons of the returned reviewed order.
 */
package com.jaldara.cn.delivery.coupon.fragment

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.drarovan.ext.toArrayList
import app.util2.toBooleanOrFalse
import o.x.a.p0.f.srkittext.SrKitStatusText
import com.jaldara.cn.delivery.common.model.DeliveryCoupon
import com.jaldara.cn.delivery.common.model.DeliveryReviewedOrder
import com.jaldara.cn.delivery.coupon.vm.DeliveryGroupOrderCouponViewModel
import com.jaldara.cn.delivery.store.ModStoreManagement

class DeliveryGroupOrderCouponFragment : Hilt_DeliveryGroupOrderCouponFragment() {

    /**
     * Scoped to this fragment and exposed through the overridden property, so the base class works
     * with this concrete view model.
     */
    private val viewModelDelegate by viewModels<DeliveryGroupOrderCouponViewModel>()
    override val viewModel: DeliveryGroupOrderCouponViewModel
        get() = viewModelDelegate

    /**
     * Assigned in onAttach; being lateinit, any use before attach throws.
     */
    private lateinit var navigator: Navigator

    override fun trackExposure() {
        activityTracker?.trackEvent("INFORM_EXPO", mapOf("ELEMENT_TYPE" to "HALF_POPUP", "ELEMENT_NAME" to "好礼券列表"))
    }

    override fun onDoneClick() {
        trackClickEvent(elementName = "完成")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach because both button handlers call the navigator without a check.
        if (context is Navigator) {
            navigator = context
        } else {
            throw ClassCastException("$activity must implement ${Navigator::class.java.name}")
        }
    }

    override fun observeData() {
        super.observeData()
        // A null list clears the adapter instead of leaving old coupons shown.
        viewModel.items.observe(viewLifecycleOwner) { coupons ->
            couponAdapter.coupons = coupons?.map { it.convertToCouponUiModel() } ?: emptyList()
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        couponAdapter.run {
            // Only a coupon found by code in the current items reaches the host; otherwise the tap
            // is only tracked. Missing store, reward id or name are sent as empty strings.
            onActionClick = { it, buttonName ->
                trackClickEvent(it.benefitId, it.name, SrKitStatusText.getCouponTypeName(it.isVoucher(), it.exchangeable.toBooleanOrFalse()), buttonName)
                viewModel.findCouponByCode(it.code)?.let { benefit ->
                    activityTracker?.trackEvent(
                        "coupon_confirm_apply_click", mapOf(
                            "store_id" to (ModStoreManagement.selectedStore.value?.id ?: ""),
                            "reward_id" to (benefit.benefitId ?: ""),
                            "reward_name" to (benefit.name ?: "")
                        )
                    )
                    // Replacing the items with the reviewed order's coupons keeps every coupon's
                    // state in line with the host's result.
                    navigator.onApplyReward(benefit) { reviewedOrder ->
                        viewModel.setItems(reviewedOrder.coupons)
                    }
                }
            }
            // Same lookup as the action button, but asks the host to review the coupon and sends
            // no confirm event.
            onCancelClick = { draroVanCoupon, buttonName ->
                trackClickEvent(draroVanCoupon.benefitId, draroVanCoupon.name, SrKitStatusText.getCouponTypeName(draroVanCoupon.isVoucher(), draroVanCoupon.exchangeable.toBooleanOrFalse()), buttonName)
                viewModel.findCouponByCode(draroVanCoupon.code)?.let { benefit ->
                    navigator.onReviewReward(benefit) { reviewedOrder ->
                        viewModel.setItems(reviewedOrder.coupons)
                    }
                }
            }
        }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // A missing argument passes null to setItems.
        viewModel.setItems(arguments?.getParcelableArrayList(ARGUMENT_COUPON))
    }

    interface Navigator {

        fun onReviewReward(coupon: DeliveryCoupon, callback: (DeliveryReviewedOrder) -> Unit)

        /**
         * The default no-op callback lets callers ignore the reviewed order.
         */
        fun onApplyReward(coupon: DeliveryCoupon, callback: (DeliveryReviewedOrder) -> Unit = {})
    }

    companion object {

        const val ARGUMENT_COUPON = "coupons"

        fun newInstance(items: List<DeliveryCoupon>?): DeliveryGroupOrderCouponFragment {
            return DeliveryGroupOrderCouponFragment().apply {
                // A null list is stored as null, which setupToolbar later passes to setItems.
                arguments = Bundle().also { it.putParcelableArrayList(ARGUMENT_COUPON, items?.toArrayList()) }
            }
        }
    }
}
