/*
 * Shows an upgrade prompt for a named module, built from arguments that newInstance packs and that
 * are read lazily. "Update Now" opens the market page. "Update Later" depends on the force flag: a
 * forced upgrade finishes every tracked BaseActivity of that module, and an optional one records
 * the skip in a persisted JSON map and dismisses. Cancelling an optional upgrade records the skip
 * too. Exposure and click analytics go to whichever parent fragment or activity implements
 * AnalyticsContext.
 */
package com.jaldara.cn.services.common.moduleupgrade

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.startMarket
import app.util2.toBooleanOrFalse
import app.share2.DialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.baseui.R as BaseuiR
import com.jaldara.cn.services.R

class ModuleUpgradeV2DialogFragment : BaseDialogFragment() {

    private val app by lazy { MainApplication.getInstance() }
    /**
     * Assumes the fragment was created through newInstance, which always sets arguments.
     */
    private val mArgs by lazy { arguments as Bundle }
    private val mModuleName by lazy { mArgs.getString("moduleName") ?: "" }
    private val isForceUpgrade by lazy { mArgs.getBoolean("isForceUpgrade") }
    private val whatsNew by lazy { mArgs.getString("whatsNew") }
    private val title by lazy { mArgs.getString("title") }

    // Stores the declined module in the persisted JSON map of skipped upgrades
    private fun recordAvoidedUpgrade() {
        val moduleUpgradeRecommendAvoid = app.settings.moduleUpgradeAvoid
        val type = object : TypeToken<Map<String, String>>() {}.type
        // An empty stored string starts a fresh map. Otherwise the stored JSON is parsed, and the
        // module's entry is added or overwritten with the latest app version. Example: {"a":"1.0"}
        // with module "b" and version "2.0" becomes {"a":"1.0","b":"2.0"}.
        val map =
            if (moduleUpgradeRecommendAvoid.isNotEmpty()) Gson().fromJson<Map<String, String>>(moduleUpgradeRecommendAvoid, type).toMutableMap()
            else emptyMap<String, String>().toMutableMap()
        map[mModuleName] = app.settings.latestAppVersion
        app.settings.moduleUpgradeAvoid = Gson().toJson(map)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only optional upgrades are remembered as skipped; a forced one records nothing.
        if (!isForceUpgrade) {
            recordAvoidedUpgrade()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null or empty title falls back to the resource format string with an empty argument.
        val showTitle = if (title.isNullOrEmpty()) {
            String.format(getString(R.string.T_new_version_title), "")
        } else {
            title
        }
        return DialogBuilder(requireContext())
            .setTitleAndIcon(showTitle)
            .setMessage(whatsNew)
            .setDismissOnButtonClick(!isForceUpgrade)
            .setFirstButton(getString(R.string.Update_Now)) {
                trackPopupClick(mModuleName, getString(R.string.Update_Now))
                openUpdatePage()
            }
            .setSecondButton(app.getString(R.string.Update_Later)) {
                handleUpdateLater()
            }
            .createDialog()
            .apply {
                // Together with isCancelable on the fragment, this stops back presses and outside
                // taps from closing the prompt.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onStart() {
        super.onStart()
        // Width is 72% of the screen, so 1080px gives 777px after truncation; height wraps the
        // content.
        dialog?.window?.setLayout((Resources.getSystem().displayMetrics.widthPixels * 0.72).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(BaseuiR.drawable.baseui_alert_dialog_bg)
        trackPopupExposure(mModuleName)
    }

    private fun handleUpdateLater() {
        trackPopupClick(mModuleName, getString(R.string.Update_Later))
        if (isForceUpgrade) {
            // Entries whose get() returns null, or that are not BaseActivity, are skipped.
            app.activityTracker.activities.forEach {
                it.get()
                    ?.let { it as? BaseActivity }
                    ?.takeIf { it.moduleName == mModuleName }
                    ?.finish()
            }
        } else {
            recordAvoidedUpgrade()
            dismissAllowingStateLoss()
        }
    }

    private fun openUpdatePage() {
        requireActivity().startMarket()
    }

    private val defaultEventParams: Iterable<Pair<String, Any>>
        get() {
            // Builds a new list on each access, with placeholder empty values plus a fixed popup
            // name, appended to every event.
            return mutableListOf(
                "share_distinct_id" to "",
                "share_path" to "",
                "share_id" to "",
                "referer_screen_name" to "",
                "referer_placement" to "",
                "referer_button" to "",
                "store_id" to "",
                "popup_type" to "",
                "popup_id" to "",
                "popup_name" to "升级提醒"
            )
        }

    private fun getAnalyticsContext(): AnalyticsContext? {
        // Prefers the parent fragment. If neither it nor the activity implements AnalyticsContext,
        // no events are sent.
        return parentFragment as? AnalyticsContext ?: activity as? AnalyticsContext
    }

    fun trackPopupClick(businessType: String, buttonName: String) {
        getAnalyticsContext()?.trackEvent("popup_click", mapOf(
            "business_type" to businessType,
            "button_name" to buttonName,
            "button_id" to ""
        ).plus(defaultEventParams))
    }

    private fun trackPopupExposure(businessType: String) {
        val analyticsContext = getAnalyticsContext()
        // Exposure is tracked only when the context's common properties include screen_name; a
        // null context or map counts as false.
        if (analyticsContext?.commonProperties?.containsKey("screen_name").toBooleanOrFalse()) {
            getAnalyticsContext()?.trackEvent("popup_expo", mapOf(
                "business_type" to businessType
            ).plus(defaultEventParams))
        }
    }

    companion object {
        fun newInstance(
            moduleName: String,
            isForceUpgrade: Boolean,
            title: String?,
            whatsNew: String
        ): ModuleUpgradeV2DialogFragment {
            return ModuleUpgradeV2DialogFragment().apply {
                // The keys must match the lazy readers above; title may be null, which falls back
                // to the default title.
                arguments = Bundle().apply {
                    putString("moduleName", moduleName)
                    putBoolean("isForceUpgrade", isForceUpgrade)
                    putString("title", title)
                    putString("whatsNew", whatsNew)
                }
                isCancelable = false
            }
        }
    }
}
