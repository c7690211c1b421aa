/*
 * Builds the refund-failure message for an order and opens the phone dialer with a fixed number.
 */
package com.jaldara.cn.core.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

object OrderUtil {
    /**
     * With an id, the last eight characters go in bold between the prefix and suffix strings, e.g.
     * "A1234567890" yields <b>34567890</b>; without one, the no-id string is used as is.
     */
    fun getTimeoutRefundFailureText(ctx: Context, id: String?): Spanned {
        // From API 24, the flags overload is called with 0, the legacy mode; older releases use
        // the single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                if (id is String)
                    "${ctx.getString(R.string.trans_timeout_refund_failure_prefix)}<b>${id.substring(id.length - 8, id.length)}</b>${ctx.getString(R.string.trans_timeout_refund_failure_suffix)}"
                else
                    ctx.getString(R.string.trans_timeout_refund_failure_no_id)
                , 0)
        } else {
            Html.fromHtml(
                if (id is String)
                    "${ctx.getString(R.string.trans_timeout_refund_failure_prefix)}<b>${id.substring(id.length - 8, id.length)}</b>${ctx.getString(R.string.trans_timeout_refund_failure_suffix)}"
                else
                    ctx.getString(R.string.trans_timeout_refund_failure_no_id)
            )
        }
    }

    fun callCCC(activity: BaseActivity) {
        // Devices without telephony do nothing; ACTION_DIAL only fills in the dialer, and a
        // missing dialer app is caught and logged.
        if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            val uri = "tel:4000000000"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse(uri))
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
