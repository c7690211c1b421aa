/*
 * Routes invoice deep links by URI host. The create-invoice link starts the order check at once
 * through the navigator service. Other known hosts return a DeepLinkProcessor that opens invoice
 * detail, the batch invoice list, or a deferred check-then-create flow. The batch check needs a
 * BaseActivity and ties its Rx subscription to that activity's onDestroyDisposables. It shows a
 * progress overlay while the request runs, then shows either a notice dialog or
 * CreateInvoiceActivity, depending on verifyState.
 */
package app.invoice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import app.account.navigation2.DeepLinkParseListener
import app.account.navigation2.DeepLinkProcessor
import app.account.navigation2.ShowMode
import app.deeplink.processor.IntentDeepLinkProcessor
import app.format.money.formatYuan
import app.shared.service.locator.ServiceLocator
import app.logging.LogSink
import app.progressoverlay.ProgressOverlay
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity
import com.jaldara.cn.account.invoice.core.data.model.InvoiceCheckResponse
import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity
import com.jaldara.cn.account.invoice.model.InvoiceOrderInfo
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.nuwa.router.annotation.RouterService

@RouterService
class InvoiceDeepLinkHandler : DeepLinkParseListener, LogSink {
    val key: String
        get() = "deep_link_e_commerce"

    /**
     * Unlike the base parseEntry, this override passes the raw value to the sanitizer without the
     * base class's unescape step, so percent-encoded characters stay as written; names with no
     * effective sanitizer are dropped.
     */
    class UrlParamSanitizer : UrlQuerySanitizer() {
        override fun parseEntry(parameterName: String, parameterValue: String) {
            val valueSanitizer = getEffectiveValueSanitizer(parameterName)
            if (valueSanitizer != null) {
                addSanitizedEntry(parameterName, valueSanitizer.sanitize(parameterValue))
            }
        }
    }

    /**
     * Matching uses the lowercased host, so a link with host Invoice-Detail reaches the detail
     * branch; a missing host or an unlisted one yields null.
     */
    override fun onParseDeepLink(activity: Activity, url: String): DeepLinkProcessor? {
        val uri = Uri.parse(url)
        return when (uri?.host?.lowercase()) {
            "create-invoice" -> {
                // This branch does its work immediately and returns null, so no processor goes
                // back to the caller.
                gotoCreateInvoice(uri, activity)
                null
            }
            "invoice-detail" -> {
                gotoInvoiceDetail(uri, activity)
            }
            "batch_invoice" -> {
                gotoBatchInvoice(uri, activity)
            }
            "batch_invoice_list" -> {
                gotoBatchInvoiceActivity(activity)
            }
            else -> {
                null
            }
        }
    }

    private fun gotoInvoiceDetail(uri: Uri, activity: Activity): IntentDeepLinkProcessor {
        val sanitizer = UrlParamSanitizer()
        // ALL_OK lets every character through, and only invoice_apply_no is registered, so
        // parseUrl keeps only that parameter.
        sanitizer.registerParameter("invoice_apply_no", UrlQuerySanitizer.IllegalCharacterValueSanitizer(UrlQuerySanitizer.IllegalCharacterValueSanitizer.ALL_OK))
        sanitizer.parseUrl(uri.toString())
        var applyNo = sanitizer.getValue("invoice_apply_no") ?: ""
        // Falls back to Uri's decoded query value when the sanitizer found nothing; if the
        // parameter is absent in both, applyNo stays "".
        if (applyNo.isEmpty()) {
            applyNo = uri.getQueryParameter("invoice_apply_no") ?: ""
        }
        val intent = Intent(activity, InvoiceDetailActivity::class.java)
        intent.putExtra("apply_no", applyNo)
        val processor = IntentDeepLinkProcessor(intent, null)
        // The detail screen is opened only after the login requirement is met.
        processor.setRequireLogin(true)
        return processor
    }

