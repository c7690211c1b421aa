/*
 * Supplies a bottom sheet callback whose slide and state hooks do nothing, so adding it leaves the
 * sheet's behaviour unchanged.
 */
package com.jaldara.cn.ecommerce.ui.coupon

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CouponBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
    }
}
