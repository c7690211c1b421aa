/*
 * Reports moment home, theme, operation-placement, product, store-selection and detail events
 * through an AnalyticsContext, and wires a RecyclerView into an ExposureManager for
 * store-recommend exposure. Most methods merge caller trackData with preScreenProperties and fixed
 * keys. The merge order differs per method, and the right-hand map wins on duplicate keys, so the
 * order decides which source overrides. trackThemePageView alone builds its map field by field and
 * defaults a missing theme type to the room-reservation label.
 */
package app.moment.analytics

import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.ThemeType
import o.x.a.u0.home.exposure.ExposureManager
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.u0.home.exposure.setTouchEventListener
import app.analytics.tracking.AnalyticsContext

/**
 * 包房埋点管理器
 */
object RoomThemeTracker2 {

    /*
     * Moment_HomePage_View
     * 包房首页浏览
     */
    fun trackHomeView(context: AnalyticsContext, pageStatus: String) {
        context.trackEvent(
            "Moment_HomePage_View",
            context.preScreenProperties + mapOf("page_status" to pageStatus)
        )
    }

    /*
     * Moment_Theme_Click
     * 多主题点击
     * @param sequence 主题序号
     * @param themeName 主题名称
     */
    fun trackThemeClick(context: AnalyticsContext, sequence: Int, themeName: String) {
        // preScreenProperties is added last here, so it overrides sequence and moment_theme if it
        // carries those keys.
        context.trackEvent(
            "Moment_Theme_Click",
            mapOf(
                "sequence" to sequence,
                "moment_theme" to themeName
            ) + context.preScreenProperties
        )
    }
    /*
     * Moment_OperationPlacement_Click
     * 运营位点击
     *
     * @param trackData 运营位参数数据
     * @param buttonName 按钮名称
     */
    fun trackOperationClick(
        context: AnalyticsContext,
        trackData: Map<String, Any>,
        buttonName: String
    ) {
        // operation_button_name comes first, so trackData and then preScreenProperties can
        // override it.
        context.trackEvent(
            "Moment_OperationPlacement_Click",
            mapOf(
                "operation_button_name" to buttonName
            ) + trackData + context.preScreenProperties
        )
    }

    fun trackProdClick(context: AnalyticsContext, trackData: Map<String, Any>) {
        // button_name is a fixed label added last, replacing any button_name in trackData.
        context.trackEvent(
            "Moment_Prod_Click",
            trackData + context.preScreenProperties + mapOf("button_name" to "去报名")
        )
    }

    /*
     * Moment_ProdInfo_Click
     * 门票详情点击
     *
     * @param trackData 门票参数数据
     */
    fun trackProdInfoClick(context: AnalyticsContext, trackData: Map<String, Any>) {
        context.trackEvent(
            "Moment_ProdInfo_Click",
            trackData + context.preScreenProperties + mapOf("button_name" to "门票详情")
        )
    }

    /*
     * Moment_ThemePage_View
     * 包房/其他节日活动主题分组页面浏览
     * @param rp 主题商品数据
     * @param themeName 主题名称
     * @param hideProduct 为 true 时不上报商品信息
     */
    fun trackThemePageView(
        context: AnalyticsContext,
        rp: RoomPackage?,
        themeName: String,
        hideProduct : Boolean = false
    ) {
        val trackData = context.preScreenProperties
        val map = mutableMapOf<String, Any>()
        map["moment_theme_group"] = rp?.themeGroupName ?: ""
        map["moment_theme"] = themeName
        // A null package or null themeType defaults to ROOM_RESERVATION, giving the space label,
        // whereas buildRoomPackageParams gives the seat label for the same null input.
        map["moment_type"] = RecommendTracker.themeTypeLabel(rp?.themeType ?: ThemeType.ROOM_RESERVATION.type)
        // With hideProduct true, prod_id and prod_name are left out entirely rather than sent as
        // empty strings.
        if (hideProduct == false) {
            map["prod_id"] =  rp?.packageCode ?: ""
            map["prod_name"] =  rp?.packageName ?: ""
        }
        // The built map is on the right, so its keys override preScreenProperties.
        context.trackEvent("Moment_ThemePage_View", trackData + map )
    }

    /*
     * Moment_Prod_SelectStore_Click
     * 选择门店
     *
     * @param trackData 门票参数数据
     */
    fun trackSelectStoreClick(context: AnalyticsContext, trackData: Map<String, Any>) {
        context.trackEvent("Moment_Prod_SelectStore_Click", trackData + context.preScreenProperties )
    }

    /**
     * Moment_ProdDetail_View
     * 包房/其他节日商品详情页浏览
     * @param trackData 商品参数数据
     */
    fun trackProdDetailView(
        context: AnalyticsContext,
        trackData: Map<String, Any>
    ) {
        context.trackEvent( "Moment_ProdDetail_View", trackData + context.preScreenProperties)
    }

    // 曝光 门店推荐
    fun trackExposure(exposureManager: ExposureManager,  recyclerView: RecyclerView) {
        // Registers the list under ROOM_STORE_RECOMMEND, the same operation
        // RecommendTracker.reportRecommendExposure registers its callback with; the two null
        // arguments below are passed as they stand.
        exposureManager.addViews(recyclerView to ExposureOperation.ROOM_STORE_RECOMMEND)
        recyclerView.setTouchEventListener(
            exposureManager,
            ExposureOperation.ROOM_STORE_RECOMMEND,
            null,
            null
        )
    }

}
