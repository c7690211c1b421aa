package app.moment.analytics

import app.analytics.tracking.AnalyticsContext
import app.moment.analytics.PackageInfoParams.buildInfoParams
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.store.RoomStore
import com.jaldara.cn.home.room.store.SearchInfo

/**
 * Each event merges preScreenProperties, then the trackInfo params, then event-specific keys.
 * Map.plus keeps the rightmost value, so later keys override earlier ones with the same name.
 */
object StoreAnalytics {
    fun AnalyticsContext.trackStoreListView(trackInfo: PackageInfo?) {
        trackEvent(
            event = "Moment_Prod_StoreList_View",
            properties = preScreenProperties + trackInfo.buildInfoParams()
        )
    }

    fun AnalyticsContext.trackSearchResultView(searchKey: String, trackInfo: PackageInfo?) {
        trackEvent(
            event = "Moment_Store_SearchResult_View",
            properties = preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "search_keywords" to searchKey
            )
        )
    }

    fun AnalyticsContext.trackSelectStoreClick(
        roomStore: RoomStore,
        index: Int,
        trackInfo: PackageInfo?,
        searchInfo: SearchInfo
    ) {
        // store_id and store_name are sent as "" when null. `to` binds looser than `+`, so
        // sequence is 1-based: index 0 is sent as 1.
        trackEvent(
            event = "Moment_SelectStore_Click",
            properties = preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "store_id" to roomStore.storeNo.orEmpty(),
                "store_name" to roomStore.storeName.orEmpty(),
                "sequence" to index + 1,
                "filter_keyword" to searchInfo.filterKeywords,
                "search_keywords" to searchInfo.searchKey
            )
        )
        // This runs after trackEvent so that the click still carries the previous screen's
        // properties. Only events tracked after this call see the new page name.
        updatePreScreenProperties(
            pageName = "1971StoreListPage"
        )
    }

    fun AnalyticsContext.trackLbsPopupExpo(
        trackInfo: PackageInfo?
    ) {
        trackEvent(
            event = "Moment_LBS_Popup_Expo",
            properties = preScreenProperties + trackInfo.buildInfoParams()
        )
    }

    fun AnalyticsContext.trackLbsPopupClick(
        trackInfo: PackageInfo?,
        buttonText: String
    ) {
        trackEvent(
            event = "Moment_LBS_Popup_Click",
            properties = preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "button_name" to buttonText
            )
        )
    }

    fun AnalyticsContext.trackFilterView(
        filterName: String,
        trackInfo: PackageInfo?
    ) {
        trackEvent(
            event = "Moment_Store_Filter_View",
            properties = preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName
            )
        )
    }

    fun AnalyticsContext.trackFilterClick(
        filterName: String,
        trackInfo: PackageInfo?
    ) {
        trackEvent(
            event = "Moment_Store_Filter_Click",
            properties = preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName
            )
        )
    }

    /**
     * filterKeywords is typed Any, so whatever value the caller passes goes into the properties
     * unchanged.
     */
    fun AnalyticsContext.trackFilterResultView(
        filterKeywords: Any,
        trackInfo: PackageInfo?
    ) {
        trackEvent(
            "Moment_Store_FilterResult_View",
            preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_keyword" to filterKeywords
            )
        )
    }

    fun AnalyticsContext.trackFilterSubmitClick(
        filterName: String,
        buttonName: String,
        filterKeywords: Any,
        trackInfo: PackageInfo?
    ) {
        trackEvent(
            "Moment_Store_FilterSubmit_Click",
            preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName,
                "filter_keyword" to filterKeywords,
                "button_name" to buttonName
            )
        )
    }

    fun AnalyticsContext.trackSearchEntryClick(
        trackInfo: PackageInfo?

    ) {
        trackEvent(
            event = "Moment_Store_SearchEntry_Click",
            properties = preScreenProperties + trackInfo.buildInfoParams()

        )
    }
}
