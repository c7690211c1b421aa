/*
 * Resolves a popup dialog by key and shows it. getDialogDataItem first searches the provisioned
 * dialog list and, only if allowed, falls back to the dialog.json asset.
 * getAvailableDialogDataItem picks the first usable entry from either list. showPopupDialog passes
 * that entry's first widget to convertToPopupDialogContent, which parses its theme and content
 * JSON, and then chooses one of three dialog classes by the widget type. No state is kept between
 * calls, so each lookup reads the provision or the asset again.
 */
package com.jaldara.cn.services.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.ui.links.LinkFormatter
import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.alvidex.dialog.popup.BottomButtonDialog
import com.jaldara.cn.alvidex.dialog.popup.BottomWithoutButtonDialog
import com.jaldara.cn.alvidex.dialog.popup.CTAButton
import com.jaldara.cn.alvidex.dialog.popup.CTAButtonTheme
import com.jaldara.cn.alvidex.dialog.popup.CommonAlertDialog
import com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent
import com.jaldara.cn.alvidex.dialog.popup.PopupTheme
import com.jaldara.cn.services.provision.model.DialogDataItem
import com.jaldara.cn.services.provision.model.DialogItem
import com.jaldara.cn.services.provision.model.WidgetConfig
import java.io.InputStreamReader

@NBSInstrumented
object DialogManager {

    const val DIALOG_JSON_FILE_URL = "dialog.json"

    fun getDialogItems(): MutableList<DialogItem>? {
        // The cast checks only for a list, not its element types. A null provision yields null.
        return ProvisionManager.INSTANCE.getProvision(ProvisionType.DIALOG.value) as MutableList<DialogItem>?
    }

    fun getDefaultDialogItems(): MutableList<DialogItem>? {
        // The asset is reopened and parsed on every call, and use closes the reader and the stream
        // behind it.
        val jsonReader = MainApplication.getInstance().assets.open(DIALOG_JSON_FILE_URL)
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DialogItem objects instead of generic maps.
        val type: TypeToken<List<DialogItem>> = object : TypeToken<List<DialogItem>>() {}
        return InputStreamReader(jsonReader).use { reader ->
            NBSGsonInstrumentation.fromJson<MutableList<DialogItem>?>(Gson(), reader, type.type)
        }
    }

    fun getAvailableDialogDataItem(items: MutableList<DialogItem>?, id: String) : DialogDataItem? {
        // Only the first non-deleted item with this key is searched, even if a later duplicate key
        // holds a usable entry.
        val dialogItem = items?.find { it.key == id && !it.deleteFlag.toBooleanOrFalse() }
        dialogItem?.sortedItems?.forEach {
            // Entries are tried in sortedItems order, and the first one that passes all three
            // checks wins. If none passes, the method falls through to null.
            if (it.isMatchDailyCondition && !it.isExpired && it.isTitleAndContentAvailable) {
                return it
            }
        }
        return null
    }

    fun getDialogDataItem(id: String, enableDefault: Boolean): DialogDataItem? {
        // Provisioned data takes priority. The bundled asset is consulted only when enableDefault
        // is set and the provision gave no usable entry.
        getDialogItems().run {
            getAvailableDialogDataItem(this, id)?.let {
                return it
            }
        }
        if (enableDefault) {
            getDefaultDialogItems().run {
                getAvailableDialogDataItem(this, id)?.let {
                    return it
                }
            }
        }
        return null
    }

    fun showPopupDialog(id: String, activity: Activity, enableDefault: Boolean) {
        getDialogDataItem(id, enableDefault)?.let { dialogDataItem ->
            dialogDataItem.widgets?.get(0)?.let {
                val dialogContent = convertToPopupDialogContent(
                    it, activity,
                    dialogDataItem.scenariosName,
                    dialogDataItem.scenariosSubId
                )
                // A widget type that matches no DialogType value shows nothing.
                when (it.type) {
                    DialogType.BOTTOM_BUTTON_DIALOG.value -> {
                        // The bottom sheet styles need a FragmentActivity for its fragment
                        // manager, while the alert dialog accepts any Activity.
                        BottomButtonDialog.show((activity as FragmentActivity).supportFragmentManager, dialogContent)
                    }
                    DialogType.BOTTOM_ROUND_DIALOG.value -> {
                        BottomWithoutButtonDialog.show((activity as FragmentActivity).supportFragmentManager, dialogContent)
                    }
                    DialogType.ALERT_DIALOG.value -> {
                        CommonAlertDialog(activity).show(dialogContent)
                    }
                }
            }
        }
    }

    fun convertToPopupDialogContent(
        widgetConfig: WidgetConfig,
        activity: Activity,
        scenariosName: String?,
        scenariosSubId: String?
    ): PopupDialogContent {
        val type = widgetConfig.type
        // Theme and content arrive as JSON strings inside the widget config and are parsed here
        // with Gson.
        val popupTheme = NBSGsonInstrumentation.fromJson(
            Gson(),
            widgetConfig.theme,
            PopupTheme::class.java
        )
        val content = NBSGsonInstrumentation.fromJson(
            Gson(),
            widgetConfig.content,
            DialogWidgetContent::class.java
        )
        // The language is decided once for the whole dialog, so the title, body and buttons always
        // share one language.
        val isAllEnglishTextAvailable = content.isAllEnglishTextAvailable()
        return PopupDialogContent(
            title = content.title?.getStringByLanguage(isAllEnglishTextAvailable),
            content = LinkFormatter.linkify(
                (
                    content.content?.getStringByLanguage(isAllEnglishTextAvailable)
                        ?: ""
                    ),
                activity
            ),
            theme = popupTheme,
            ctaButtons = ArrayList<CTAButton>().apply {
                // The button index is passed on so that alert dialogs can give their first button
                // the primary theme by default.
                content.ctaButtons?.forEachIndexed { ctaButtonIndex, ctaButton ->
                    add(
                        ctaButton.convertToCTAButton(
                            type,
                            ctaButtonIndex,
                            isAllEnglishTextAvailable
                        )
                    )
                }
            },
            scenariosName = scenariosName,
            scenariosSubId = scenariosSubId
        )
    }

    /**
     * An explicit PRIMARY or OPTIONAL theme is kept, and any other value, including null, falls
     * back by position. For example, themes [null, null, "PRIMARY"] become PRIMARY, OPTIONAL,
     * PRIMARY.
     */
    fun getAlertDialogCTAButtonTheme(theme: String?, index: Int) = if (theme == CTAButtonTheme.PRIMARY.name || theme == CTAButtonTheme.OPTIONAL.name) {
        theme
    } else if (index == 0) {
        CTAButtonTheme.PRIMARY.name
    } else {
        CTAButtonTheme.OPTIONAL.name
    }

}
