/*
 * Initialises ShareSDK when the executor's onCreate runs, and shares a URL as plain text through
 * the system app chooser.
 */
package com.jaldara.cn.ui.inbox

import android.content.Intent
import androidx.core.content.ContextCompat

import cn.sharesdk.framework.ShareSDK

import com.jaldara.cn.core.base.BaseExecutor

class InboxMessageExecutor(private val mActivity: InboxMessageActivity) : BaseExecutor() {

    override fun onCreate() {
        super.onCreate()

        ShareSDK.initSDK(mActivity)
    }

    fun shareUrlByIntent(title: String, url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, url)
        // Only url goes into the shared text, while title only labels the chooser.
        ContextCompat.startActivity(mActivity, Intent.createChooser(shareIntent, title), null)
    }
}
