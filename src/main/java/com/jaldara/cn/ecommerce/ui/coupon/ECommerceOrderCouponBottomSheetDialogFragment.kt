/*
 * Shows order coupons in a bottom sheet and reports the chosen one to the host activity, which
 * must implement the coupon selection listener. onViewCreated reads the display height before
 * onActivityCreated applies it as the peek height and fills the views, so that order matters. The
 * selection lives in selectedCoupon and selectedCheckBox, which are shared by selectCoupon, the
 * no-coupon check box and the confirm button. updateCoupons swaps in new data and rebuilds the
 * views through the same initView.
 */
package com.jaldara.cn.ecommerce.ui.coupon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.progressoverlay.ProgressOverlay
import app.ecommerce.databinding.CartItemsBinding
import app.ecommerce.coupon.offering.OrderCouponAdapter
import app.util3.onNoDoubleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.Coupon
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderCoupon
import app.ecommerce.order.adapter.CouponSelectionListener as OnGetCouponListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceOrderCouponBottomSheetDialogFragment(
    private var data: List<ECommerceOrderCoupon>, private var couponCode: String?
) : BottomSheetDialogFragment(), ProgressOverlay {

    lateinit var getCouponListener: OnGetCouponListener
    var selectedCoupon: Coupon? = null
    var selectedCheckBox: AppCompatCheckBox? = null
    /**
     * Default peek height, replaced before setupBottomSheet reads it by the display height, or by
     * 0 when there is no activity.
     */
    private var sheetHeight = 460

    companion object Factory {
        fun create(
            data: List<ECommerceOrderCoupon>, couponCode: String?
        ) = ECommerceOrderCouponBottomSheetDialogFragment(data, couponCode)
    }

    private lateinit var binding: CartItemsBinding
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_order_coupon_bottom_sheet_dialog, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback must exist before setupBottomSheet registers it, because reading the
        // lateinit field earlier would throw.
        bottomSheetCallback = CouponBottomSheetCallback()
        setupBottomSheet()
        initView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSheetHeight()
    }

    @Suppress("DEPRECATION")
    fun updateSheetHeight() {
        // Uses the raw display height in pixels, so on a 2340-pixel-tall screen the peek height
        // becomes 2340 and the sheet opens fully.
        sheetHeight = activity?.windowManager?.defaultDisplay?.height ?: 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A null activity throws here, and a host that does not implement the listener fails the
        // cast.
        getCouponListener = (activity ?: throw NullPointerException("null cannot be cast to non-null type com.jaldara.cn.ecommerce.ui.order.OnGetCouponListener")) as OnGetCouponListener
    }

    fun initView() {
        // An empty list hides the list, bottom layout, background and confirm button, and shows
        // the divider instead.
        if (data.isNotEmpty()) {
            binding.itemList.adapter = OrderCouponAdapter(data, this, couponCode)
            binding.bottomLayout.visibility = View.VISIBLE
            binding.itemList.visibility = View.VISIBLE
            binding.bg.visibility = View.VISIBLE
            binding.tvSure.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.itemList.visibility = View.GONE
            binding.bg.visibility = View.GONE
            binding.tvSure.visibility = View.GONE
        }

        binding.close.onNoDoubleClick {
            dismiss()
        }

        // With no current code, the no-coupon box starts checked and an empty Coupon is the
        // selection.
        if (couponCode == null) {
            binding.cbCheck.isChecked = true
            selectedCoupon = Coupon()
            selectedCheckBox = binding.cbCheck
        }

        binding.cbCheck.setOnClickListener { onCheckClick(it) }

        binding.tvSure.onNoDoubleClick {
            // Only a coupon without a code is reported on confirm
            if (selectedCoupon != null && selectedCoupon?.couponCode == null) {
                getCouponListener.onCouponSelected(selectedCoupon!!)
            }
            dismiss()
        }
    }

    fun setupBottomSheet() {
        val bottomSheet =
            dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            // If the dialog window has no design bottom sheet view, neither the peek height nor
            // the callback is applied.
            BottomSheetBehavior.from(it).apply {
                setPeekHeight(sheetHeight)
                addBottomSheetCallback(bottomSheetCallback)
            }
        }
    }

    fun selectCoupon(
        coupon: Coupon?,
        checkBox: AppCompatCheckBox,
        notify: Boolean = true
    ) {
        // For example, with box A selected, tapping B unchecks A and keeps the given coupon.
        // Tapping an unchecked A again, or any unchecked box when nothing was selected, replaces
        // the selection with an empty Coupon.
        selectedCoupon = coupon

        // A different box unchecks the previous one; unchecking the same box clears the coupon
        selectedCheckBox?.takeIf { it != checkBox }
            ?.apply { isChecked = false }
            ?: checkBox.takeIf { !it.isChecked }
                ?.apply {
                    selectedCoupon = Coupon()
                }
        selectedCheckBox = checkBox

        if (notify) {
            // A null coupon passed for a newly picked box is reported as an empty Coupon.
            getCouponListener.onCouponSelected(selectedCoupon ?: Coupon())
        }
    }

    fun updateCoupons(list: List<ECommerceOrderCoupon>, couponCode: String?) {
        this.data = list
        this.couponCode = couponCode
        // initView reattaches the adapter and listeners, so this works only after the binding is
        // inflated.
        initView()
    }

    private fun onCheckClick(view: View) {
        // Tapping the no-coupon box unchecks any other selected box and stores a Coupon built from
        // this box's new checked state.
        selectedCheckBox?.takeIf { it != binding.cbCheck }
            ?.apply { isChecked = false }
        selectedCoupon = Coupon(check = binding.cbCheck.isChecked)
        selectedCheckBox = binding.cbCheck
    }

    /**
     * These overrides only forward to the ProgressOverlay defaults.
     */
    override fun showProgressOverlay(activity: FragmentActivity) {
        super.showProgressOverlay(activity)
    }

    override fun dismissProgressOverlay(activity: FragmentActivity) {
        super.dismissProgressOverlay(activity)
    }

    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean {
        return super.isProgressOverlayShowing(activity)
    }

    override fun isProgressOverlayShowing(fragment: Fragment): Boolean {
        return super.isProgressOverlayShowing(fragment)
    }
}
