/*
 * Shows a notice page in a web view, with a title and URL taken from intent extras. A loading
 * indicator stays visible until the first page finishes loading. Links containing "mailto" are
 * ignored rather than opened. The back key steps through the web view's history before it leaves
 * the activity. As in the other activity here, the lifecycle overrides report to the NBS agent.
 */
package com.jaldara.cn.ecommerce.ui.product

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.jaldara.cn.baseui.loading.star.StarLoadingView
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.services.webview.SbuxWebView
import app.blur.setViewVisible

@NBSInstrumented
class ECommerceProductNoticeActivity : Hilt_ECommerceProductNoticeActivity() {

  fun close(view: View) {
    finish()
  }

  /**
   * Back moves to the previous web page while there is history, and only finishes the activity at
   * the first page.
   */
  override fun onBackPressed() {
    if (findViewById<SbuxWebView>(R.id.web_view).canGoBack()){
      findViewById<SbuxWebView>(R.id.web_view).goBack()
    } else super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    NBSTraceEngine.startTracing(ECommerceProductNoticeActivity::class.java.name)
    super.onCreate(savedInstanceState)
    setTransparentStatusBar()
    setContentView(R.layout.activity_e_commerce_product_notice)
    val noticeTitle = intent.getStringExtra("INTENT_EXTRA_KEY_NOTICE_TITLE")
    findViewById<AppCompatTextView>(R.id.title_text_view).text = noticeTitle
    val noticeUrl = intent.getStringExtra("INTENT_EXTRA_KEY_NOTICE_URL")

    findViewById<SbuxWebView>(R.id.web_view)?.apply {
      webViewClient = object : NBSWebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
          // Hides the loading view after every page finishes loading, including any later pages
          // reached by following links.
          this@ECommerceProductNoticeActivity.findViewById<StarLoadingView>(R.id.star_loading_view).setViewVisible(false)
        }

        // mailto links are swallowed instead of being loaded
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
          // The check matches "mailto" anywhere in the URL, not just in the scheme. Returning true
          // tells the WebView not to load that URL.
          if (url?.contains("mailto") == true) {
            return true
          }
          return super.shouldOverrideUrlLoading(view, url)
        }
      }
    }

    // The client is set above before this load starts, so the first page already gets the
    // loading-view and mailto handling. A missing URL extra becomes an empty string.
    findViewById<SbuxWebView>(R.id.web_view)?.apply {
      loadUrl(noticeUrl.orEmpty())
      JSHookAop.loadUrl(this, noticeUrl.orEmpty())
    }
    NBSAppInstrumentation.activityCreateEndIns()
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    NBSActionInstrumentation.onKeyDownAction(keyCode, ECommerceProductNoticeActivity::class.java.name)
    return super.onKeyDown(keyCode, event)
  }

  override fun onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(ECommerceProductNoticeActivity::class.java.name)
    super.onRestart()
    NBSAppInstrumentation.activityRestartEndIns()
  }

  override fun onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(ECommerceProductNoticeActivity::class.java.name)
    super.onResume()
    NBSAppInstrumentation.activityResumeEndIns()
  }

  override fun onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(ECommerceProductNoticeActivity::class.java.name)
    super.onStart()
    NBSAppInstrumentation.activityStartEndIns()
  }

  override fun onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ECommerceProductNoticeActivity::class.java.name)
    super.onStop()
  }
}
