/*
 * Implements the invoice navigator. checkAndCreateInvoice sends the orders to the invoice data
 * source and acts on the response's verifyState. NONE and LIMIT show a notice, PARTIAL asks for
 * confirmation first, and any other state opens CreateInvoiceActivity with a slide animation. The
 * close flag is carried into creation, where it finishes the calling activity with RESULT_OK after
 * the launch. Only BaseActivity callers are handled, since the subscription is tied to their
 * onDestroyDisposables.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import app.format.money.formatYuan
import app.pay.dialog.AppAlertDialog
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity
import com.jaldara.cn.account.invoice.core.data.model.InvoiceCheckResponse
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.cn.account.invoice.history.HistoryInvoiceNewActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class InvoiceNavigatorImpl : InvoiceNavigator {

    override fun checkAndCreateInvoice(activity: Activity, orders: List<InvoiceOrderInfo>, close: Boolean) {
        // Any other Activity type falls through and nothing happens.
        if (activity is BaseActivity) {
            // 先检查能否开发票
            activity.onDestroyDisposables.add(
                InvoiceFeatureEntry.getInstance().dataManager.checkOrders(orders)
                    .doFinally {
                        // Runs on success, error or disposal, so the overlay never stays up after
                        // the check ends.
                        if (activity is ProgressOverlay) {
                            activity.dismissProgressOverlay(activity)
                        }
                    }
                    .doOnSubscribe {
                        if (activity is ProgressOverlay) {
                            activity.showProgressOverlay(activity)
                        }
                    }
                    .subscribe({
                        // A null response is ignored.
                        if (it != null) {
                            when (it.verifyState) {
                                "NONE", "LIMIT" -> {
                                    DialogBuilder(activity).apply {
                                        setTitleAndIcon(it.copyright.title ?: "")
                                        setMessage(it.copyright.description ?: "")
                                        setFirstButton(it.copyright.closeBtn ?: "") {
                                        }
                                        setCanceledOnTouchOutside(false)
                                        show()
                                    }
                                }
                                "PARTIAL" -> onParital(activity, it, close)
                                else -> gotoCreateInvoice(activity, it, close)
                            }
                        }
                    }, {
                        // Request failures show an alert titled with the throwable's message, or
                        // the generic error string when that is null, with a Confirm button.
                        AppAlertDialog(activity) {
                            title = it.message ?: activity.getString(R.string.err_general)
                            positiveRes = R.string.Confirm
                        }
                    })
            )
        }

    }

    private fun gotoCreateInvoice(activity: Activity, it: InvoiceCheckResponse, close: Boolean) {
        // The slide animations go to the launch as an options bundle.
        val options = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_in, R.anim.slide_out)

        val intent = Intent(activity, CreateInvoiceActivity::class.java)
        intent.putParcelableArrayListExtra("invoice_order_list", ArrayList(it.orderList))
        intent.putExtra("invoice_amount", it.canInvoiceAmount.formatYuan())
        intent.putExtra("invoice_regex_email", it.regex?.email ?: "")
        intent.putExtra("invoice_regex_tax", it.regex?.taxpayerIdentifyNo ?: "")
        intent.putExtra("invoice_regex_mobile", it.regex?.mobile ?: "")

        // Launches with request code 1000. With close=true, the caller then sets RESULT_OK and
        // finishes, so a list screen that starts creation closes behind the new screen.
        ActivityCompat.startActivityForResult(activity, intent, 1000, options.toBundle())
        if (close) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * The btnText button goes on to creation with the same close flag; the closeBtn button gets no
     * handler here.
     */
    private fun onParital(activity: Activity, it: InvoiceCheckResponse, close: Boolean) {
        DialogBuilder(activity).apply {
            setTitleAndIcon(it.copyright.title ?: "")
            setMessage(it.copyright.description ?: "")
            setFirstButton(it.copyright.btnText ?: "") { _ ->
                gotoCreateInvoice(activity, it, close)
            }
            setSecondButton(it.copyright.closeBtn ?: "")
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    override fun getInvoiceDetailActivityIntent(ctx: Context): Intent {
        return Intent(ctx, InvoiceDetailActivity::class.java)
    }

    /**
     * Not part of InvoiceNavigator, so callers need the concrete InvoiceNavigatorImpl type to
     * reach it.
     */
    fun getHistoryInvoiceActivityIntent(ctx: Context): Intent {
        return Intent(ctx, HistoryInvoiceNewActivity::class.java)
    }
}
