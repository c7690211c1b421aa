package com.jaldara.cn.drarovan.base.fragment

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom-sheet dialog fragment whose content views grow with what they hold up to a cap (the
 * app's own base, written from its callers).
 */
abstract class AutoHeightBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Height of the sheet's content as a subclass measures it; 0 while not known. */
    open val bottomSheetHeight: Int
        get() = 0

    /**
     * Lets [view] take the height of its content up to [maxHeight] pixels; once laid out taller,
     * it is held at [maxHeight] and its content scrolls.
     */
    fun openAutoMaxHeight(view: View, maxHeight: Int) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (view.height > maxHeight) {
                    view.layoutParams = view.layoutParams.apply { height = maxHeight }
                }
            }
        })
    }
}
