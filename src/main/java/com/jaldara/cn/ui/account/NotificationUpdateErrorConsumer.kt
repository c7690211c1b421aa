/*
 * Handles a failed preference request. It hides the overlay and puts the switch back to its
 * earlier state while mListening is off, so the toggle consumer ignores the change. It then passes
 * the failure to the decorator's network-exception handling.
 */
package com.jaldara.cn.ui.account

import com.kyleduo.switchbutton.SwitchButton
import com.jaldara.cn.R
import io.reactivex.functions.Consumer

internal class NotificationUpdateErrorConsumer(
    private val activity: AccountSettingsActivity,
    private val toggle: NotificationToggleConsumer,
    private val isChecked: Boolean
) : Consumer<Throwable> {
    override fun accept(value: Throwable) {
        toggle.decorator.dismissProgressOverlay(activity)
        toggle.decorator.mListening = false
        val button = activity.findViewById<SwitchButton>(R.id.notificationSwitchButton)
        button.isChecked = !isChecked
        toggle.decorator.mListening = true
        toggle.decorator.handleNetworkException(activity, toggle.decorator.mRoot)
    }
}
