package cn.sharesdk.wechat.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.share.wechat.WechatSharePlatform

/**
 * Receives WeChat's reply to a share (WeChat opens the app's wxapi.WXEntryActivity, which extends
 * this) and hands it to the platform that started the share, then closes.
 */
open class WechatHandlerActivity : Activity() {
    companion object {
        /**
         * Set by WechatSharePlatform when a share starts; cleared once the reply is handled.
         */
        var shareHandler: WechatSharePlatform? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareHandler?.handleIntent(this)
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        shareHandler?.handleIntent(this)
        finish()
    }
}
