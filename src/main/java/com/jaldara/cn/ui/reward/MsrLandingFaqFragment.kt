/*
 * Shows a FAQ web page with a progress bar overlay. On every resume it installs a WebViewClient
 * that keeps link taps from navigating, then loads an English or Chinese page and shows the
 * progress bar. The client hides the bar again when the page finishes or an error is reported.
 */
package com.jaldara.cn.ui.reward

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseFragment
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.custom.ObservableWebView

class MsrLandingFaqFragment : BaseFragment(), ProgressOverlayProvider {
  /**
   * Resolved lazily on first use, which is in onResume when the page language is chosen.
   */
  private val mApp: MobileApp by lazy { MobileApp.instance() }

  companion object {
    @JvmStatic
    fun newInstance(): MsrLandingFaqFragment {
      return MsrLandingFaqFragment()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_msr_landing_faq, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    sendGaScreenName("MSR - Onboarding - FAQ")
  }

  override fun onResume() {
    super.onResume()
    // The client is set before loadUrl below so that this load's callbacks reach it; a new client
    // replaces the old one on each resume.
    requireView().findViewById<ObservableWebView>(R.id.webview).webViewClient = object: WebViewClient() {
      // Links inside the FAQ page are not followed
      override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true tells the WebView the request is handled, so it stays on the FAQ page.
        // This overload serves older platforms, and the request-based one below serves API 24 and
        // up.
        return true
      }
      @TargetApi(Build.VERSION_CODES.N)
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return true
      }
      override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The fragment's view may be null if a callback arrives after the view is destroyed; the
        // safe calls then do nothing.
        this@MsrLandingFaqFragment.view?.findViewById<ProgressBar>(R.id.progress_overlay_progress_bar)?.visibility = View.GONE
        super.onReceivedError(view, request, error)
      }
      override fun onPageFinished(view: WebView?, url: String?) {
        // Hides the overlay when loading ends; setting GONE again after an error has no further
        // effect.
        this@MsrLandingFaqFragment.view?.findViewById<ProgressBar>(R.id.progress_overlay_progress_bar)?.visibility = View.GONE
        super.onPageFinished(view, url)
      }
    }

    val webview = requireView().findViewById<ObservableWebView>(R.id.webview)
    // The page is chosen by mApp.isChinese() and reloads on every resume.
    webview.loadUrl(if(mApp.isChinese()) "https://www.coffeeshop.example/mobile-view/cn/help/faq/my-rewards" else "https://www.coffeeshop.example/mobile-view/en/help/faq/my-rewards")
    // Shown right after loadUrl starts; the client callbacks above hide it again.
    requireView().findViewById<ProgressBar>(R.id.progress_overlay_progress_bar).visibility = View.VISIBLE
  }
}
