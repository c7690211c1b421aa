/*
 * Explains a WeChat payment failure in a non-cancellable error dialog whose download button opens
 * WeChat's store listing. openWeChatMarket tries the market scheme first and falls back to the
 * Play Store web address.
 */
package app.pay.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.ui.dialog2.createDialog
import com.jaldara.cn.business_ui.R
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

fun openWeChatMarket(context: Context) {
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

fun showWeChatPayError(activity: Activity, notSupportPayAPI: Boolean) {
    val dialog = createDialog(activity).apply {
        // Not cancelable, so back presses and outside taps leave the dialog open and the user must
        // choose a button.
        cancelable(false)
        title(activity.getString(R.string.error))
        content(
            activity.getString(
                if (notSupportPayAPI) R.string.trans_error_wechat_app_not_support_pay
                else R.string.trans_error_wechat_app_not_installed
            )
        )
        positiveText(activity.getString(R.string.Download_now))
        onPositive { materialDialog, action -> onDownloadClick(activity, materialDialog, action) }
        negativeText(activity.getString(R.string.Cancel))
        onNegative(::onCancelClick)
        iconRes(R.drawable.ic_info_green_24dp)
        positiveColor(ContextCompat.getColor(activity, R.color.apron_green))
        btnSelector(R.drawable.md_negative_btn_selector, DialogAction.POSITIVE)
    }
    dialog.show()
}

private fun onDownloadClick(activity: Activity, dialog: MaterialDialog, which: DialogAction) {
    openWeChatMarket(activity)
}

private fun onCancelClick(dialog: MaterialDialog, which: DialogAction) {
    dialog.dismiss()
}
