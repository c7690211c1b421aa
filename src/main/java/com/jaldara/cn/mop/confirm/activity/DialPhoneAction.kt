/*
 * No-argument action that starts an ACTION_VIEW intent on a fixed tel: URI, so the system's dialer
 * opens with that number.
 */
package com.jaldara.cn.mop.confirm.activity

import android.content.Intent
import android.net.Uri

internal class DialPhoneAction(
    private val activity: PickupConfirmOrderActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("tel:5550100123")
            )
        )
    }
}
