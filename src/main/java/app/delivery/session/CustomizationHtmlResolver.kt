/*
 * Picks the URL of the customization page. It uses a provisioned offline H5 package when one is
 * configured and its directory holds the page, and otherwise the copy bundled in the app assets.
 * resolve finds the provisioning entry, asks OfflineManager for the package directory, and passes
 * that directory to getOfflineHtmlPath, falling back to getDefaultHtmlPath. Each path helper logs
 * and tracks which source was chosen.
 */
package app.delivery.session

import app.core.MainApplication
import app.logging.Logger
import o.x.a.s0.config.ProvisionType
import app.h5.offline.OfflineManager
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.services.provision.model.H5OfflineItem
import java.io.File

/**
 * 解析customization.html的离线包路径
 *
 */
class CustomizationHtmlResolver {

    companion object {
        const val CUSTOMIZATION_HTML = "customization.html"
        const val CUSTOMIZATION_H5_NAME = "mod-customization-android"
        const val CUSTOMIZATION_HTML_FORMAT = "file:///%s/$CUSTOMIZATION_HTML"
        const val CUSTOMIZATION_DEFAULT_PATH = "file:///android_asset/delivery_customization/$CUSTOMIZATION_HTML"
    }

    /**
     * html路径有两种值，离线包路径，asset路径
     */
    fun resolve(): String {
        // Only the first H5 offline item named for this module and forced to OFFLINE is taken; no
        // match or no provisioning list leaves provision null, which is still passed on to
        // buildOfflineConfig.
        val provision = (ProvisionManager.INSTANCE.getProvision(ProvisionType.H5_OFFLINE.value) as List<H5OfflineItem>?)?.firstOrNull {
            it.h5Name == CUSTOMIZATION_H5_NAME && it.forceUseType == H5OfflineItem.UseType.OFFLINE
        }

        val useType = OfflineManager.getInstance().buildOfflineConfig(provision)?.offlinePath

        return if (useType != null) {
            getOfflineHtmlPath(useType) ?: getDefaultHtmlPath()
        } else {
            getDefaultHtmlPath()
        }
    }

    // asset 离线
    fun getDefaultHtmlPath(): String {
        Logger.baseInfo("Ordering_Customization_LogDeliveryH5_Offline class:DeliveryCustomizationManager getCustomizationHtmlPath(),基础包:$CUSTOMIZATION_DEFAULT_PATH")
        MainApplication.getInstance().trackingHub.trackEvent("LOG_LOAD_H5_FILE", mapOf(
            "ASSET_PATH" to CUSTOMIZATION_DEFAULT_PATH))
        return CUSTOMIZATION_DEFAULT_PATH
    }

    // 离线包目录下的html，不存在时返回 null
    fun getOfflineHtmlPath(useType: String): String? {
        // The page must actually exist in the package directory; if it is missing, this returns
        // null and resolve falls back to the asset page.
        return if (File(useType, CUSTOMIZATION_HTML).exists()) {
            String.format(CUSTOMIZATION_HTML_FORMAT, useType).apply {
                Logger.baseInfo("Ordering_Customization_LogDeliveryH5_Offline class:DeliveryCustomizationManager getCustomizationHtmlPath(),离线包:$useType")
                MainApplication.getInstance().trackingHub.trackEvent("LOG_LOAD_H5_FILE", mapOf(
                    "OFFLINE_PATH" to useType))
            }
        } else null
    }
}
