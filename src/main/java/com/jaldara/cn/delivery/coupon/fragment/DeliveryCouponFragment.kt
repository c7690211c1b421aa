/*
 * Shows coupons from DeliveryCouponViewModel in a list and turns user actions into calls on the
 * hosting activity. The host must implement Navigator, which onAttach checks. Apply and remove
 * clicks are tracked first. Then the clicked UI model's code is looked up in the view model, and
 * the matching Coupon goes to onApplyReward or onRemoveReward. List data flows from the view
 * model's items LiveData through convertToCouponUiModel into the adapter.
 */
package com.jaldara.cn.delivery.coupon.fragment

import android.content.Context
import androidx.fragment.app.viewModels
import o.x.a.p0.f.srkittext.SrKitStatusText
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.coupon.vm.DeliveryCouponViewModel
import com.jaldara.cn.drarovan.confirm.entry.response.Coupon
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class DeliveryCouponFragment : Hilt_DeliveryCouponFragment() {

    interface Navigator {
        /**
         * consume defaults to a no-op, so the calls made in this class ignore the returned order
         * review.
         */
        fun onApplyReward(coupon: Coupon, consume: (OrderReviewResponse) -> Unit = {})

        fun onRemoveReward(coupon: Coupon, consume: (OrderReviewResponse) -> Unit = {})
    }

    companion object {
        fun newInstance() = DeliveryCouponFragment()
    }

    private val viewModelDelegate by viewModels<DeliveryCouponViewModel>()
    override val viewModel: DeliveryCouponViewModel
        get() = viewModelDelegate
    /**
     * Set in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Navigator) {
            throw ClassCastException("$activity must implement ${Navigator::class.java.name}")
        }
        navigator = context
    }

    override fun observeData() {
        super.observeData()
        // A null list clears the adapter by assigning an empty list. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.items.observe(viewLifecycleOwner) { coupons ->
            couponAdapter.coupons = coupons?.map { it.convertToCouponUiModel() } ?: emptyList()
        }
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        couponAdapter.onActionClick = { couponUIModel, buttonName ->
            trackClickEvent(
                couponUIModel.benefitId,
                couponUIModel.name,
                SrKitStatusText.getCouponTypeName(
                    couponUIModel.isVoucher(),
                    couponUIModel.exchangeable.toBooleanOrFalse()
                ),
                buttonName
            )
            viewModel.findCouponByCode(couponUIModel.code)?.let {
                // If no coupon matches the code, the click is still tracked but nothing is
                // forwarded to the navigator.
                navigator.onApplyReward(it)
            }
        }
        couponAdapter.onCancelClick = { draroVanCoupon, buttonName->
            trackClickEvent(
                draroVanCoupon.benefitId,
                draroVanCoupon.name,
                SrKitStatusText.getCouponTypeName(
                    draroVanCoupon.isVoucher(),
                    draroVanCoupon.exchangeable.toBooleanOrFalse()
                ),
                buttonName
            )
            viewModel.findCouponByCode(draroVanCoupon.code)?.let {
                navigator.onRemoveReward(it)
            }
        }
    }

    override fun trackExposure() {
        activityTracker?.trackEvent(
            "INFORM_EXPO",
            mapOf("ELEMENT_TYPE" to "HALF_POPUP", "ELEMENT_NAME" to "好礼券列表")
        )
    }


    override fun onDoneClick() {
        trackClickEvent(elementName = "完成")
    }
}
