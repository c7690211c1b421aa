/*
 * Picks the HTML page for the customization view. The first H5 offline provision entry named
 * mop-customization-android whose force-use type is OFFLINE is turned into an offline config. Its
 * folder is used if it holds customization.html; otherwise the bundled asset page is returned.
 * Either way the choice is logged and a LOG_LOAD_H5_FILE tracking event is sent.
 */
package customization

import o.x.a.s0.config.ProvisionType
import app.core.MainApplication
import app.h5.offline.OfflineManager
import app.logging.Logger
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.H5OfflineItem
import java.io.File

class CustomizationHtmlResolver {

    fun resolveHtmlPath(): String {
        // A null provision list or no matching entry leaves targetItem null, and it is still
        // passed to buildOfflineConfig.
        val items = ProvisionManager.INSTANCE.getProvision(ProvisionType.H5_OFFLINE.value) as List<H5OfflineItem>?
        val targetItem = items?.firstOrNull { item ->
            item.h5Name == "mop-customization-android" &&
                    item.forceUseType == H5OfflineItem.UseType.OFFLINE
        }
        val offlineConfig = OfflineManager.getInstance().buildOfflineConfig(targetItem)
        val offlinePath = offlineConfig?.offlinePath

        return when {
            // A config without a path and a folder lacking customization.html both end at the
            // asset page.
            offlinePath != null -> getOfflineHtmlPath(offlinePath) ?: getAssetFallbackPath()
            else -> getAssetFallbackPath()
        }
    }

    fun getAssetFallbackPath(): String {
        val htmlPath = "file:///android_asset/customization/customization.html"
        val offlineMsg =
            "Ordering_Customization_LogPickupH5_Offline class:CustomizationManager getCustomizationHtmlPath(),基础包:" +
                    htmlPath
        Logger.baseInfo(offlineMsg)

        val eventProp = mapOf("ASSET_PATH" to htmlPath)
        MainApplication.getInstance().trackingHub.trackEvent("LOG_LOAD_H5_FILE", eventProp)
        return htmlPath
    }

    fun getOfflineHtmlPath(path: String): String? {
        // Returning null here sends resolveHtmlPath to the asset fallback.
        if (!File(path, "customization.html").exists()) {
            return null
        }

        val offlinePath = "file:///" + path + "/customization.html"
        val offlineMsg =
            "Ordering_Customization_LogPickupH5_Offline class:CustomizationManager getCustomizationHtmlPath(),离线包:" +
                    path
        Logger.baseInfo(offlineMsg)

        val eventProp = mapOf("OFFLINE_PATH" to path)
        MainApplication.getInstance().trackingHub.trackEvent("LOG_LOAD_H5_FILE", eventProp)
        return offlinePath
    }
}
