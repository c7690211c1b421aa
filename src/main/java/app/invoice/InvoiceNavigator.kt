/*
 * Contract for starting the invoice check-and-create flow and for getting an invoice detail
 * intent.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo

interface InvoiceNavigator {
    fun checkAndCreateInvoice(activity: Activity, orders: List<InvoiceOrderInfo>, close: Boolean = false)
    fun getInvoiceDetailActivityIntent(ctx: Context): Intent
}
