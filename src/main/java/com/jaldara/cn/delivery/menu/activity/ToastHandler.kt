/*
 * Refreshes the activity on every call, then shows a toast only when the message is not empty.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.isNotEmptyString

class ToastHandler(private val activity: DeliveryActivity) : Function1<String, Unit> {
    override fun invoke(toastMessage: String) {
        activity.triggerRefresh()
        if (toastMessage.isNotEmptyString()) {
            activity.showToast(toastMessage)
        }
    }
}
