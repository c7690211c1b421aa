/*
 * Sizes the delivery bottom sheet once it has been laid out and fades the app bar, the white
 * overlay and the progress bar as the sheet slides.
 */
package com.jaldara.cn.ui.delivery

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.View
import android.view.ViewTreeObserver

import com.jaldara.cn.core.util.UiUtil

class BottomSheetGlobalLayoutListener(private val activity: DeliveryOrderStatusActivity) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    val bottomSheetBehavior = BottomSheetBehavior.from(activity.mBinding.bottom)
    // Collapsed height reaches 70dp below the divider; with the divider at 400px and a density of
    // 2, the peek height is 540px.
    bottomSheetBehavior.peekHeight = activity.mBinding.dividerTop.y.toInt() + UiUtil.dpToPx(70)
    bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
        activity.d("BottomSheet offset " + slideOffset)
        activity.mBinding.appbar.alpha = slideOffset
        activity.mBinding.bigWhite.alpha = slideOffset
        // Fades opposite to the app bar: at offset 0.25, the progress bar alpha is 0.75.
        activity.mBinding.progressbar.alpha = 1 - slideOffset
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
      }
    })
    // Unregistering here keeps the peek height and callback from being set again on every later
    // layout pass.
    activity.mBinding.bottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
  }
}
