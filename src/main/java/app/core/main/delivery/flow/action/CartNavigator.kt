package app.core.main.delivery.flow.action

import android.app.Activity
import android.content.Intent

/**
 * Leaves the confirm screen for the cart it was opened from: the result asks the menu to refresh
 * (result_action 4, as the screen's back press sets it), with the error code of the failure that
 * sent the member back when there is one.
 */
object CartNavigator {
    fun backToCart(activity: Activity, errorCode: Int? = null) {
        val result = Intent().putExtra("result_action", 4)
        if (errorCode != null) result.putExtra("error_code", errorCode)
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
