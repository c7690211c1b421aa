/*
 * Turns a unify-order error into a toast or a one-button dialog. It selects the case by the code
 * in `subtitle`. It takes the message from `detail` and passes `code` as the price that picks the
 * dialog title. It reuses `showErrorDialog` and `openMainStack` from the submit error handler in
 * the same package.
 */
package room.submiterror

import android.content.Context
import android.widget.Toast
import app.moment.analytics.UiEvent
import app.util2.getLocalizedString
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.RoomUnifyOrderErrorCode

fun Context.handleUnifyOrderErrorEvent(
    unifyOrderError: UiEvent.Detail,
    gotoOrderDetailEvent: () -> Unit
) {
    when (unifyOrderError.subtitle) {
        RoomUnifyOrderErrorCode.OPERATION_TOO_OFTEN.code,
        RoomUnifyOrderErrorCode.PAYMENT_TIMEOUT.code -> {
            // These codes show the server message as a toast, with an empty toast if it is
            // missing. No navigation follows.
            Toast.makeText(this, unifyOrderError.detail ?: "", Toast.LENGTH_LONG).show()
        }
        RoomUnifyOrderErrorCode.RESERVED_STORE_NOT_EXIST.code -> {
            // When the button is pressed, the task stack is rebuilt on the room main screen.
            showErrorDialog(
                context = this,
                message = unifyOrderError.detail ?: "",
                actionText = getLocalizedString(
                    R.string.home_room_submit_reservation_action_got_it
                ),
                price = unifyOrderError.code,
                listener = {
                    openMainStack(this)
                }
            )
        }
        RoomUnifyOrderErrorCode.ORDER_HAS_REFUND.code -> {
            showErrorDialog(
                context = this,
                message = unifyOrderError.detail ?: "",
                actionText = getLocalizedString(
                    R.string.home_room_submit_reservation_action_got_it
                ),
                price = unifyOrderError.code,
                listener = { gotoOrderDetailEvent() }
            )
        }
        else -> {
            // Unlisted codes ignore `detail` and show the general error text.
            Toast.makeText(this, R.string.home_room_general_error, Toast.LENGTH_LONG).show()
        }
    }
}
