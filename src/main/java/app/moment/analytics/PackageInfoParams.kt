package app.moment.analytics

import com.jaldara.cn.home.room.store.PackageInfo

/**
 * The package-info tracking keys as an extension, for the store-list events.
 */
object PackageInfoParams {
    fun PackageInfo?.buildInfoParams(): Map<String, String> = RecommendTracker.buildInfoParams(this)
}
