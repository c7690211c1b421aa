/*
 * Reads the WeChat Pay result code from the intent and forwards it to
 * WXPayResponseHandler.onWXPayResponse.
 */
package com.jaldara.cn.core.receiver

import android.content.Context
import android.content.Intent
import com.jaldara.cn.core.base.BaseBroadcastReceiver
import com.jaldara.cn.core.composite.WXPayResponseHandler

class WXPayResponseReceiver(
        private val mHandler: WXPayResponseHandler
): BaseBroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        // errCode is null only when the intent or its extras are null; if extras exist but lack
        // the key, getInt yields 0.
        val errCode = intent?.extras?.getInt("errCode")
        d("Receive Wechat Pay Response $errCode")
        mHandler.onWXPayResponse(errCode)
    }
}
