/*
 * Wraps an order id and its partner-binding configuration to give a list item the values it
 * displays. Visibility and the current language are fixed once when the object is built, while the
 * button background and text colour are looked up from the bind status each time they are
 * requested. A click hands the wrapped configuration back to the supplied callback.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.account.local.AppHolder
import app.logging.Logger
import app.util3.LanguageManager
import com.google.gson.GsonBuilder
import com.jaldara.cn.account.R

/**
 * The click callback defaults to a no-op, so items built without one ignore clicks.
 */
class Srkit3rdPartyConfigDataRepresentation(
    val orderId: String?,
    val data: Srkit3rdPartyConfigData?,
    private val clickListener: (Srkit3rdPartyConfigData?) -> Unit = {}
) {

    // Read once at construction, so a language change afterwards is not reflected in an existing
    // instance.
    val isChinese: Boolean = LanguageManager.isChineseLanguage(AppHolder.app)

    // Hidden when there is no bind status or the binding failed
    val isHidden: Boolean = if (data?.bindStatus.isNullOrEmpty()) {
        true
    } else {
        // The elvis operator binds tighter than ==, so this compares the status (or "") to the
        // failure value; this branch only runs for a non-empty status, so a failed binding hides
        // the item and every other status shows it.
        data?.bindStatus ?: "" == BindStatus.BINDING_FAILURE.value
    }

    // Logs the order and status as JSON when the bind status is missing
    private fun writeBindStatusExceptionLogIfNeeded() {
        if (data?.bindStatus.isNullOrEmpty()) {
            // A null orderId is logged as "", and serializeNulls keeps a null bindStatus in the
            // JSON instead of dropping the field.
            Logger.error(
                GsonBuilder().serializeNulls().create().toJson(
                    BindStatusError(
                        SrkitRightsBindingStatusError(
                            orderId ?: "",
                            data?.bindStatus
                        )
                    )
                )
            )
        }
    }

    fun getBindingStatusBackgroundColor(): Drawable? {
        // The missing-status log is written on every background lookup; the text-colour lookup
        // does not log.
        writeBindStatusExceptionLogIfNeeded()
        // Unbound and any unrecognised or missing status share the default background; binding,
        // success and failure all use the bordered one.
        return when (data?.bindStatus) {
            BindStatus.UNBOUND.value -> ContextCompat.getDrawable(
                AppHolder.app,
                R.drawable.baseui_btn_bg_regular_default
            )
            BindStatus.BINDING.value -> ContextCompat.getDrawable(
                AppHolder.app,
                R.drawable.baseui_btn_bg_regular_border
            )
            BindStatus.BIND_SUCCESSFULLY.value -> ContextCompat.getDrawable(
                AppHolder.app,
                R.drawable.baseui_btn_bg_regular_border
            )
            BindStatus.BINDING_FAILURE.value -> ContextCompat.getDrawable(
                AppHolder.app,
                R.drawable.baseui_btn_bg_regular_border
            )
            else -> ContextCompat.getDrawable(
                AppHolder.app,
                R.drawable.baseui_btn_bg_regular_default
            )
        }
    }

    fun getBindingStatusTextColor(): Int {
        // Colours follow the same split as the background: white_100 for unbound or unknown
        // statuses, the other colour resource for binding, success and failure.
        return when (data?.bindStatus) {
            BindStatus.UNBOUND.value -> ContextCompat.getColor(
                AppHolder.app,
                R.color.white_100
            )
            BindStatus.BINDING.value -> ContextCompat.getColor(
                AppHolder.app,
                R.color.appres_starbucks_app_green
            )
            BindStatus.BIND_SUCCESSFULLY.value -> ContextCompat.getColor(
                AppHolder.app,
                R.color.appres_starbucks_app_green
            )
            BindStatus.BINDING_FAILURE.value -> ContextCompat.getColor(
                AppHolder.app,
                R.color.appres_starbucks_app_green
            )
            else -> ContextCompat.getColor(AppHolder.app, R.color.white_100)
        }
    }

    fun onItemClick() {
        // The listener receives data as stored, which may be null.
        clickListener.invoke(data)
    }
}
