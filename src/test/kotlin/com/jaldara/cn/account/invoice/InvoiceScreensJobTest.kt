package com.jaldara.cn.account.invoice

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import java.io.File
import java.net.URLEncoder
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.json.JSONObject
import app.account.databinding.InvoiceDetailBinding
import app.core.MainApplication
import app.start.tap
import com.jaldara.cn.account.invoice.batch.InvoiceDetailActivity
import com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel
import com.jaldara.cn.account.invoice.batch.InvoiceOrderListActivity
import com.jaldara.cn.account.invoice.batch.ShowInvoiceActivity
import com.jaldara.cn.account.invoice.creation.CreateInvoiceActivity
import com.jaldara.cn.account.invoice.list.BatchInvoiceNewActivity
import com.jaldara.cn.account.invoice.revamp.MyPrizeActivity
import com.jaldara.cn.baselib.deeplink.DeeplinkActivity
import com.jaldara.cn.baselib.jsbridge.BridgeWebView
import com.jaldara.cn.baselib.startup.StartupAgreeTermsInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The invoice screens of a signed-in member against the stand-in server: `sbuxcn://account-invoice-manager`
 * lists the orders that can be invoiced, `sbuxcn://invoice-detail`
 * shows one of the member's invoices (title, e-mail, amount, date) and its related orders, `sbuxcn://batch_invoice` checks
 * the order and opens the invoice form; its "view invoice" downloads the issued invoice's PDF, which the viewer's page
 * asks for through the JS bridge (for an invoice issued as several, the one picked in a sheet); `sbuxcn://my-award` lists the member's prizes, and a prize to
 * reserve opens the reservation page that the server gives for it.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceScreensJobTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        MainApplication.instance.session.accessToken = "token"
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun shows(activity: Activity, vararg texts: String) = texts.all { text ->
        find(activity.window.decorView) { it is TextView && it.text.toString() == text } != null
    }

    /** Opens link through DeeplinkActivity and builds the screen of type that it starts. */
    private fun <T : Activity> open(link: String, type: Class<T>): T {
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        return next(type)
    }

    /** Builds the next started screen of type. */
    private fun <T : Activity> next(type: Class<T>): T {
        val app = shadowOf(MainApplication.instance)
        var started: Intent? = null
        idleUntil {
            started = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            started != null
        }
        assertNotNull(type.name, started)
        return Robolectric.buildActivity(type, started).setup().get()
    }

    /** The text of a single-quoted JavaScript string's content (each backslash takes the next character). */
    private fun jsString(literal: String) = buildString {
        var i = 0
        while (i < literal.length) {
            if (literal[i] == '\\' && i + 1 < literal.length) i++
            append(literal[i++])
        }
    }

    @Test
    fun invoiceDetailAndBatchShowTheServersInvoices() {
        val detail = open("sbuxcn://invoice-detail?invoice_apply_no=INV-0901", InvoiceDetailActivity::class.java)
        idleUntil { shows(detail, "Lin Studio") }
        assertTrue(shows(detail, "Lin Studio", "accounts@lin-studio.example", "¥48", "2026-11-20 10:02"))
        // Its related orders: the invoice's order at its store and amount.
        val content = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        tap(DataBindingUtil.getBinding<InvoiceDetailBinding>(content)!!.invoiceOrder)
        val orders = next(InvoiceOrderListActivity::class.java)
        idleUntil { shows(orders, "Riverside", "¥48") }
        assertTrue(shows(orders, "Riverside", "¥48"))

        // Viewing the invoice downloads its PDF; the viewer's page, once its bridge has loaded, asks
        // for it (getPdfSourceUrl) and is answered the local file, which holds the invoice's record.
        DataBindingUtil.getBinding<InvoiceDetailBinding>(content)!!.viewInvoice.performClick()
        val viewer = next(ShowInvoiceActivity::class.java)
        val web = viewer.findViewById<BridgeWebView>(com.jaldara.cn.account.R.id.js_bridge_webView)
        val page = shadowOf(web)
        assertEquals("file:///android_asset/invoice/pdf.html", page.lastLoadedUrl)
        page.webViewClient.shouldOverrideUrlLoading(web, "wvjbscheme://__BRIDGE_LOADED__")
        page.webViewClient.shouldOverrideUrlLoading(web, "wvjbscheme://__WVJB_QUEUE_MESSAGE__")
        val ask = """[{"handlerName":"getPdfSourceUrl","callbackId":"cb_1"}]"""
        page.webViewClient.shouldOverrideUrlLoading(web, "wvjbscheme://return/_fetchQueue/" + URLEncoder.encode(ask, "UTF-8"))
        idleUntil { page.lastEvaluatedJavascript.orEmpty().contains("cb_1") }
        val answer = JSONObject(jsString(page.lastEvaluatedJavascript.substringAfter("('").substringBeforeLast("')")))
        assertEquals("cb_1", answer.getString("responseId"))
        val text = Loader.loadPDF(File(answer.getString("responseData"))).use { PDFTextStripper().getText(it) }
        assertTrue(text, listOf("00890101", "Lin Studio", "¥48", "2026-11-20 10:02").all { it in text })

        // The order is checked with the server before the invoice form opens.
        open("sbuxcn://batch_invoice?channel=MOP&channelOrderNo=MOP-7001&orderNo=MOP-7001", CreateInvoiceActivity::class.java)
        assertTrue(server.posted.keys.any { it.endsWith("/common-api/invoice/v1/order/check") })
        // The form opens once.
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(MainApplication.instance)
        assertTrue(generateSequence { app.nextStartedActivity }.none { it.component?.className == CreateInvoiceActivity::class.java.name })
    }

    @Test
    fun invoiceDetailReloadedAfterItsModifyStillViewsItsOneInvoice() {
        val detail = open("sbuxcn://invoice-detail?invoice_apply_no=INV-0901", InvoiceDetailActivity::class.java)
        idleUntil { shows(detail, "Lin Studio") }
        val model = ViewModelProvider(detail)[InvoiceDetailViewModel::class.java]
        val loaded = model.response
        // The member comes back from modifying the invoice (request 1000) with its apply number, and the page loads it again.
        val modify = Intent(detail, CreateInvoiceActivity::class.java)
        detail.startActivityForResult(modify, 1000)
        shadowOf(detail).receiveResult(modify, Activity.RESULT_OK, Intent().putExtra("modify_invoice_apply_no", "INV-0901"))
        idleUntil { model.response != null && model.response !== loaded }
        shadowOf(Looper.getMainLooper()).idle()
        // Its one issued invoice is viewed at once: the PDF is downloaded and the viewer opens.
        val content = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<InvoiceDetailBinding>(content)!!.viewInvoice.performClick()
        next(ShowInvoiceActivity::class.java)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun anInvoiceIssuedAsTwoOffersBothAndViewsThePickedOne() {
        val detail = open("sbuxcn://invoice-detail?invoice_apply_no=INV-0902", InvoiceDetailActivity::class.java)
        idleUntil { shows(detail, "¥96") }
        val content = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val view = DataBindingUtil.getBinding<InvoiceDetailBinding>(content)!!.viewInvoice
        idleUntil { view.height > 0 }
        tap(view)
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet lists the two invoices; the second is picked and viewed.
        val sheet = detail.supportFragmentManager.findFragmentByTag("InvoiceSelectionDialogFragment") as DialogFragment
        val second = find(sheet.dialog!!.window!!.decorView) { it is TextView && it.text.toString() == "2/2" }!!
        idleUntil { second.height > 0 }
        tap(second.parent as View)
        val viewer = next(ShowInvoiceActivity::class.java)
        assertEquals("https://invoice.example/INV-0902-2.pdf", viewer.intent.getStringExtra("image_url"))
    }

    @Test
    fun invoiceManagerListsTheOrdersToInvoice() {
        // The program's start as Android runs it: the after-terms start-up creates the modules (the list asks the mod module).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.jaldara.cn.lifecycle-process")
        StartupAgreeTermsInitializer().create(MainApplication.instance)
        shadowOf(Looper.getMainLooper()).idle()
        val list = open("sbuxcn://account-invoice-manager", BatchInvoiceNewActivity::class.java)
        // The server's pickup orders not yet invoiced, newest first: time, store, kind and amount.
        idleUntil { shows(list, "2026-12-15 09:12") }
        assertTrue(shows(list, "Invoices", "2026-12-15 09:12", "Riverside Plaza", "Pickup order", "¥90"))
        // Picking the order counts it and its amount in the bar.
        find(list.window.decorView) { it is TextView && it.text.toString() == "¥90" }!!.let { (it.parent as View).performClick() }
        assertTrue(shows(list, "1 selected, total ¥90.00"))
    }

    @Test
    fun myAwardListsTheMembersPrizes() {
        val prizes = open("sbuxcn://my-award", MyPrizeActivity::class.java)
        idleUntil { shows(prizes, "Tall Latte voucher", "Holiday tumbler") }
        assertTrue(shows(prizes, "Tall Latte voucher", "Autumn Stamp Trail", "Holiday tumbler", "Reserve"))
        // A prize to reserve asks the server for its reservation page, which the app opens.
        find(prizes.window.decorView) { it is TextView && it.text.toString() == "Reserve" && it.isClickable }!!.performClick()
        val app = shadowOf(MainApplication.instance)
        var started: Intent? = null
        idleUntil { started = app.nextStartedActivity; started != null }
        assertEquals("https://shop.example/reserve?id=CRM-302", started?.getStringExtra("h5_url"))
    }
}
