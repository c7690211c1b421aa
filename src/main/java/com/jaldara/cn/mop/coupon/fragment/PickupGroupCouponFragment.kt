/*
 * Shows the pickup group coupon list on top of BaseCouponFragment, with an adapter, toolbar and
 * overlay helpers. When the toolbar is set up, it loads the current coupon codes into the
 * fragment-scoped view model. It then observes that view model's selection, error and list data.
 * Apply and cancel clicks go through the same steps: look up the coupon by code, change its local
 * selection, then ask the activity-scoped confirm order view model to re-run the promotion apply.
 * The result is passed back to the coupon view model.
 */
package com.jaldara.cn.mop.coupon.fragment

import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.app.shared.base.util.getLocalizedString
import com.app.shared.base.util.getLocalizedStringWithArgs
import app.shoppingbag.viewmodel.PopupDialog
import app.mop.pickup.PickupCouponState
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.drarovan.coupon.fragment.BaseCouponFragment
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupCoupons
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel
import com.jaldara.cn.mop.coupon.vm.PickupGroupCouponViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Group Pickup 券列表页面
 */
@AndroidEntryPoint
class PickupGroupCouponFragment : BaseCouponFragment<PickupGroupCouponViewModel>() {
    /**
     * Scoped to this fragment, so the list state lives only as long as the fragment. getViewModel
     * hands this instance to the base class.
     */
    private val couponViewModel: PickupGroupCouponViewModel by viewModels()
    /** 在 Confirm Order 里面维护 券（公用）的状态 **/
    private val confirmOrderViewModel: PickupGroupConfirmOrderViewModel by activityViewModels()
    override fun getViewModel(): PickupGroupCouponViewModel {
        return couponViewModel
    }
    companion object {
        fun newInstance() = PickupGroupCouponFragment()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Runs after the base toolbar setup and reloads the codes held in PickupCouponState each
        // time it is called.
        getViewModel().updateCouponCodes(PickupCouponState.getCoupons())
    }

    override fun observeData() {
        super.observeData()
        // Observers use viewLifecycleOwner, so they are removed when the fragment's view is
        // destroyed.
        getViewModel().selected.observe(viewLifecycleOwner) {
            onPickupStateChanged(it)
        }
        getViewModel().errorMessage.observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }
        getViewModel().couponList.observe(viewLifecycleOwner) {
            updateCouponList(it)
        }
    }

    override fun trackExposure() {
        tracker?.trackEvent("INFORM_EXPO",
            mapOf(
                "ELEMENT_TYPE" to "HALF_POPUP",
                "ELEMENT_NAME" to "好礼券列表"
            )
        )
    }

    override fun onDoneClick() {
        trackClickEvent(btnName = "完成")
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        // Click tracking always runs. A code the view model cannot resolve stops the flow with no
        // request and no feedback.
        couponAdapter.setOnApplyClick { couponUIModel, buttonName ->
            trackClickEvent(couponUIModel.benefitId, couponUIModel.name, couponUIModel.type, buttonName)
            val coupon = getViewModel().findCouponByCode(couponUIModel.code)
            if (coupon != null) {
                tracker?.trackEvent("coupon_confirm_apply_click", mapOf(
                    "store_id" to PickupStoreManager.getSelectedStore().value?.id.orEmpty(),
                    "reward_id" to coupon.benifitId.orEmpty(),
                    "reward_name" to coupon.couponName.orEmpty()
                ))
                // Marks the coupon selected locally before the server call. On failure,
                // onCouponError gets the same coupon and the true flag to handle the rejected
                // apply.
                getViewModel().updateCouponSelection(coupon, true)
                confirmOrderViewModel.fetchPromotionApply(
                    applyType = "coupon_apply",
                    params = confirmOrderViewModel.buildApplyParams(),
                    onSuccess = {
                        getViewModel().onApplySuccess(it)
                        notifyRewardResult(true, coupon.couponName)
                    },
                    onError = {
                        getViewModel().onCouponError(coupon, true, it)
                    }
                )
            }
        }
        // Unlike apply, cancel sends no coupon_confirm_apply_click event. It calls
        // fetchPromotionApply without applyType, so that parameter's default value is used.
        couponAdapter.setOnCancelClick { couponUIModel, buttonName ->
            trackClickEvent(couponUIModel.benefitId, couponUIModel.name, couponUIModel.type, buttonName)
            val coupon = getViewModel().findCouponByCode(couponUIModel.code)
            if (coupon != null) {
                getViewModel().updateCouponSelection(coupon, false)
                confirmOrderViewModel.fetchPromotionApply(
                    params = confirmOrderViewModel.buildApplyParams(),
                    onSuccess = {
                        getViewModel().onApplySuccess(it)
                        notifyRewardResult(false, coupon.couponName)
                    },
                    onError = {
                        getViewModel().onCouponError(coupon, false, it)
                    }
                )
            }
        }
    }

    private fun notifyRewardResult(isSuccess: Boolean, productName: String?) {
        // true picks the applied message and false picks the removed message. A null coupon name
        // becomes an empty format argument.
        val resInt = when(isSuccess) {
            true ->  R.string.drarovan_rewards_applied
            else -> R.string.drarovan_rewards_removed
        }
        val resString = getLocalizedStringWithArgs(resInt, productName.orEmpty())
        Toast.makeText(context, resString, Toast.LENGTH_LONG).show()
    }

    private fun onPickupStateChanged(it: Boolean?) {
        // Only an explicit true hides the overlay. Both false and null show it.
        if (it == true) {
            hideOverlayForFragment(this)
        } else {
            showOverlayForFragment(this)
        }
    }
    private fun showMessageDialog(it: String?) {
        // Returns without showing anything if the fragment is not attached to an activity.
        val activity = activity ?: return
        PopupDialog(activity).apply {
            // A null message gives the dialog an empty title.
            setTitle(it ?: "")
            setNegativeText(getLocalizedString(R.string.Got_it_2))
            setTitleGravity(Gravity.START)
        }.show()
    }
    private fun updateCouponList(it: List<PickupCoupons>?) {
        // A null list clears the adapter by passing an empty list.
        couponAdapter.setCoupons(it?.map {
            it.convertToCouponUiModel()
        } ?: emptyList())
    }
}
