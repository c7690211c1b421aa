/*
 * Assembles a two-button permission dialog and returns it unshown. Any text left null is filled
 * from a string resource, and both buttons run the given callbacks.
 */
package app.permissiondialog

import android.content.Context
import app.share2.DialogBuilder
import com.jaldara.cn.business_ui.R

internal class PermissionDialogBuilder {
  fun buildDialog(
    context: Context,
    title: String? = null,
    negativeText: String? = null,
    positiveText: String? = null,
    message: String? = null,
    onPositiveCallback: () -> Unit = {},
    onNegativeCallback: () -> Unit = {}): DialogBuilder {
    val builder = DialogBuilder(context)
    // also returns its non-null receiver, so the run fallback executes only when the value is
    // null.
    title?.also { builder.setTitleAndIcon(it) } ?: run {
      builder.setTitleAndIcon(context.getString(R.string.permission_application))
    }
    // A null message becomes an empty string.
    message?.also { builder.setMessage(it) } ?: run { builder.setMessage("") }
    positiveText?.also { builder.setFirstButton(it) { onPositiveCallback() } } ?: run {
      builder.setFirstButton(context.getString(R.string.alvidex_enable_now)) { onPositiveCallback() }
    }
    negativeText?.also { builder.setSecondButton(it) { onNegativeCallback() } } ?: run {
      builder.setSecondButton(context.getString(R.string.alvidex_later)) { onNegativeCallback() }
    }
    // Touching outside the dialog does not cancel it.
    builder.setCanceledOnTouchOutside(false)
    return builder
  }
}