    private fun gotoCreateInvoice(uri: Uri, activity: Activity) {
        val channel = uri.getQueryParameter("channel") ?: ""
        val channelOrderNo = uri.getQueryParameter("channel_order_no") ?: ""
        val orderNo = uri.getQueryParameter("order_no") ?: ""

        // Sends a single order and leaves close at its default of false; these query keys are
        // snake_case, unlike the camelCase keys read in gotoBatchInvoice.
        ServiceLocator.getService(InvoiceNavigator::class.java, "invoiceService")
            .checkAndCreateInvoice(activity, listOf(InvoiceOrderInfo(channelOrderNo, channel, orderNo, null)))
    }

    private fun gotoBatchInvoiceActivity(activity: Activity): IntentDeepLinkProcessor {
        val intent = Intent(activity, BatchInvoiceNewActivity::class.java)
        val processor = IntentDeepLinkProcessor(intent, null)
        processor.setShowMode(ShowMode.PUSH)
        return processor
    }

    private fun gotoBatchInvoice(uri: Uri, activity: Activity): DeepLinkProcessor {
        val channel = uri.getQueryParameter("channel") ?: ""
        val channelOrderNo = uri.getQueryParameter("channelOrderNo") ?: ""
        val orderNo = uri.getQueryParameter("orderNo") ?: ""

        // A caller that is not a BaseActivity arrives as null, which the overload turns into an
        // empty processor.
        return gotoBatchInvoice(activity as? BaseActivity, listOf(InvoiceOrderInfo(channelOrderNo, channel, orderNo, null)))
    }

    private fun gotoBatchInvoice(activity: BaseActivity?, list: List<InvoiceOrderInfo>): DeepLinkProcessor {
        if (activity == null) {
            return DeepLinkProcessor.empty()
        }
        // The check request is not sent at parse time; it runs only when the returned processor's
        // lambda is invoked with deepLinkInfo.
        return DeepLinkProcessor.createProcessor { deepLinkInfo ->
            activity.onDestroyDisposables.add(
                InvoiceFeatureEntry.getInstance().dataManager.checkOrders(list)
                    .doFinally {
                        // doFinally removes the overlay whether the check succeeds, fails or is
                        // disposed.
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
                        // A null response leaves the screen unchanged.
                        it?.let {
                            // NONE and LIMIT show only a notice whose single button has an empty
                            // handler; every other state, PARTIAL included, goes straight on to
                            // creation here.
                            if (it.verifyState == "NONE" || it.verifyState == "LIMIT") {
                                DialogBuilder(activity).apply {
                                    setTitleAndIcon(it.copyright.title ?: "")
                                    setMessage(it.copyright.description ?: "")
                                    setFirstButton(it.copyright.closeBtn ?: "") {
                                    }
                                    setCanceledOnTouchOutside(false)
                                    show()
                                }
                            } else {
                                val intent = getCreateInvoiceActivityIntent(activity, it)
                                val processor = IntentDeepLinkProcessor(intent, null)
                                processor.setShowMode(ShowMode.PUSH)
                                // The create intent is pushed through a new processor that reuses
                                // the same deepLinkInfo.
                                processor.handle(deepLinkInfo)
                            }
                        }
                    }, {
                        DialogBuilder(activity).apply {
                            // The error dialog uses the throwable's message, or the generic error
                            // string when that message is null.
                            setTitleAndIcon(it.message ?: activity.getString(R.string.err_general))
                            setFirstButton(activity.getString(R.string.Confirm)) {
                            }
                            setCanceledOnTouchOutside(false)
                            show()
                        }
                    })
            )
        }
    }

    /**
     * Packs the check response into the intent: orderList as a parcelable list, canInvoiceAmount
     * formatted by formatYuan, and each missing regex as "". It builds the same extras as
     * InvoiceNavigatorImpl.gotoCreateInvoice.
     */
    fun getCreateInvoiceActivityIntent(ctx: Context, it: InvoiceCheckResponse): Intent {
        val intent = Intent(ctx, CreateInvoiceActivity::class.java)
        intent.putParcelableArrayListExtra("invoice_order_list", ArrayList(it.orderList))
        intent.putExtra("invoice_amount", it.canInvoiceAmount.formatYuan())
        intent.putExtra("invoice_regex_email", it.regex?.email ?: "")
        intent.putExtra("invoice_regex_tax", it.regex?.taxpayerIdentifyNo ?: "")
        intent.putExtra("invoice_regex_mobile", it.regex?.mobile ?: "")
        return intent
    }
}
