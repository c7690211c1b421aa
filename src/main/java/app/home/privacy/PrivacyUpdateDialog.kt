/*
 * A launch-dialog provider for a privacy-policy update prompt. loadData hands out a
 * CompletableDeferred that stays pending until onPrivacyUpdateLoaded stores the update and
 * completes it. isNeedToShow then reads that update's hasUpdate flag. showDialog suspends until a
 * button is pressed. It builds the message with a language-dependent link span. One button records
 * the update's version as agreed, and the other finishes every activity in the task affinity. The
 * stored update is cleared as soon as the dialog is shown.
 */
package app.home.privacy

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Log
import app.analytics.tracking.AnalyticsContext
import app.pay.dialog.MessageDialog
import app.util3.LanguageManager
import com.jaldara.cn.home.R
import com.jaldara.cn.services.startup.PrivacyUpdate
import com.jaldara.cn.services.startup.StartupAppPreference
import giftcard.show.DialogType
import giftcard.show.LaunchDialogProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PrivacyUpdateDialog : LaunchDialogProvider {

    /**
     * Set by onPrivacyUpdateLoaded and reset to null by showDialog once the dialog is displayed.
     */
    var privacyUpdate: PrivacyUpdate? = null

    /**
     * Replaced by each loadData call, so an onPrivacyUpdateLoaded that arrives before any loadData
     * stores the update but signals nobody.
     */
    private var dialogResult: CompletableDeferred<Boolean>? = null

    override val dialogType: DialogType
        get() = DialogType.PRIVACY_POLICY_UPDATE

    override val isNeedToShow: Boolean
        get() = privacyUpdate?.hasUpdate ?: false

    override fun loadData(): Deferred<*> {
        Log.d(TAG, "loadData: ")
        return CompletableDeferred<Boolean>().also { dialogResult = it }
    }

    fun onPrivacyUpdateLoaded(update: PrivacyUpdate?) {
        Log.d(TAG, "onReceive: load data completed")
        privacyUpdate = update
        // complete returns false and changes nothing when the deferred has already completed, so a
        // repeated load does not re-signal.
        dialogResult?.complete(value = true)
    }

    override suspend fun showDialog(activity: Activity): Boolean {
        // Both buttons resume with true, so the caller learns only that the user answered, not
        // which button was pressed.
        return suspendCoroutine { c ->
            // Without a pending update no dialog is shown and the result is never delivered
            val privacyUpdate = privacyUpdate ?: return@suspendCoroutine
            Log.d(TAG, "showDialog: ")
            if (activity is AnalyticsContext) {
                activity.trackEvent(
                    "SystemPopup_Expo",
                    mapOf(
                        "popup_name" to "隐私政策更新弹窗",
                        "is_new_policy" to true,
                        "screen_name" to "HomePage"
                    )
                )
            }
            val string = SpannableString(activity.getString(R.string.privacy_content_update))
            if (LanguageManager.isChineseLanguage(activity)) {
                // The link covers characters 3 to 10 of the Chinese text and 20 to 34 of the other
                // text. These offsets must stay aligned with the privacy_content_update resource,
                // or setSpan throws. A missing URL for the language gives the span an empty URL.
                string.setSpan(
                    createLinkSpan(
                        activity,
                        R.string.privacy_title_update,
                        privacyUpdate.h5Url?.zh ?: ""
                    ),
                    3,
                    10,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                string.setSpan(
                    createLinkSpan(
                        activity,
                        R.string.privacy_title_update,
                        privacyUpdate.h5Url?.en ?: ""
                    ),
                    20,
                    34,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The negative button, labelled privacy_ok, records agreement. The positive button,
            // labelled privacy_cancel, leaves the app.
            MessageDialog(activity).apply {
                titleText = context.getString(R.string.privacy_title_update)
                messageText = string
                negativeText = context.getString(R.string.privacy_ok)
                negativeAction = {
                    (activity as? AnalyticsContext)?.trackEvent(
                        "SystemPopup_Click",
                        mapOf(
                            "popup_name" to "隐私政策更新弹窗",
                            "button_name" to "同意并继续",
                            "is_new_policy" to true,
                            "screen_name" to "HomePage"
                        )
                    )
                    // store new policy as default agreed
                    StartupAppPreference.agreedVersion = privacyUpdate.version.toString()
                    c.resume(true)
                }
                positiveText = context.getString(R.string.privacy_cancel)
                // The coroutine is resumed before finishAffinity closes this task's activities.
                positiveAction = {
                    (activity as? AnalyticsContext)?.trackEvent(
                        "SystemPopup_Click",
                        mapOf(
                            "popup_name" to "隐私政策更新弹窗",
                            "button_name" to "退出APP",
                            "is_new_policy" to true,
                            "screen_name" to "HomePage"
                        )
                    )
                    c.resume(true)
                    activity.finishAffinity()
                }
            }.show()
            // Runs right after show() and before any click. The button lambdas keep the captured
            // local update, so the agreed version is still available, while isNeedToShow now
            // reports false.
            this.privacyUpdate = null
        }
    }

    fun createLinkSpan(activity: Activity, titleRes: Int, url: String): ClickableSpan {
        return PrivacyLinkSpan(activity, titleRes, url)
    }

    companion object {
        /**
         * Evaluates to "LaunchDialog_PrivacyUpdateDialog".
         */
        val TAG = "LaunchDialog_${PrivacyUpdateDialog::class.simpleName}"
    }
}
