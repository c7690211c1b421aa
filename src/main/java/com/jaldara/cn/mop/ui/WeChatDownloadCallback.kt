package com.jaldara.cn.mop.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * "Download now" of the WeChat-missing dialog: opens WeChat's page in the app market.
 */
class WeChatDownloadCallback(private val activity: Activity) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm"))
        // NO_HISTORY keeps the market page off the back stack once the member leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        activity.startActivity(goToMarket)
    }
}
