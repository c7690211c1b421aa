package app.pay.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Base of the app's popups: a transparent, full-width window whose content is set through
 * setContentView, with an optional close button under the content. Subclasses may override
 * isCancelable; it is applied when the dialog is created.
 */
open class BaseDialog(context: Context) : Dialog(context) {

    private var closeButtonVisible = false
    private var onCloseListener: (() -> Unit)? = null
    private var closeButton: ImageView? = null

    open fun isCancelable(): Boolean = true

    /** What the caller set through setCancelable before the dialog was created, if anything. */
    private var cancelableFlag: Boolean? = null

    override fun setCancelable(flag: Boolean) {
        cancelableFlag = flag
        super.setCancelable(flag)
    }

    /**
     * A cancelable flag that the caller set before show() stands (a forced upgrade can't be
     * dismissed); otherwise the subclass's isCancelable() applies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cancelable = cancelableFlag ?: isCancelable()
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Makes the window background transparent and full width; dimBehind keeps the dimmed backdrop
     * behind the popup.
     */
    fun setupWindow(dimBehind: Boolean) {
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (dimBehind) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * The view is placed in a vertical container that also holds the close button.
     */
    override fun setContentView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        container.addView(view, LinearLayout.LayoutParams(
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            view.layoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT))
        val size = (36 * context.resources.displayMetrics.density).toInt()
        closeButton = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            visibility = if (closeButtonVisible) View.VISIBLE else View.GONE
            setOnClickListener {
                onCloseListener?.invoke()
                dismiss()
            }
        }
        container.addView(closeButton, LinearLayout.LayoutParams(size, size).apply { topMargin = size / 2 })
        super.setContentView(container)
    }

    fun setCloseButtonVisible(visible: Boolean) {
        closeButtonVisible = visible
        closeButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Runs when the close button is tapped, before the dialog is dismissed.
     */
    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }
}
