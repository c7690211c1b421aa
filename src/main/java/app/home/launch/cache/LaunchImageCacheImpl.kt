/*
 * Chooses the startup launch page by matching unexpired provisioned launch configs against launch
 * files whose Chinese and English copies both exist on disk. getValidFileInfos also prunes stored
 * entries with missing files, writing the list back only when something was dropped.
 * findLaunchPage takes the first matching config that the advertisement rules allow to display. It
 * wraps that config together with its file and a duration in milliseconds. The bitmap is held here
 * until clearBitmap resets it.
 */
package app.home.launch.cache

import android.graphics.Bitmap
import app.home.launch.LaunchFileInfo
import app.home.launch.LaunchResourceStore
import o.x.a.s0.config.ProvisionType
import app.services.advertisement.readcache.AdvertisementUtil
import app.util2.intOrZero
import app.util3.DateUtils2
import com.jaldara.cn.baselib.provision.ProvisionManager
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchPageType
import java.io.File

class LaunchImageCacheImpl : LaunchImageCache {
    override var bitmap: Bitmap? = null

    override fun clearBitmap() {
        bitmap = null
    }

    override suspend fun findLaunchPage(): SecondPhaseLaunchConfig? {
        val fileInfos = getValidFileInfos()
        // The order of getLaunchConfigs sets the priority: the first config passing the type, file
        // and display checks wins, and if none passes the result is null.
        val config = getLaunchConfigs().firstOrNull { cfg ->
            cfg.data?.launchPageType == LaunchPageType.STARTUP.type &&
                    fileInfos.map { it.key }.contains(cfg.id) &&
                    AdvertisementUtil.shouldDisplay(
                        cfg.id,
                        cfg.dailyCondition,
                        cfg.data.displayStrategy
                    )
        } ?: return null

        // A missing duration becomes 0 through intOrZero. A duration of 5 becomes 5000
        // milliseconds.
        val displayDuration = config.data?.duration.intOrZero() * 1000L
        return SecondPhaseLaunchConfig(
            launchConfig = config,
            downloadFileInfo = fileInfos.firstOrNull { it.key == config.id },
            launchPageDuration = displayDuration
        )
    }

    fun getValidFileInfos(): List<LaunchFileInfo> {
        val fileInfos = LaunchResourceStore.resources
        val validFileInfos = fileInfos.filter {
            it.zhFilePath != null && it.enFilePath != null
                    && File(it.zhFilePath).exists() && File(it.enFilePath).exists()
        }
        // Writing back only when the size changed avoids a store write on every call.
        if (validFileInfos.size != fileInfos.size) {
            LaunchResourceStore.resources = validFileInfos.toMutableList()
        }
        return validFileInfos
    }

    override fun getLaunchConfigs(): List<LaunchConfig> {
        val launchConfigs: List<LaunchConfig>? =
            ProvisionManager.INSTANCE.getProvision(ProvisionType.LAUNCH_PAGE.value) as List<LaunchConfig>?
        return launchConfigs?.let { configs ->
            configs.filter {
                // Keeps only configs whose expiredTime is not before now.
                !DateUtils2.isBeforeNow(it.expiredTime)
            }
        } ?: emptyList()
    }
}
