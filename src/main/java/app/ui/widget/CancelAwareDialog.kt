/*
 * Bottom sheet dialog whose cancel() only forwards to an optional callback and never calls the
 * superclass, so cancelling does nothing when no callback is set.
 */
package app.ui.widget

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class CancelAwareDialog(context: Context) : BottomSheetDialog(context) {

    private var cancelCallback: CancelCallback? = null

    override fun cancel() {
        cancelCallback?.onCancel()
    }

    fun setCancelCallback(cancelCallback: CancelCallback?) {
        this.cancelCallback = cancelCallback
    }
}
