package app.home.launch.cache

import android.graphics.Bitmap
import com.jaldara.cn.home.revamp.launch.provision.model.LaunchConfig

/**
 * Contract for choosing the launch page to show and holding its decoded bitmap.
 */
interface LaunchImageCache {
    var bitmap: Bitmap?
    suspend fun findLaunchPage(): SecondPhaseLaunchConfig?
    fun getLaunchConfigs(): List<LaunchConfig>
    fun clearBitmap()
}
