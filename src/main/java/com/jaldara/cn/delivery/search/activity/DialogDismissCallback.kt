/*
 * Closes the search activity by calling finish whenever a dialog invokes this callback.
 */
package com.jaldara.cn.delivery.search.activity

import android.app.Dialog

internal class DialogDismissCallback(
    private val activity: DeliverySearchActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        activity.finish()
    }
}
