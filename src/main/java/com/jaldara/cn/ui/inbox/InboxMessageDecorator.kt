/*
 * Drives the inbox message detail screen: it finds one message by id, shows it and lets the user
 * share it. At creation it wires the back and share buttons, then chooses between two displays. A
 * message with an inbox id and a link in its content opens that link in a JavaScript-enabled web
 * view. Any other message is drawn from its own title, date, banner and content in a second,
 * static layout. A progress overlay covers page loads and pending shares, and every path that ends
 * one dismisses it. Share results come back through the platform listener callbacks and end in a
 * snackbar.
 */
package com.jaldara.cn.ui.inbox

import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.env.InboxEnv
import com.jaldara.cn.common.util.InboxUtil
import com.jaldara.cn.core.base.BaseDecorator
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.ObservableWebView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class InboxMessageDecorator(
    private val mActivity: InboxMessageActivity,
    private val mPicasso: Picasso
) : BaseDecorator(),
    ProgressOverlayProvider,
    PlatformActionListener {

    /**
     * All three share callbacks first remove the overlay left up while sharing, then report the
     * outcome on the root layout. This one handles a cancelled share.
     */
    override fun onCancel(plat: Platform, action: Int) {
        dismissProgressOverlay(mActivity)
        showSharingCancelMessageOnSnackbar(mRoot, plat, action)
    }

    override fun onComplete(plat: Platform, action: Int, hashMap: HashMap<String, Any>?) {
        dismissProgressOverlay(mActivity)
        showSharingCompleteMessageOnSnackbar(mRoot, plat, action)
    }

    override fun onError(plat: Platform, action: Int, t: Throwable?) {
        dismissProgressOverlay(mActivity)
        showSharingErrorMessageOnSnackbar(mRoot, plat, action)
    }

    /**
     * The views are looked up lazily on first use, so they must not be read before the activity
     * has set its layout.
     */
    private val mRoot: CoordinatorLayout by lazy {
        mActivity.findViewById<CoordinatorLayout>(R.id.root)
    }

    private val mButtonBack: ImageView by lazy {
        mActivity.findViewById<ImageView>(R.id.button_back)
    }

    private val mButtonShare: ImageView by lazy {
        mActivity.findViewById<ImageView>(R.id.button_share)
    }

    private val mImageOffline: ImageView by lazy {
        mActivity.findViewById<ImageView>(R.id.image_offline)
    }

    private val mTextOfflineTitle: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_offline_title)
    }

    private val mTextOfflineInfo: TextView by lazy {
        mActivity.findViewById<TextView>(R.id.text_offline_info)
    }

    private val mWebview: ObservableWebView by lazy {
        mActivity.findViewById<ObservableWebView>(R.id.webview)
    }

    private val mConstraintOffline: ConstraintLayout by lazy {
        mActivity.findViewById<ConstraintLayout>(R.id.constraint_offline)
    }

    private val mWebviewOffline: ObservableWebView by lazy {
        mActivity.findViewById<ObservableWebView>(R.id.webview_offline)
    }


    /**
     * Shared by the content setup and the share handler; each share click overwrites it before
     * building the dialog.
     */
    private var mMessageUrl: String = ""
    private var mMessageTitle: String = ""

    // Deep link "id" query parameter takes precedence over the intent extra
    private val mMessageId: Int by lazy {
        // A non-numeric "id" falls back to the extra. With neither the
        // parameter nor the extra present, the id is 0.
        mActivity.intent?.data?.getQueryParameter("id")?.toIntOrNull()
            ?: mActivity.intent.getIntExtra("message_id", 0)
    }


    /**
     * The buttons are wired before the content loads, and the screen name is reported once per
     * creation.
     */
    override fun onCreate() {
        initAppbar()
        initContent()

        sendGaScreenName("Inbox - Message detail")
    }

    /**
     * Hides the overlay if the user leaves while a page or share is still pending, so it is not
     * left on screen.
     */
    override fun onPause() {
        super.onPause()
        dismissProgressOverlay(mActivity)
    }

    private fun initAppbar() {
        disposables.add(RxView.clicks(mButtonBack)
            .map(VoidToUnit)
            .subscribe {
                mActivity.onBackPressed()
            })

        disposables.add(RxView.clicks(mButtonShare)
            .map(VoidToUnit)
            .subscribe {
                // The message is looked up again on each click; if none matches the id, the click
                // does nothing.
                val message = mActivity.vm.findMessage(mMessageId, mActivity)
                message?.let {
                    // The tag check keeps repeated taps from stacking a second sharing dialog over
                    // one already shown.
                    if (mActivity.supportFragmentManager.findFragmentByTag("TAG_INBOX_SHARING") !is InboxSharingDialogFragment) {

                        // The link is re-read from the content only when the message has an inbox
                        // id and its content holds a link. Otherwise the fixed app page is shared.
                        val link = if (it.inboxId != 0) extractLinkUrl(it.content!!) else ""
                        mMessageUrl = link.ifBlank { "https://www.coffee-app.example/cn/mobile-app" }

                        // Inbox id, banner and title must be non-null here, or the non-null
                        // assertions throw.
                        val fragment = InboxSharingDialogFragment.newInstance(it.inboxId!!, it.banner!!, mMessageUrl, it.title!!)
                        // Routes the share outcome to this decorator's onComplete, onError or
                        // onCancel callbacks.
                        fragment.bindPlatformActionListener(this)
                        fragment.show(mActivity.supportFragmentManager, "TAG_INBOX_SHARING")
                    }
                }
            })
    }

    private fun initContent() {
        val message = mActivity.vm.findMessage(mMessageId, mActivity)

        message?.let {
            mMessageUrl = extractLinkUrl(it.content!!)
            mMessageTitle = it.title!!
            // For example, a message with inbox id 5 whose content holds no matching link gets an
            // empty string from extractLinkUrl and takes this static branch.
            if (it.inboxId == 0 || mMessageUrl.isBlank()) {
                mMessageUrl = "https://www.coffee-app.example/cn/mobile-app"
                // Both branches mark the message as read as soon as it is shown.
                mActivity.vm.markMessageAsRead(it.inboxId!!)

                mConstraintOffline.visibility = View.VISIBLE

                mTextOfflineTitle.text = mMessageTitle
                mTextOfflineInfo.text = getInfoText(it.postTime!!)
                mPicasso.load(it.banner)
                    .placeholder(R.drawable.placeholder_gift_card_cover)
                    .fit()
                    .into(mImageOffline)

                // The content is turned into an HTML page using the language flag and loaded with
                // no base URL, so relative links in it have nothing to resolve against.
                val newString = InboxUtil.getHtmlString(it.content!!, app.isChinese())
                mWebviewOffline.loadDataWithBaseURL(null, newString, "text/html", "UTF-8", null)
            } else {
                mActivity.vm.markMessageAsRead(it.inboxId!!)

                // Only the live-link web view gets JavaScript and the 16 default font size; the
                // static one keeps its defaults.
                mWebview.settings.javaScriptEnabled = true
                mWebview.settings.defaultFontSize = 16
                mWebview.isHapticFeedbackEnabled = false

                mWebview.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Ends the overlay shown just before loadUrl below; onPause covers the
                        // case where loading never finishes.
                        dismissProgressOverlay(mActivity)
                    }

                    // The older String overload and the request overload below both send the URL
                    // through handleUrl, and returning true stops the web view from loading it
                    // itself.
                    override fun shouldOverrideUrlLoading(view: WebView?, urlString: String?): Boolean {
                        urlString?.let {
                            if (handleUrl(it)) {
                                return true
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, urlString)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        request?.let {
                            request.url?.let {
                                val url = it.toString()
                                if (handleUrl(url)) {
                                    return true
                                }
                            }
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }

                    // PDF links are handed to an external viewer
                    private fun handleUrl(url: String): Boolean {
                        if (url.endsWith(PDF_EXTENSION)) {
                            mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        }
                        return false
                    }
                }

                // The overlay goes up before the load starts so it covers the whole page fetch.
                showProgressOverlay(mActivity)
                mWebview.loadUrl(mMessageUrl)
                mWebview.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Scans every match in the content and keeps only the last. Each result runs from the start of
     * group 1 to the end of the whole match. With two links in the content, the second one wins.
     * With none, the result is empty, which sends initContent to the static display.
     */
    private fun extractLinkUrl(content: String): String {
        var result = ""
        val matcher = InboxEnv.URL_PATTERN.matcher(content)
        while (matcher.find()) {
            result = content.subSequence(matcher.start(1), matcher.end()).toString()
            d("Inbox Link url $result")
        }

        // This undoes HTML escaping, e.g. "a?x=1&amp;y=2" becomes "a?x=1&y=2".
        return result.replace("&amp;".toRegex(), "&")
    }

    /**
     * Builds the line under the static title, formatting the date in a fixed GMT+8 zone. In
     * Chinese it reads "yyyy-MM-dd" followed by a string resource. Otherwise a month name is
     * prefixed to " dd, yyyy".
     */
    private fun getInfoText(date: Date): String {
        return if (app.isChinese()) {
            val sf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            "${sf.format(date)} ${mActivity.getString(R.string.Starbucks_China)}"
        } else {
            // The calendar uses the same zone as the formatter, so the month taken from it matches
            // the day and year printed.
            val calender = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"))
            calender.time = date
            val sf = SimpleDateFormat(" dd, yyyy", Locale.CHINA)
            sf.timeZone = TimeZone.getTimeZone("GMT+8")
            val time = sf.format(date)
            // Calendar.MONTH counts from 0, so January selects the first entry of the month array,
            // which must hold twelve names in order.
            val month = app.resources.getStringArray(R.array.month)[calender.get(Calendar.MONTH)]
            "$month$time ${mActivity.getString(R.string.Starbucks_China)}"
        }
    }

    companion object {

        /**
         * The suffix check in handleUrl is case-sensitive and looks at the whole URL, so ".PDF" or
         * a URL with a query string after ".pdf" is not handed off.
         */
        const val PDF_EXTENSION = ".pdf"

    }

}
