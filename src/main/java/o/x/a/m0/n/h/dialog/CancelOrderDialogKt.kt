/*
 * Reports a failed order cancellation by its error code. The two not-allowed or already-cancelled
 * codes get a dialog whose single button runs cancelCallback. The time-limit code gets a long
 * toast with the server message. Any other code gets a long toast with the message, or with a
 * general error string when the message is null or empty.
 */
package o.x.a.m0.n.h.dialog

import android.content.Context
import android.widget.Toast
import app.share2.DialogBuilder
import app.util2.getLocalizedString
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomOrderCancelErrorCode

fun Context.showCancelError(
    code: String?,
    message: String?,
    cancelCallback: () -> Unit,
) {
    if (code == RoomOrderCancelErrorCode.NOT_ALLOWED_CANCEL.code
        || code == RoomOrderCancelErrorCode.RESERVATION_CODE_HAS_BEEN_CANCELLED.code
    ) {
        // A null message is shown as an empty body; the title always comes from resources.
        showCancelDialog(this, getString(R.string.room_order_cancel_fail_title), message ?: "", cancelCallback)
    } else if (code == RoomOrderCancelErrorCode.BEYOND_CANCELLABLE_TIME.code) {
        // Unlike the final branch, there is no fallback text here, so a null message gives an
        // empty toast.
        Toast.makeText(this, message ?: "", Toast.LENGTH_LONG).show()
    } else {
        val hintText = if (!message.isNullOrEmpty()) {
            message
        } else {
            getLocalizedString(R.string.home_room_general_error)
        }
        Toast.makeText(this, hintText, Toast.LENGTH_LONG).show()
    }
}

fun showCancelDialog(
    context: Context?,
    title: String,
    msg: String?,
    cancelCallback: () -> Unit,
) {
    // A null context shows nothing, and the callback is never invoked.
    context?.let {
        val dialog = DialogBuilder(context)
        dialog.setTitleAndIcon(title)
        dialog.setMessage(msg)
        dialog.setFirstButton(context.getString(R.string.room_order_cancel_dialog_button)) {
            cancelCallback.invoke()
        }
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setFirstButtonColor(context.getColor(R.color.home_room_text_color_highlight))
        dialog.show()
    }
}
