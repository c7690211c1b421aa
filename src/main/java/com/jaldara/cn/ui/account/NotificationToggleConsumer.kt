/*
 * Handles the notification switch. When the user makes a change while listening is on, it either
 * sends the new preference to the server or, if system notifications are off, flips the switch
 * back and asks for system permission. The request runs on the io scheduler. Results reach the
 * success and error consumers on the main thread, and the subscription is kept in the decorator's
 * disposables. mListening lets code set the switch without re-entering this consumer.
 */
package com.jaldara.cn.ui.account

import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import com.jaldara.cn.common.util.ApiUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class NotificationToggleConsumer(
    internal val decorator: AccountSettingsDecorator
) : Consumer<Boolean> {
    override fun accept(isChecked: Boolean) {
        val activity = decorator.mActivity
        // Changes made by code are ignored here, when the user is not interacting or mListening
        // has been cleared.
        if (activity.userIsInteracting && decorator.mListening) {
            if (decorator.app.notificationManager.areNotificationsEnabled()) {
                // Avoids stacking a second overlay when toggles come quickly.
                if (!decorator.isProgressOverlayShowing(activity)) {
                    decorator.showProgressOverlay(activity)
                }
                // The same isChecked value goes into both arguments, matching the success path,
                // which stores the coupon and product flags together.
                val body = ApiUtil.getAmsUpdateCustomerNotifyPreferenceRequestBody(isChecked, isChecked)
                decorator.disposables.add(activity.amsApi.updateCustomerNotifyPreference(body)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(NotificationUpdateSuccessConsumer(activity, this, isChecked),
                                NotificationUpdateErrorConsumer(activity, this, isChecked)))
            } else {
                // Revert the switch without triggering this listener, then ask for system permission
                decorator.mListening = false
                val button = activity.findViewById<SwitchButton>(R.id.notificationSwitchButton)
                // Restores the value from before the tap; for example, a tap to on (true) is set
                // back to false.
                button.isChecked = !isChecked
                decorator.mListening = true
                decorator.showSystemNotificationSettingsDialog(activity)
            }
        }
    }
}
