package com.jaldara.cn.baselib.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.account.navigation2.DeepLinkManager
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel

/**
 * Opens a push message's deep link when none of the app's screens is running: it hands the link to
 * DeepLinkManager as an external link and closes itself.
 */
class PushDeepLinkProxyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deepLink = intent.getStringExtra(EXTRA_DEEP_LINK)
        if (!deepLink.isNullOrBlank()) {
            DeepLinkManager.handleDeepLink(this, deepLink, DeepLinkChannel.EXTERNAL) { finish() }
        }
        finish()
    }

    companion object {
        private const val EXTRA_DEEP_LINK = "push_deep_link"

        fun createIntent(context: Context, deepLink: String): Intent =
            Intent(context, PushDeepLinkProxyActivity::class.java)
                .putExtra(EXTRA_DEEP_LINK, deepLink)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
