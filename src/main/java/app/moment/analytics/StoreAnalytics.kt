/*
 * Sends store-list, search, filter and location-popup events through an AnalyticsContext. Every
 * method builds its properties in the same order: the context's pre-screen properties, then
 * buildInfoParams of the PackageInfo, then any entries specific to the event. These are joined
 * with map plus, so a later map overrides an earlier one on duplicate keys. Only
 * trackSelectStoreClick also writes back to the context.
 */
package app.moment.analytics

import app.analytics.tracking.AnalyticsContext
import app.moment.analytics.PackageInfoParams.buildInfoParams
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.store.RoomStore
import com.jaldara.cn.home.room.store.SearchInfo

object StoreAnalytics {
    /**
     * trackInfo may be null and is passed unchanged to buildInfoParams, which takes a nullable
     * receiver.
     */
    fun trackStoreListView(context: AnalyticsContext, trackInfo: PackageInfo?) {
        context.trackEvent(
            eventName = "Moment_Prod_StoreList_View",
            properties = context.preScreenProperties + trackInfo.buildInfoParams()
        )
    }

    /**
     * searchKey goes under search_keywords last, so it replaces any search_keywords value that the
     * shared properties already hold.
     */
    fun trackSearchResultView(context: AnalyticsContext, searchKey: String, trackInfo: PackageInfo?) {
        context.trackEvent(
            eventName = "Moment_Store_SearchResult_View",
            properties = context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "search_keywords" to searchKey
            )
        )
    }

    /**
     * index is zero-based and is reported one-based as sequence, so index 0 becomes 1; a null
     * store number or name becomes an empty string.
     */
    fun trackSelectStoreClick(context: AnalyticsContext,
        roomStore: RoomStore,
        index: Int,
        trackInfo: PackageInfo?,
        searchInfo: SearchInfo
    ) {
        context.trackEvent(
            eventName = "Moment_SelectStore_Click",
            properties = context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "store_id" to roomStore.storeNo.orEmpty(),
                "store_name" to roomStore.storeName.orEmpty(),
                "sequence" to index + 1,
                "filter_keyword" to searchInfo.filterKeywords,
                "search_keywords" to searchInfo.searchKey
            )
        )
        // This runs after trackEvent, so the click event is built from the pre-screen properties
        // as they were before this update.
        context.setPreScreenProperty(
            screenName = "1971StoreListPage"
        )
    }

    fun trackLbsPopupExpo(context: AnalyticsContext,
        trackInfo: PackageInfo?
    ) {
        context.trackEvent(
            eventName = "Moment_LBS_Popup_Expo",
            properties = context.preScreenProperties + trackInfo.buildInfoParams()
        )
    }

    fun trackLbsPopupClick(context: AnalyticsContext,
        trackInfo: PackageInfo?,
        buttonText: String
    ) {
        context.trackEvent(
            eventName = "Moment_LBS_Popup_Click",
            properties = context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "button_name" to buttonText
            )
        )
    }

    /**
     * The filter view and filter click events carry the same properties and differ only in event
     * name.
     */
    fun trackFilterView(context: AnalyticsContext,
        filterName: String,
        trackInfo: PackageInfo?
    ) {
        context.trackEvent(
            eventName = "Moment_Store_Filter_View",
            properties = context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName
            )
        )
    }

    fun trackFilterClick(context: AnalyticsContext,
        filterName: String,
        trackInfo: PackageInfo?
    ) {
        context.trackEvent(
            eventName = "Moment_Store_Filter_Click",
            properties = context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName
            )
        )
    }

    /**
     * filterKeywords is typed Any and goes into the map as it is, with no conversion.
     */
    fun trackFilterResultView(context: AnalyticsContext,
        filterKeywords: Any,
        trackInfo: PackageInfo?
    ) {
        context.trackEvent(
            "Moment_Store_FilterResult_View",
            context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_keyword" to filterKeywords
            )
        )
    }

    /**
     * filter_name, filter_keyword and button_name are added last, so they override shared keys
     * with the same names.
     */
    fun trackFilterSubmitClick(context: AnalyticsContext,
        filterName: String,
        buttonName: String,
        filterKeywords: Any,
        trackInfo: PackageInfo?
    ) {
        context.trackEvent(
            "Moment_Store_FilterSubmit_Click",
            context.preScreenProperties + trackInfo.buildInfoParams() + mapOf(
                "filter_name" to filterName,
                "filter_keyword" to filterKeywords,
                "button_name" to buttonName
            )
        )
    }

    /**
     * Sends only the shared pre-screen and package properties, with no entries specific to the
     * event.
     */
    fun trackSearchEntryClick(context: AnalyticsContext,
        trackInfo: PackageInfo?

    ) {
        context.trackEvent(
            eventName = "Moment_Store_SearchEntry_Click",
            properties = context.preScreenProperties + trackInfo.buildInfoParams()

        )
    }
}
