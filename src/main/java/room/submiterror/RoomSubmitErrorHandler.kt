/*
 * Turns a failed room reservation submission into feedback for the user. That feedback is a toast,
 * a one-button dialog, or a rebuilt activity stack. `handleSubmitReservationErrorEvent` first
 * handles the codes that lead to the room screens. It passes everything else to
 * `handleSubmitError`, which uses `visible` to choose between per-code handling and a plain toast.
 * In `UiEvent.ItemState`, `label` is compared with error codes, `hint` is the message text,
 * `count` selects the dialog title, and `enabled` changes one case. `showErrorDialog` and
 * `openMainStack` are public and are also used by the unify-order error handler.
 */
package room.submiterror

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.moment.analytics.UiEvent
import app.share2.DialogBuilder
import app.util2.getColorValue
import app.util2.getLocalizedString
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.PriceType
import com.jaldara.cn.home.room.data.models.RoomSubmitReservationErrorCode
import com.jaldara.cn.home.room.home.RoomMainActivity
import com.jaldara.cn.home.room.journey.RoomJourneyActivity

private fun openRoomHome(context: Context) {
    openMainAndJourneyStack(context)
}

/**
 * Builds a back stack of the manifest parents of `RoomMainActivity`, then the main screen, then
 * the journey screen. The journey screen ends up on top, and Back returns to the main screen.
 */
private fun openMainAndJourneyStack(context: Context) {
    val roomMainActivityIntent = Intent(
        context, RoomMainActivity::class.java
    )
    val roomJourneyActivityIntent = Intent(
        context, RoomJourneyActivity::class.java
    )
    TaskStackBuilder.create(context).apply {
        addParentStack(RoomMainActivity::class.java)
        addNextIntent(roomMainActivityIntent)
        addNextIntent(roomJourneyActivityIntent)
        startActivities()
    }
}

/**
 * Same stack as above, but it ends at `RoomMainActivity` without the journey screen.
 */
fun openMainStack(context: Context) {
    TaskStackBuilder.create(context)
        .apply {
            addParentStack(RoomMainActivity::class.java)
            addNextIntent(Intent(context, RoomMainActivity::class.java))
            startActivities()
        }
}

private fun showGeneralError(context: Context) {
    Toast.makeText(context, R.string.home_room_general_error, Toast.LENGTH_LONG).show()
}

/**
 * The dialog has one button that calls `listener` with the builder. A null listener gives a button
 * that runs nothing here. Outside touches do not cancel it, so the user must press the button.
 */
fun showErrorDialog(
    context: Context,
    message: String,
    actionText: CharSequence?,
    price: Int?,
    listener: ((DialogBuilder) -> Unit)?
) {
    // The room title is used only when `price` equals the RMB value. Any other value, including
    // null, gets the seat title.
    val title = if (price == PriceType.RMB.value) {
        getLocalizedString(R.string.home_room_submit_room_reservation_error_title)
    } else {
        getLocalizedString(R.string.home_room_submit_seat_reservation_error_title)
    }
    DialogBuilder(context).apply {
        setTitleAndIcon(title)
        setMessage(message)
        setFirstButton(actionText) {
            listener?.invoke(it)
        }
        setFirstButtonColor(getColorValue(R.color.appres_starbucks_app_green))
        setCanceledOnTouchOutside(false)
        show()
    }
}

private fun showErrorToast(context: Context, item: UiEvent.ItemState) {
    Toast.makeText(
        context, item.hint.takeUnless {
            it.isNullOrEmpty()
        } ?: getLocalizedString(R.string.home_room_general_error),
        Toast.LENGTH_LONG
    ).show()
}

