/*
 * Builds a bottom information sheet from an optional title, message and button text, then shows
 * it. The caller's callbacks are wired to the sheet's dismissal and to its button.
 */
package app.common.request

import androidx.fragment.app.FragmentManager
import app.ui.dialog.DialogInfo2
import app.util2.getLocalizedString
import com.jaldara.cn.baseui.dialog.sheet.information.SbuxBottomInfoDialog
import com.jaldara.cn.drarovan.R

/**
 * InfoDialogs - 信息对话框
 * 提供显示信息对话框的功能
 */
object InfoDialogs {

    fun showInfoDialog(
        fragmentManager: FragmentManager,
        title: String?,
        message: String?,
        okText: String? = "",
        normalText: Boolean = true,
        onOk: () -> Unit = {},
        onDismiss: () -> Unit = {},
        cancelable: Boolean = true
    ) {
        // A null message and an empty message both fall back to the localized "got it" string, so
        // the sheet body is never blank.
        val content = message?.ifEmpty { getLocalizedString(R.string.ordering_common_got_it) } ?: getLocalizedString(R.string.ordering_common_got_it)
        val dialog = SbuxBottomInfoDialog.createInstance(
            DialogInfo2(title = title ?: "", content = content, primaryText = okText ?: "")
        )
        dialog.onDismissListener = { onDismiss() }
        // A dialog that is not cancelable closes only through its button.
        dialog.isCancelable = cancelable
        // Runs onOk before dismissing. dismissAllowingStateLoss avoids an exception if the
        // fragment state has already been saved.
        dialog.onButtonClick = { _ ->
            onOk()
            dialog.dismissAllowingStateLoss()
        }
        dialog.show(fragmentManager, "BottomInfoDialog")
    }
}
