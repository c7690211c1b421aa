package app.pay.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.ui.dialog2.DialogFactory
import com.jaldara.cn.business_ui.R
import o.a.a.DialogAction
import o.a.a.MaterialDialog

fun openWeChatMarket(context: Context) {
    // Falls back to the Play Store web page when nothing handles market: links; that second launch
    // is not caught, so ActivityNotFoundException can still propagate.
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm")))
    } catch (e: ActivityNotFoundException) {
        // By Google Play app not found
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tencent.mm"))
        )
    }
}

/**
 * The flag only picks which message is shown; both variants offer the same download and cancel
 * buttons.
 */
fun showWeChatPayError(activity: Activity, notSupportPayAPI: Boolean) {
    val dialog = DialogFactory.createDialog(activity).apply {
        e(false)
        F(activity.getString(R.string.error))
        j(
            activity.getString(
                if (notSupportPayAPI) R.string.trans_error_wechat_app_not_support_pay
                else R.string.trans_error_wechat_app_not_installed
            )
        )
        C(activity.getString(R.string.Download_now))
        y { materialDialog, action -> onDownloadClick(activity, materialDialog, action) }
        w(activity.getString(R.string.Cancel))
        x(::onCancelClick)
        p(R.drawable.ic_info_green_24dp)
        z(ContextCompat.getColor(activity, R.color.apron_green))
        btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
    }
    dialog.D()
}

private fun onDownloadClick(activity: Activity, dialog: MaterialDialog, which: DialogAction) {
    openWeChatMarket(activity)
}

private fun onCancelClick(dialog: MaterialDialog, which: DialogAction) {
    dialog.dismiss()
}