private fun handleSubmitErrorByCode(
    context: Context,
    submitOrderError: UiEvent.ItemState,
    refreshCurrentPageEvent: () -> Unit,
    backToPreviousPageEvent: () -> Unit,
    gotoOrderDetailEvent: () -> Unit
) {
    // Codes not listed here get the general error toast, and any hint is ignored.
    when (submitOrderError.label) {
        RoomSubmitReservationErrorCode.USERNAME_CONTAINS_SENSITIVE_WORDS.code -> {
            showErrorDialog(
                context = context,
                message = submitOrderError.hint ?: "",
                actionText = getLocalizedString(R.string.home_room_submit_reservation_action_got_it),
                price = submitOrderError.count,
                listener = { refreshCurrentPageEvent() }
            )
        }
        RoomSubmitReservationErrorCode.RESERVED_ACTIVITY_NOT_EXIST.code,
        RoomSubmitReservationErrorCode.RESERVED_THEME_NOT_EXIST.code,
        RoomSubmitReservationErrorCode.RESERVED_PACKAGE_NOT_EXIST.code,
        RoomSubmitReservationErrorCode.ABNORMAL_NUMBERS_OF_PARTICIPANTS.code,
        RoomSubmitReservationErrorCode.RESERVED_TIME_PERIOD_NOT_AVAILABLE.code,
        RoomSubmitReservationErrorCode.RESERVED_SITE_OR_ORDER_NOT_EXIST.code -> {
            showReturnPreviousDialog(
                context, submitOrderError, backToPreviousPageEvent
            )
        }
        RoomSubmitReservationErrorCode.CURRENT_STATUS_CANNOT_BE_MODIFIED.code -> {
            showErrorDialog(
                context = context,
                message = submitOrderError.hint ?: "",
                actionText = getLocalizedString(R.string.home_room_submit_reservation_action_got_it),
                price = submitOrderError.count,
                listener = { gotoOrderDetailEvent() }
            )
        }
        RoomSubmitReservationErrorCode.CANCELLED_TIMES_REACHED_TO_MAXIMUM_OF_THE_DAY.code,
        RoomSubmitReservationErrorCode.OPERATION_TOO_OFTEN.code -> {
            // These codes show only the hint as a toast, with no dialog and no callback. A missing
            // hint gives an empty toast.
            Toast.makeText(context, submitOrderError.hint ?: "", Toast.LENGTH_LONG).show()
        }
        else -> {
            showGeneralError(context)
        }
    }
}

private fun handleSubmitError(
    context: Context,
    submitOrderError: UiEvent.ItemState,
    refreshCurrentPageEvent: () -> Unit,
    backToPreviousPageEvent: () -> Unit,
    gotoOrderDetailEvent: () -> Unit
) {
    // When `visible` is false, code matching is skipped and only the hint toast is shown.
    if (submitOrderError.visible) {
        handleSubmitErrorByCode(
            context, submitOrderError, refreshCurrentPageEvent, backToPreviousPageEvent,
            gotoOrderDetailEvent
        )
    } else {
        showErrorToast(context, submitOrderError)
    }
}

fun Context.handleSubmitReservationErrorEvent(
    submitOrderError: UiEvent.ItemState,
    refreshCurrentPageEvent: () -> Unit,
    backToPreviousPageEvent: () -> Unit,
    gotoOrderDetailEvent: () -> Unit
) {
    // These codes are checked before `visible` is considered, so they always produce a dialog that
    // navigates to the room screens.
    when (submitOrderError.label) {
        RoomSubmitReservationErrorCode.EXIST_UN_CONFIRMED_RESERVATION_ORDER.code,
        RoomSubmitReservationErrorCode.REPEATED_SUBMIT_RESERVATION.code -> {
            showErrorDialog(
                context = this,
                message = submitOrderError.hint ?: "",
                actionText = getLocalizedString(
                    R.string.home_room_submit_reservation_action_view_waiting_for_pay_order
                ),
                price = submitOrderError.count,
                listener = { openRoomHome(this) }
            )
        }
        RoomSubmitReservationErrorCode.RESERVED_STORE_NOT_EXIST.code,
        RoomSubmitReservationErrorCode.RESERVED_STORE_NOT_SUPPORT_RESERVATION.code -> {
            showErrorDialog(
                context = this,
                message = submitOrderError.hint ?: "",
                actionText = getLocalizedString(
                    R.string.home_room_submit_reservation_action_got_it
                ),
                price = submitOrderError.count,
                listener = {
                    openMainStack(this)
                }
            )
        }
        else -> {
            handleSubmitError(
                this, submitOrderError, refreshCurrentPageEvent, backToPreviousPageEvent,
                gotoOrderDetailEvent
            )
        }
    }
}

private fun showReturnPreviousDialog(
    context: Context,
    submitOrderError: UiEvent.ItemState,
    backToPreviousPageCallback: () -> Unit
) {
    // This code with `enabled` true only shows the general error toast, and the back callback is
    // not run. Every other code routed here gets the return-to-previous-step dialog.
    if (submitOrderError.label == RoomSubmitReservationErrorCode.RESERVED_SITE_OR_ORDER_NOT_EXIST.code && submitOrderError.enabled) {
        Toast.makeText(context, R.string.home_room_general_error, Toast.LENGTH_LONG).show()
    } else {
        showErrorDialog(
            context = context,
            message = submitOrderError.hint ?: "",
            actionText = getLocalizedString(
                R.string.home_room_submit_reservation_action_return_previous_step
            ),
            price = submitOrderError.count,
            listener = { backToPreviousPageCallback.invoke() }
        )
    }
}
