/*
 * Hosts the web view layout and registers the injected decorator as a lifecycle observer, which
 * then receives this activity's lifecycle events. The activity itself reads none of its companion
 * constants.
 */
package com.jaldara.cn.ui

import androidx.lifecycle.LifecycleObserver
import android.os.Bundle
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import javax.inject.Inject

class UdpWebViewActivity : BaseActivity() {

    /**
     * Read in onCreate, so it must be injected before that point.
     */
    @Inject
    lateinit var decorator: UdpWebViewDecorator

    companion object {
        const val INTENT_EXTRA_KEY_TITLE = "title"
        const val INTENT_EXTRA_KEY_URL = "url"
        const val INTENT_EXTRA_KEY_ENABLE_JS = "enable_js"
        const val TITLE_LENGN_THRESHOLD = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_udp_webview)
        addLifecycleObservers(decorator)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }
}
