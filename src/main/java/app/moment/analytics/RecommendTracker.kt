/*
 * Builds product parameter maps for moment themes and reports store-recommend clicks and list
 * exposures. Both param builders produce the same five keys, using themeTypeLabel for moment_type.
 * Exposure runs in two steps: postRecommendExposure defers reportRecommendExposure by 200 ms. That
 * method registers a per-item callback with the ExposureManager and then binds the recommend list,
 * both under ROOM_STORE_RECOMMEND.
 */
package app.moment.analytics

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.ThemeType
import o.x.a.u0.home.exposure.ExposureManager
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.u0.home.exposure.bindExposureData
import o.x.a.u0.home.exposure.registerExposureEvents
import app.analytics.tracking.AnalyticsContext

/**
 * 门店推荐及主题商品埋点
 */
object RecommendTracker {
    // 空间预订类型显示"空间预订"，其余（含空值）显示"座位预订"
    fun themeTypeLabel(themeType: Int?) = if (themeType == ThemeType.ROOM_RESERVATION.type)
        "空间预订" else "座位预订"

    /**
     * A null package or null fields become empty strings; moment_type for a null package falls to
     * the seat label, because a null themeType never equals ROOM_RESERVATION's type.
     */
    fun buildRoomPackageParams(rp: RoomPackage?) = mapOf(
        "moment_theme_group" to (rp?.themeGroupName
                     ?: ""),     // 主题分组
        "moment_theme" to (rp?.themeName
                     ?: ""),         // 主题名称
        "moment_type" to (themeTypeLabel(rp?.themeType)),        // 主题类型，比如包房
        "prod_id" to (rp?.packageCode
                     ?: ""),            // 商品 ID
        "prod_name" to (rp?.packageName
                     ?: ""))          // 商品名称

    /**
     * Same keys and fallbacks as buildRoomPackageParams, so maps built from a PackageInfo share
     * the schema of those built from a RoomPackage.
     */
    fun buildInfoParams(info: PackageInfo?) = mapOf(
        "moment_theme_group" to (info?.themeGroupName
                     ?: ""),// 主题分组
        "moment_theme" to (info?.themeName
                     ?: ""),         // 主题名称
        "moment_type" to (themeTypeLabel(info?.themeType)),// 主题类型，比如包房
        "prod_id" to (info?.packageCode
                     ?: ""),            // 商品 ID
        "prod_name" to (info?.packageName
                     ?: ""))          // 商品名称


    /*
     * Moment_Recommend_Click
     * 推荐点击(门店推荐弹层)
     * @param trackData 推荐参数数据
     * @param recommendTitle 推荐名称
     */
    fun trackRecommendClick(
        context: AnalyticsContext,
        trackData: Map<String, Any?>,
        recommendTitle: String
    ) {
        // trackData here allows null values, unlike the Map<String, Any> taken by the other
        // trackers.
        context.trackEvent(
            "Moment_Recommend_Click",
            trackData + context.preScreenProperties +
                    mapOf(
                        "recommend_title" to recommendTitle // 推荐名称
                    )
        )
    }

    // 曝光 门店推荐，延迟 200ms 等待列表布局完成
     fun postRecommendExposure(analyticsContext: AnalyticsContext, view: RecyclerView, recommends: List<StoreRecommend>, recommendTitle: String, exposureManager: ExposureManager) {
         // If the view has no handler, as when it is not attached to a window, the safe call skips
         // posting and no exposure is set up.
         view.handler?.postDelayed({reportRecommendExposure(view, exposureManager, recommends, analyticsContext, recommendTitle)}, 200L)
    }
    fun reportRecommendExposure(
        view: RecyclerView,
        exposureManager: ExposureManager,
        recommends: List<StoreRecommend>,
        analyticsContext: AnalyticsContext,
        recommendTitle: String
    ) {
        // 定义【曝光回调】
        view.registerExposureEvents(
            exposureManager = exposureManager,
            operation = ExposureOperation.ROOM_STORE_RECOMMEND,
        ) {
            // Exposed items that are not StoreRecommend are ignored.
            if (it is StoreRecommend) {
                // A null saBase or saExpo counts as an empty map; the maps merge left to right, so
                // recommend_title overrides all earlier keys and preScreenProperties overrides
                // saBase and saExpo.
                analyticsContext.trackEvent("Moment_Recommend_Expo",
                    (it.saBase ?: mapOf()) + (it.saExpo ?: mapOf()) + analyticsContext.preScreenProperties +
                            mapOf(
                                "recommend_title" to recommendTitle // 推荐名称
                            )
                )
            }
        }
        // Uses the same ROOM_STORE_RECOMMEND operation as the callback registered above and passes
        // the full recommends list.
        view.bindExposureData(
            exposureManager = exposureManager,
            operation = ExposureOperation.ROOM_STORE_RECOMMEND,
            baseView = Pair(null, null),
            isScrolled = false,
            data = recommends
        )
    }
}
