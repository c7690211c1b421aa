/*
 * Decides whether a member lifecycle popup from a stored push should appear at launch, and shows
 * it. loadData runs on the IO dispatcher, reads the stored push, checks login, push fields and
 * coupon eligibility, then fetches the popup template with blocking calls and keeps it in
 * pushTemplate. isNeedToShow and showDialog depend on that field being set first. showDialog fills
 * the push variables into the localized HTML content, shows an image dialog for gold-experience
 * pushes or a two-button dialog otherwise, and clears the stored push. dialogDismissDeferred lets
 * the launch sequence wait until the shown dialog closes or its image fails.
 */
package app.common

import android.app.Activity
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.account.navigation2.DeepLinkManager
import app.account.ui.binding.setImage
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.image.ImageCallbacks
import app.shoppingbag.viewmodel.PopupDialog
import app.util3.LanguageManager
import account.service.AccountEntry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldara.cn.account.common.model.Item
import com.jaldara.cn.account.common.model.LifeCyclePushBody
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class MsrLifecycleDialogHelper(private val app: MainApplication) :
    LaunchDialogProvider,
    CoroutineScope,
    AnalyticsContext {

    /**
     * Every coroutine started from this scope, including the async block in loadData, runs on the
     * IO dispatcher, which is what lets resolvePushBody block on network calls.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override val dialogType: DialogType
        get() = DialogType.MSR_LIFE_CYCLE

    /**
     * Null until the first dialog is prepared. Each showLifecycleDialog call replaces it with a
     * fresh deferred, which is completed with true when that dialog is dismissed or the gold image
     * fails. Only this class sets it.
     */
    var dialogDismissDeferred: CompletableDeferred<Boolean>? = null
        get() = field
        private set

    override fun dialogDismissDeferred(): CompletableDeferred<Boolean>? = dialogDismissDeferred

    companion object {
        private val TAG = "LaunchDialog_" + MsrLifecycleDialogHelper::class.simpleName
    }

    private var pushTemplate: LifeCyclePushBody? = null
    /**
     * True only after loadData has resolved a template and the store still holds a usable push;
     * reset clears the template, so this turns false once a dialog has been requested.
     */
    override val isNeedToShow: Boolean
        get() = pushTemplate != null && readPushData() != null

    override fun loadData(): Deferred<*> {
        Log.d(TAG, "loadData: ")
        // The 500 ms delay runs before the store is read. If any check in resolvePushBody fails,
        // pushTemplate becomes null; if no push is stored, it keeps its previous value.
        return async {
            delay(500L)
            readPushData()?.let {
                pushTemplate = resolvePushBody(it)
            }
            Log.d(TAG, "loadData: load data completed")
        }
    }

    override suspend fun showDialog(activity: Activity): Boolean {
        Log.d(TAG, "showDialog: ")
        val pushData = readPushData()
        val pushTemplate = pushTemplate
        Log.d(TAG, "showDialog: pushData: $pushData, template: $pushTemplate")
        // Both the stored push and the earlier template must be present, otherwise nothing is
        // shown; the method returns true either way.
        if (pushData != null && pushTemplate != null) {
            showLifecycleDialog(activity, pushTemplate, pushData)
            // Exposure is tracked only for activities implementing AnalyticsContext, right after
            // the dialog is requested, which for the gold image dialog is before its image has
            // loaded.
            when (activity) {
                is AnalyticsContext -> {
                    activity.trackEvent(
                        "SystemPopup_Expo",
                        mapOf(
                            "popup_name" to "会员lifecycle弹窗",
                            "is_new_policy" to false,
                            "screen_name" to "HomePage"
                        )
                    )
                }
            }
        }
        return true
    }

    private fun reset() {
        // Clearing the template and the store together keeps the same push from being shown again.
        pushTemplate = null
        LifecyclePushStore.clearPushCache()
    }

    // 用模板变量替换内容中的 {{key}} 占位符
    private fun fillTemplate(template: JsonObject, content: String): String {
        var out = content
        template.entrySet().forEachIndexed { _, entry ->
            val value = entry.value.toString().removePrefix("\"").removeSuffix("\"")
            // giveStars is normalized: "20.0" becomes "20" and "1.50" becomes "1.5"; a non-numeric
            // value throws, and the caller then falls back to the unfilled content.
            val processedValue = when (entry.key) {
                "giveStars" -> value.toBigDecimal().stripTrailingZeros().toPlainString()
                else -> value
            }
            // Each placeholder is replaced at every occurrence; placeholders with no matching
            // variable stay in the text.
            val key = "{{" + entry.key + "}}"
            out = out.replace(key, processedValue)
        }
        return out
    }

    private fun resolvePushBody(pushData: MsrLifeCyclePushData): LifeCyclePushBody? {
        val templateId = pushData.templateId
        val templateVars = pushData.templateVars
        val timestamp = pushData.timestamp
        // 条件1：已登录、字段有效
        val conditionOne =
                MainApplication.instance.hasSessionToken() && LifecyclePushStore.shouldShowPush(templateVars, timestamp)
        if (!conditionOne) return null
        // 条件2：优惠券满足条件
        val coupons = CouponRepository.getCoupons().blockingGet()
        val conditionTwo = CouponRepository.isTemplateEligible(coupons, templateVars)
        if (!conditionTwo) return null
        // 条件3：获取弹框模板
        val conditionThree = AccountEntry.instance().unifiedBffApiService.getLifeCycleTemplate(templateId)
                .blockingGet()
        // Null when the response carries no body, which leaves isNeedToShow false.
        return conditionThree.body()?.data
    }

    private fun readPushData(): MsrLifeCyclePushData? {
        val (template_id, vars, timestamp) = LifecyclePushStore.getPushData()
        // The timestamp is parsed before the other fields are checked, so it must be numeric text
        // whenever this runs; otherwise NumberFormatException propagates instead of null being
        // returned.
        val parsedTimestamp = java.lang.Long.parseLong(timestamp)
        return if (template_id.isNullOrBlank() || vars.isNullOrEmpty()) {
            null
        } else {
            MsrLifeCyclePushData(parsedTimestamp, template_id, vars)
        }
    }

    private fun openDestination(activity: Activity, item: Item?) {
        // Does nothing when the item or its destination is null, so such buttons only record their
        // click.
        item?.destination?.let { route ->
            DeepLinkManager.handleDeepLink(activity, route)
        }
    }

    private fun showLifecycleDialog(
            activity: Activity,
            pushBody: LifeCyclePushBody,
            pushData: MsrLifeCyclePushData
    ) {
        val locale = MainApplication.instance
        val templateVars = pushData.templateVars
        // Chinese content and labels are used when the app language is Chinese, English otherwise;
        // missing content becomes an empty string.
        val content = if (LanguageManager.isChineseLanguage(locale)) {
            pushBody.content_zh.orEmpty()
        } else {
            pushBody.content_en.orEmpty()
        }
        // If the variables are not a JSON object or filling throws, the raw content with its
        // placeholders is rendered instead.
        val htmlMessage: Spanned = try {
            Html.fromHtml(fillTemplate(JsonParser().parse(templateVars).asJsonObject, content))
        } catch (e: Exception) {
            Html.fromHtml(content)
        }
        val leftLabel = if (LanguageManager.isChineseLanguage(locale)) {
            pushBody.footer?.left_item?.text_zh
        } else {
            pushBody.footer?.left_item?.text_en
        }
        val rightLabel = if (LanguageManager.isChineseLanguage(locale)) {
            pushBody.footer?.right_item?.text_zh
        } else {
            pushBody.footer?.right_item?.text_en
        }
        // The dismiss listeners complete whichever deferred this field holds when the dialog
        // closes. It is made before the dialog, as a gold-experience image that fails (at once for
        // a missing artwork) completes it without any dialog.
        dialogDismissDeferred = CompletableDeferred()
        // Only the push type picks the dialog; the image dialog uses just the right footer item
        // and its label.
        if (LifecyclePushStore.getPushType(templateVars) == "goldExperience") {
            showImageDialog(activity, pushBody, templateVars, htmlMessage, rightLabel)
        } else {
            showSimpleDialog(activity, pushBody, htmlMessage, leftLabel, rightLabel)
        }
        // Runs as soon as the dialog is requested, not on dismissal, so the stored push is cleared
        // even if the gold image later fails to load.
        reset()
    }

    private fun showSimpleDialog(
            activity: Activity,
            pushBody: LifeCyclePushBody,
            htmlMessage: Spanned,
            leftLabel: String?,
            rightLabel: String?
    ) {
        val dialog = PopupDialog(activity)
        dialog.setTitle(
            if (LanguageManager.isChineseLanguage(app)) {
                pushBody.title_zh
            } else {
                pushBody.title_en
            }
        )
        dialog.setMessage(htmlMessage)
        // The left footer item maps to the positive button and the right one to the negative; each
        // click is tracked before its destination opens.
        dialog.setPositiveText(leftLabel)
        dialog.setNegativeText(rightLabel)
        dialog.setPositiveAction {
            trackPopupClick(activity, leftLabel.toString())
            openDestination(activity, pushBody.footer?.left_item)
        }
        dialog.setNegativeAction {
            trackPopupClick(activity, rightLabel.toString())
            openDestination(activity, pushBody.footer?.right_item)
        }
        dialog.setCancelable(true)
        dialog.setImageCallback { imageView ->
            imageView.visibility = View.VISIBLE
            // The popup image shows the x3 artwork, cropped to fill its view.
            imageView.setImage(pushBody.artworks?.x3)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        dialog.setOnDismissListener {
            Log.d(TAG, "dismissDialog: ")
            // complete has no effect if the deferred is already completed, so a second dismissal
            // changes nothing.
            dialogDismissDeferred?.complete(true)
        }
        dialog.show()
    }

    private fun showImageDialog(
            activity: Activity,
            pushBody: LifeCyclePushBody,
            templateVars: String,
            content: Spanned,
            buttonText: String?
    ) {
        val dialog = MessageDialog(activity)
        dialog.titleText = (
            if (LanguageManager.isChineseLanguage(app)) {
                pushBody.title_zh
            } else {
                pushBody.title_en
            }
        )
        dialog.message = content
        // The star rating comes from the push variables, not from the fetched template.
        dialog.rating = LifecyclePushStore.getStars(templateVars)
        dialog.buttonText = buttonText
        dialog.onButtonClick = {
            trackPopupClick(activity, buttonText.toString())
            if (pushBody.footer?.right_item?.destination != null) {
                // The previous-screen property is set only when the button leads to a destination.
                setPreScreenProperty("HomePage")
            }
            openDestination(activity, pushBody.footer?.right_item)
        }
        dialog.setCancelable(true)
        dialog.setOnDismissListener {
            Log.d(TAG, "dismissDialog: ")
            dialogDismissDeferred?.complete(true)
        }
        val backgroundImage = dialog.binding.backgroundImage
        backgroundImage.clearImage()
        // 背景图加载成功后再展示弹框
        // Without the image no dialog shows, and the launch dialogs go on.
        backgroundImage.setImageCallback(ImageCallbacks(onSuccess = { dialog.show() }, onError = { dialogDismissDeferred?.complete(true) }))
        // The callback is attached before the URL is set, so the outcome of this load reaches it.
        backgroundImage.setImageUrl(pushBody.artworks?.x3)
    }

    private fun trackPopupClick(activity: Activity, buttonLabel: String) {
        // Click events are sent only from activities implementing AnalyticsContext; a null label
        // arrives as the text "null", since String?.toString() yields that.
        when (activity) {
            is AnalyticsContext -> {
                activity.trackEvent(
                    "SystemPopup_Click",
                    mapOf(
                        "popup_name" to "会员lifecycle弹窗",
                        "button_name" to buttonLabel,
                        "is_new_policy" to false,
                        "screen_name" to "HomePage"
                    )
                )
            }
        }
    }
}
