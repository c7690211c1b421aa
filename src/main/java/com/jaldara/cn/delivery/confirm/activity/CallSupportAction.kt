/*
 * Starts an ACTION_VIEW intent for a fixed tel: URI from the held activity, so a phone app handles
 * the support call.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.content.Intent
import android.net.Uri

internal class CallSupportAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("tel:5550100")
        }
        activity.startActivity(intent)
    }
}
