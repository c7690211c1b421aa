/*
 * Finishes a preference request; the overlay is always hidden first. A successful HTTP status
 * stores both the coupon and the product notification flags and sets the state label to the on or
 * the closed text. Any other status puts the switch back while mListening is cleared and shows a
 * general error snackbar, so the stored prefs and the label keep their old values.
 */
package com.jaldara.cn.ui.account

import android.widget.TextView
import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.functions.Consumer
import okhttp3.ResponseBody
import retrofit2.Response

internal class NotificationUpdateSuccessConsumer(
    private val activity: AccountSettingsActivity,
    private val toggle: NotificationToggleConsumer,
    private val isChecked: Boolean
) : Consumer<Response<ResponseBody>> {
    override fun accept(res: Response<ResponseBody>) {
        toggle.decorator.dismissProgressOverlay(activity)
        // isSuccessful covers codes 200 to 299. A reply such as 500 still arrives here as a
        // Response, not in the error consumer, so this branch must handle it.
        if (res.isSuccessful) {
            UserPrefsUtil.setNotificationCouponEnabled(toggle.decorator.app, isChecked)
            UserPrefsUtil.setNotificationProductEnabled(toggle.decorator.app, isChecked)
            if (isChecked) {
                val view = toggle.decorator.mActivity.findViewById<TextView>(R.id.notificationState)
                view.text = toggle.decorator.mActivity.getString(R.string.Turned_on)
            } else {
                val view = toggle.decorator.mActivity.findViewById<TextView>(R.id.notificationState)
                view.text = toggle.decorator.mActivity.getString(R.string.Closed)
            }
        } else {
            toggle.decorator.mListening = false
            val button = activity.findViewById<SwitchButton>(R.id.notificationSwitchButton)
            button.isChecked = !isChecked
            toggle.decorator.mListening = true
            toggle.decorator.showGeneralErrorOnSnackbar(toggle.decorator.mRoot)
        }
    }
}
