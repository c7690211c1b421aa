package app.home.launch.cache

import app.home.launch.LaunchFileInfo
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig

/**
 * Result of launch page selection: the config, its matched file info if any, and the display time
 * in milliseconds.
 */
data class SecondPhaseLaunchConfig(
    val launchConfig: LaunchConfig,
    val downloadFileInfo: LaunchFileInfo?,
    val launchPageDuration: Long
)
