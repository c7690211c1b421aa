/*
 * Shows a module-specific upgrade dialog in the foreground activity when the upgrade provision
 * asks for one. The module's provision entry supplies localized title and what's-new text plus
 * force and recommend flags checked against the installed version name. Recommend-only prompts are
 * held back once settings record a reminder for the latest app version. Before showing, the
 * same-tagged dialog is removed from the module's other tracked activities.
 */
package app.msr.upgrade

import app.core.MainApplication
import o.x.a.s0.config.ProvisionType
import app.util3.LanguageManager
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseDialogFragment
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.common.moduleupgrade.ModuleUpgradeV2DialogFragment
import com.jaldara.cn.services.provision.model.AppVersionConfigItem
import com.jaldara.cn.services.provision.model.ModuleUpgradeVersion
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@NBSInstrumented
object ModuleUpgradeChecker {

    fun showModuleUpgrade(moduleName: String) {
        val app = MainApplication.instance
        // A missing provision, a missing module list or no entry named moduleName ends the call
        // without a dialog.
        val item = ProvisionManager.INSTANCE.getProvision(ProvisionType.UPGRADE.value) as AppVersionConfigItem?
        val moduleUpgradeVersion: ModuleUpgradeVersion =
            item?.moduleUpgradeVersions?.find { it.name == moduleName } ?: return
        val title = moduleUpgradeVersion.getTitleWithLocale(LanguageManager.isChineseLanguage(app))
        val whatsNew = moduleUpgradeVersion.getWhatsNewWithLocale(LanguageManager.isChineseLanguage(app))
        val forceVersion = moduleUpgradeVersion.isForceUpgradeNeed(app.packageInfo.versionName)
        val recommendVersion = moduleUpgradeVersion.isRecommendNeed(app.packageInfo.versionName)

        // versions already reminded, keyed by module name
        val remindedModuleVersionMap = NBSGsonInstrumentation.fromJson(
            Gson(),
            app.settings.moduleUpgradeAvoid,
            object : TypeToken<Map<String, String>>() {}.type
        ) as Map<String, String>?
        var recommendVersionChecker = false
        // Example: saved map {"MOP": "9.1"} and latestAppVersion "9.1" keep the checker false for
        // MOP, so only a forced upgrade can still show the dialog.
        if (remindedModuleVersionMap?.get(moduleName) != app.settings.latestAppVersion) {
            recommendVersionChecker = recommendVersion
        }
        // Needs what's-new text and either a forced upgrade or an unsuppressed recommendation.
        if (whatsNew.isNullOrEmpty() || !(forceVersion || recommendVersionChecker)) {
            return
        }
        // remove this module's upgrade dialog from the other activities
        val activities = app.activityTracker.activities
        for (activityRef in activities) {
            // Entries whose activity is gone or isn't a BaseActivity are skipped.
            val activity = activityRef.get() as? BaseActivity ?: continue
            // The current activity is handled below, so its dialog is left in place.
            if (activity == app.getCurrentBaseActivity()) {
                continue
            }
            if (activity.moduleName == moduleName) {
                val fragmentManager = activity.supportFragmentManager ?: continue
                val mirDialog = fragmentManager.findFragmentByTag("ModuleUpgradeV2DialogFragment") as? ModuleUpgradeV2DialogFragment
                if (mirDialog != null) {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.remove(mirDialog)
                    fragmentTransaction.commit()
                }
            }
        }
        // add upgrade dialog into current context
        val currentContext = app.getCurrentBaseActivity() ?: return
        // If the current activity already has a dialog under this tag, no second one is added,
        // even when the flags differ.
        if (currentContext.supportFragmentManager.findFragmentByTag("ModuleUpgradeV2DialogFragment") !is ModuleUpgradeV2DialogFragment) {
            val dialog: BaseDialogFragment = ModuleUpgradeV2DialogFragment.newInstance(
                moduleName,
                forceVersion,
                title,
                whatsNew
            )
            // The same tag is what the lookups above search for, so changing it breaks removal and
            // duplicate checks.
            dialog.show(currentContext.supportFragmentManager, "ModuleUpgradeV2DialogFragment")
        }
    }
}
