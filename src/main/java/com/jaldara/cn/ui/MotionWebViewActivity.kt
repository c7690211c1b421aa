/*
 * Shows a web page in a WebView under a MotionLayout toolbar whose title is large and wrapped when
 * expanded and one line when collapsed. The caller supplies the URL, the title and two switches as
 * intent extras, which are read lazily on first use. onCreate sets the layout, then initAppbar
 * sizes and collapses the toolbar and wires the back button. initWebView then loads the page
 * behind a progress overlay that the WebViewClient hides when the load finishes or fails.
 */
package com.jaldara.cn.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.appcompat.widget.AppCompatImageButton
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.jakewharton.rxbinding2.internal.VoidToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.MotionCollapsibleToolbar
import com.jaldara.cn.core.util.UiUtil

@SuppressLint("SetJavaScriptEnabled")
class MotionWebViewActivity : BaseActivity(), ProgressOverlayProvider, MotionLayout.TransitionListener {
    /**
     * Keys for the launching intent; when the two Boolean extras are missing they read as false,
     * so JavaScript and in-page link navigation stay off unless the caller turns them on.
     */
    companion object {
        const val INTENT_EXTRA_KEY_URL = "url"
        const val INTENT_EXTRA_KEY_TITLE = "title"
        const val INTENT_EXTRA_KEY_ENABLE_JS = "enable_js"
        const val INTENT_EXTRA_KEY_ENABLE_OVERRIDE_URL = "enable_override_url"
    }

    private val mMotionLayout: MotionCollapsibleToolbar by lazy { findViewById<MotionCollapsibleToolbar>(R.id.constraintToolbar) }
    private val mBack: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.icon) }
    private val mWebView: WebView by lazy { findViewById<WebView>(R.id.webview) }

    private val mUrl: String? by lazy { intent.getStringExtra(INTENT_EXTRA_KEY_URL) }
    private val mTitle: String? by lazy { intent.getStringExtra(INTENT_EXTRA_KEY_TITLE) }
    private val mEnableJS: Boolean by lazy { intent.getBooleanExtra(INTENT_EXTRA_KEY_ENABLE_JS, false) }
    private val mEnableOverrideUrl: Boolean by lazy { intent.getBooleanExtra(INTENT_EXTRA_KEY_ENABLE_OVERRIDE_URL, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy view fields look views up by id, so they must not be read before this layout is
        // set.
        setContentView(R.layout.activity_motion_webview)

        initAppbar()
        initWebView()
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    /**
     * Restyles the title when a transition settles: in the start state it wraps at 29sp, and in
     * the end state it is one ellipsized line at 18sp. Any other state leaves it as it is.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        when (currentId) {
            R.id.start -> {
                motionLayout?.findViewById<TextView>(R.id.name)?.let {
                    it.setSingleLine(false)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29f)
                }
            }
            R.id.end -> {
                motionLayout?.findViewById<TextView>(R.id.name)?.let {
                    it.setSingleLine(true)
                    it.ellipsize = TextUtils.TruncateAt.END
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                }
            }

        }
    }

    /**
     * If the toolbar view is not a MotionLayout, the listener, the sizing and the title text are
     * all skipped, but the back button is still wired.
     */
    private fun initAppbar() {
        (mMotionLayout as? MotionLayout)?.let { motionLayout ->
            motionLayout.setTransitionListener(this)
            val tv = motionLayout.findViewById<TextView>(R.id.name)
            // Size the toolbar to the title once it is laid out, then collapse it
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The height is the title's laid-out height plus 56dp, so a longer, wrapped
                    // title gives a taller expanded toolbar.
                    motionLayout.layoutParams.height = tv.height + UiUtil.dpToPx(56)
                    motionLayout.transitionToEnd()
                    // Removing itself means later layout passes, including the one the height
                    // change causes, do not resize and collapse the toolbar again.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
            // The text is set after the listener is attached, so the layout pass that places this
            // text is the one that sizes the toolbar.
            tv.text = mTitle
        }
        onDestroyDisposables.add(
                RxView.clicks(mBack).map(VoidToUnit).subscribe { onBackPressed() }
        )
    }

    private fun initWebView() {
        // Mixed-content mode exists from API 21 on; compatibility mode lets the WebView decide
        // which HTTP subresources an HTTPS page may load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        }
        mWebView.settings.javaScriptEnabled = mEnableJS
        mWebView.settings.domStorageEnabled = mEnableJS

        mWebView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the URL itself, so with the switch
            // off, tapped links do nothing. With it on, the default client returns false and the
            // page navigates in place. Both overloads are overridden so that older and newer API
            // levels behave the same.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return if (mEnableOverrideUrl) super.shouldOverrideUrlLoading(view, url) else true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if (mEnableOverrideUrl) super.shouldOverrideUrlLoading(view, request) else true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                dismissProgressOverlay(this@MotionWebViewActivity)
                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgressOverlay(this@MotionWebViewActivity)
                super.onPageFinished(view, url)
            }
        }
        mWebView.loadUrl(mUrl)
        // The overlay stays up until onPageFinished or onReceivedError reaches the client above.
        showProgressOverlay(this)
    }
}
