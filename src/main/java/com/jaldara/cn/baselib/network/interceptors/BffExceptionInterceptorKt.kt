/*
 * Shows a one-button alert on the main thread over the application's current activity, and does
 * nothing when there is no current activity or it is not an Activity. DEFAULT_MESSAGE stands in
 * when the server gave no message.
 */
@file:JvmName("BffExceptionInterceptorKt")

package com.jaldara.cn.baselib.network.interceptors

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.core.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

const val DEFAULT_MESSAGE = "BFF: Empty message"

fun showTransactionExceptionAlert(errorMessage: String) {
    GlobalScope.launch(Dispatchers.Main) {
        (MainApplication.instance.getCurrentBaseActivity() as? Activity)?.let { activity ->
            AlertDialog.Builder(activity)
                .setMessage(errorMessage)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}
