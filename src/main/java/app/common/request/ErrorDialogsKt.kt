/*
 * Builds DataException values from text and shows popups through PopupDialog, each with a
 * left-aligned title and only the negative button set; the two showMessageDialog overloads differ
 * in argument types and in how they treat a missing activity or message.
 */
package app.common.request

import android.app.Activity
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.R
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString

/**
 * The resource string is resolved first and then wrapped with code 0 and the fixed detail "unknown
 * error".
 */
fun dataExceptionFromResId(@StringRes id: Int) = getLocalizedString(id).unknownDataException()

fun String.unknownDataException() = DataException(0, this, "unknown error")

fun showErrorDialog(activity: Activity, throwable: Throwable?): Unit {
    // Only a DataException shows its own message; any other throwable, or null, shows the general
    // error text.
    val message = if (throwable is DataException) {
        throwable.message
    } else {
        getLocalizedString(R.string.err_general)
    }
    val dialog = PopupDialog(activity)
    dialog.titleText = message
    dialog.negativeText = getLocalizedString(R.string.got_it)
    dialog.titleGravity = Gravity.START
    dialog.show()
}

fun showMessageDialog(activity: Activity, message: String?): Unit {
    // Null or empty text falls back to the general error string, so callers may pass anything.
    val safeMessage = if (message.isNullOrEmpty()) getLocalizedString(R.string.err_general) else message
    val dialog = PopupDialog(activity)
    dialog.titleText = safeMessage
    dialog.negativeText = getLocalizedString(R.string.common_confirm)
    dialog.titleGravity = Gravity.START
    dialog.show()
}

/**
 * A message from [message] with one button labelled [positiveButtonText]; nothing is shown without
 * an activity.
 */
fun showMessageDialog(activity: Activity?, @StringRes message: Int, @StringRes positiveButtonText: Int) {
    activity ?: return
    val dialog = PopupDialog(activity)
    dialog.titleText = getLocalizedString(message)
    dialog.negativeText = getLocalizedString(positiveButtonText)
    dialog.titleGravity = Gravity.START
    dialog.show()
}

/**
 * Shows the text with the confirm button, going through the overload that accepts null or empty
 * text.
 */
fun AppCompatActivity.showAppCompatMessage(msg: String?) {
    showMessageDialog(this, msg)
}
