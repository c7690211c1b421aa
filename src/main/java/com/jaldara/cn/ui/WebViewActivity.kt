/*
 * Hosts a web page screen: onCreate inflates the web view layout, then registers the injected
 * decorator as a lifecycle observer. The companion constants are the intent extra keys callers use
 * to pass the URL, title and flags.
 */
package com.jaldara.cn.ui

import android.os.Bundle

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import javax.inject.Inject

class WebViewActivity : BaseActivity() {

    companion object {
        const val INTENT_EXTRA_KEY_URL = "url"
        const val INTENT_EXTRA_KEY_TITLE = "title"
        const val INTENT_EXTRA_KEY_ENABLE_JS = "enable_js"
        const val INTENT_EXTRA_KEY_ENABLE_OVERRIDE_URL = "enable_override_url"
    }

    @Inject lateinit var decorator: WebViewDecorator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        addLifecycleObservers(decorator)
    }
}
