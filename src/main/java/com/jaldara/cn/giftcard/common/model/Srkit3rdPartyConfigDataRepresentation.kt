/*
 * Wraps one order's Srkit3rdPartyConfigData for display and maps its bindStatus to visibility, a
 * button background drawable and a text colour, all resolved through the application instance. The
 * background getter also logs a JSON error record whenever bindStatus is null or empty. Clicks
 * pass the wrapped data to the supplied listener, which by default does nothing.
 */
package com.jaldara.cn.giftcard.common.model

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldara.cn.giftcard.R

import app.core.MainApplication
import app.logging.Logger
import app.util3.LanguageManager

class Srkit3rdPartyConfigDataRepresentation(
        val orderId: String?,
        val data: Srkit3rdPartyConfigData?,
        private val clickListener: (Srkit3rdPartyConfigData?) -> Unit = {  }
) {
        // Evaluated once, when the object is constructed, so a later language change is not
        // reflected here.
        val isChinese = LanguageManager.isChineseLanguage(MainApplication.instance)
        // Hidden when there is no bind status or binding has failed
        val isHidden = data?.bindStatus.isNullOrEmpty()
                || data?.bindStatus == BindStatus.BINDING_FAILURE.value

        // Logs only when bindStatus is null or empty, data being null included; a null orderId is
        // written as an empty string.
        private fun writeBindStatusExceptionLogIfNeeded() {
                if (data?.bindStatus.isNullOrEmpty()) {
                        // serializeNulls keeps a null bindStatus in the JSON as null instead of
                        // dropping the field.
                        val gson: Gson = GsonBuilder().serializeNulls().create()
                        val errorModel = BindStatusError(SrkitRightsBindingStatusError(
                                orderId.orEmpty(),
                                data?.bindStatus
                        ))

                        val json = gson.toJson(errorModel)

                        Logger.error(json)
                }
        }

        // Logs on every call before picking the drawable. UNBOUND and any unrecognised or null
        // status get the default background, while the other three known statuses share the
        // bordered one.
        fun getBindingStatusBackgroundColor() = run {
                writeBindStatusExceptionLogIfNeeded()
                when (data?.bindStatus) {
                        BindStatus.UNBOUND.value -> ContextCompat.getDrawable(MainApplication.instance, R.drawable.baseui_btn_bg_regular_default)
                        BindStatus.BINDING.value -> ContextCompat.getDrawable(MainApplication.instance, R.drawable.baseui_btn_bg_regular_border)
                        BindStatus.BIND_SUCCESSFULLY.value -> ContextCompat.getDrawable(MainApplication.instance, R.drawable.baseui_btn_bg_regular_border)
                        BindStatus.BINDING_FAILURE.value -> ContextCompat.getDrawable(MainApplication.instance, R.drawable.baseui_btn_bg_regular_border)
                        else -> ContextCompat.getDrawable(MainApplication.instance, R.drawable.baseui_btn_bg_regular_default)
                }
        }

        // Mirrors the background choice: the white text goes with the default background and the
        // green text with the bordered one, but this getter writes no log.
        fun getBindingStatusTextColor() = when (data?.bindStatus) {
                BindStatus.UNBOUND.value -> ContextCompat.getColor(MainApplication.instance, R.color.white_100)
                BindStatus.BINDING.value -> ContextCompat.getColor(MainApplication.instance, R.color.appres_starbucks_app_green)
                BindStatus.BIND_SUCCESSFULLY.value -> ContextCompat.getColor(MainApplication.instance, R.color.appres_starbucks_app_green)
                BindStatus.BINDING_FAILURE.value -> ContextCompat.getColor(MainApplication.instance, R.color.appres_starbucks_app_green)
                else -> ContextCompat.getColor(MainApplication.instance, R.color.white_100)
        }

        // data is passed through as is, so the listener may receive null.
        fun onItemClick() {
                clickListener.invoke(data)
        }
}
