/*
 * Raises the anchor view's bottom padding by the height the soft keyboard hides, and recalculates
 * it on every global layout pass using the content view's position on screen.
 */
package app.giftcard.recharge.inject

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import app.util3.DimensionUtils
import app.util2.intOrZero
import app.ui.text.setViewPaddingBottom

/**
 * [anchorView] 键盘弹出时，按照键盘高度，增高底部 padding
 */
internal class KeyboardHeightListener(private val anchorView: View?, private val contentView: View?) : ViewTreeObserver.OnGlobalLayoutListener {

    private val threshold by lazy {
        DimensionUtils.dpToPx(150)
    }
    private var keyboardHeight = 0

    override fun onGlobalLayout() {
        val displayHeight = Rect()
        anchorView?.getWindowVisibleDisplayFrame(displayHeight)
        val rootViewHeight = anchorView?.rootView?.height

        // A gap of more than 150 dp between the root view's height and the visible frame's bottom
        // counts as an open keyboard. Any smaller gap resets the padding to zero.
        if (rootViewHeight.intOrZero() - displayHeight.bottom > threshold) {
            val locations = IntArray(2)
            contentView?.getLocationOnScreen(locations)
            val y = locations[1]
            val ch = y + contentView?.height.intOrZero() - displayHeight.bottom
            keyboardHeight += ch
        } else {
            keyboardHeight = 0
        }

        anchorView?.setViewPaddingBottom(keyboardHeight)
    }
}
