/*
 * Builds analytics events for the store-explore list and search pages, the moment banner,
 * operational placements, the bean shelf and the bean detail page. Each function takes the host
 * (BaseActivity, BaseFragment or AnalyticsContext), joins the host's preScreenProperties with a
 * map built for that event, and passes the result to that same host's trackEvent under a fixed
 * event name. Nullable model fields are mostly replaced with empty strings, so those keys carry a
 * non-null value. The object holds no state, so calls can come in any order and any number of
 * times.
 */
package app.tracking.obletor

import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.home.network.data.ActivityModel
import com.jaldara.cn.obletor.home.network.data.Bean
import com.jaldara.cn.obletor.home.network.data.DashItem
import com.jaldara.cn.obletor.home.network.data.Store
import com.jaldara.cn.obletor.home.network.data.Storetype
import app.analytics.tracking.AnalyticsContext
import app.util2.toBooleanOrFalse
import app.util2.intOrZero
import org.json.JSONArray

object ObleTorAnalytics {
    /**
     * The caller's map is the right operand of Map plus, so its entries replace any same-named
     * keys from preScreenProperties; for example, a caller-supplied screen_name overrides the
     * inherited one.
     */
    fun trackStoreClick(activity: BaseActivity, map: Map<String, Any?>) {
        activity.trackEvent("StoreExplore_Store_Click", activity.preScreenProperties + map)
    }

    /**
     * The tab name is sent as given under store_tab_name; no screen_name is added, so the
     * inherited one, if any, stays.
     */
    fun trackTabClick(activity: BaseActivity, name: String) {
        activity.trackEvent("StoreExplore_Tab_Click", activity.preScreenProperties + mapOf("store_tab_name" to name))
    }

    /**
     * With no model, campaign_id, campaign_name and campaign_process fall back to empty strings,
     * and operation_spots_name and moment_type are always sent empty.
     */
    fun trackMomentBannerClick(activity: BaseActivity, pos: String, buttonName: String, model: ActivityModel? = null) {

        activity.trackEvent("ObleTor_MomentBanner_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "operation_spots_name" to "",
            "sequence" to pos,
            "campaign_id" to (model?.activityId ?: ""),
            "campaign_name" to (model?.title ?: ""),
            "moment_type" to "",
            "campaign_process" to (model?.activityStatus ?: ""),
            "button_name" to buttonName
        ))
    }

    /**
     * Takes a fragment rather than an activity, but follows the same merge-then-trackEvent
     * pattern; the campaign values come from the caller instead of from an ActivityModel.
     */
    fun trackMomentBannerExpo(activity: BaseFragment, pos: String, id: String, name: String, status: String) {
        activity.trackEvent("ObleTor_MomentBanner_Expo", activity.preScreenProperties + mapOf(
            "sequence" to pos,
            "campaign_id" to id,
            "campaign_name" to name,
            "moment_type" to "",
            "campaign_process" to status))
    }

    /**
     * The click always reports operation_sequence "2" and placement "Top Banner". campaign_name is
     * the first literal only when bannerType equals "1"; any other value, such as "2", yields the
     * second literal.
     */
    fun trackOperationalPlacementClick(activity: BaseActivity, dash: DashItem, pos: String) {
        activity.trackEvent("ObleTor_OperationalPlacement_Click", activity.preScreenProperties + mapOf(
            "content_id" to "",
            "operation_button_name" to "",
            "title" to (dash.activityName ?: ""),
            "subtitle" to "",
            "sequence" to pos,
            "operation_sequence" to "2",
            "placement" to "Top Banner",
            "campaign_id" to "",
            "campaign_name" to if(dash.bannerType.equals("1")) "其他" else "追星站",
            "stardash_status" to ""
        ))
    }

    /**
     * content_id and campaign_id both take cardFeedId, and campaign_name repeats activityName.
     * dashPos fills sequence, while pos fills operation_sequence; the click event instead fixes
     * operation_sequence at "2".
     */
    fun trackOperationalPlacementExpo(activity: BaseFragment, dash: DashItem, dashPos: String, pos: String) {
        activity.trackEvent("ObleTor_OperationalPlacement_Expo", activity.preScreenProperties + mapOf(
            "content_id" to (dash.cardFeedId ?: ""),
            "operation_spots_name" to "星世界首页Top Banner",
            "title" to (dash.activityName ?: ""),
            "subtitle" to "",
            "sequence" to dashPos,
            "operation_sequence" to pos,
            "placement" to "Top Banner",
            "campaign_id" to (dash.cardFeedId ?: ""),
            "campaign_name" to (dash.activityName ?: ""),
            "stardash_status" to ""
        ))
    }

    fun trackFunctionEntryClick(analyticsContext: AnalyticsContext, buttonName: String) {
        // The referer comes from the context's own preScreenProperties. It falls back to "" only
        // when the key is absent; a stored value that is not a String makes the cast throw.
        val referer = analyticsContext.preScreenProperties.getOrDefault("referer_screen_name","") as String
        // The referer is copied under REFER_SCREEN, and screen_name is then forced to
        // StoreExploreListPage, overriding the inherited value.
        analyticsContext.trackEvent("FUNCTION_ENTRY_CLICK", analyticsContext.preScreenProperties + mapOf(
            "BUTTON_NAME" to buttonName,
            "REFER_SCREEN" to referer,
            "screen_name" to "StoreExploreListPage",
        ))
    }

    fun trackStoreExploreClick(activity: BaseActivity, count: String, buttonName: String) {
        activity.trackEvent("StoreExplore_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "store_count" to count,
            "button_name" to buttonName
        ))
    }

    fun trackStoreExploreExpo(activity: BaseFragment, visit: String, want: String) {
        activity.trackEvent("StoreExplore_Expo", activity.preScreenProperties + mapOf(
            "visited_store_count" to visit,
            "want_store_count" to want
        ))
    }

    /**
     * The JSONArray of selected labels is put into the map as is, not converted to a string.
     */
    fun trackStoreFilterSubmitClick(activity: BaseActivity, label: JSONArray) {
        activity.trackEvent("StoreExplore_StoreFilterSubmit_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreListPage",
            "filter_keyword" to label
        ))
    }

    fun trackStoreFilterView(activity: BaseActivity) {
        activity.trackEvent("StoreExplore_StoreFilter_View", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreListPage"
        ))
    }

    /**
     * Uses the same filter_keyword array shape as the submit event, plus the store count as a
     * String.
     */
    fun trackStoreFilterResultView(activity: BaseActivity, label: JSONArray, count: String) {
        activity.trackEvent("StoreExplore_StoreFilterResult_View", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreListPage",
            "filter_keyword" to label,
            "store_count" to count
        ))
    }

    fun trackSearchInputView(activity: BaseActivity) {
        activity.trackEvent("StoreExplore_SearchInput_View", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreSearchPage"
        ))
    }

    fun trackStoreOperationalPlacementClick(activity: BaseActivity, data: Store) {
        // The first literal is chosen only when type is non-null and equals the IMAGETEXT value; a
        // null or any other type gives the second literal.
        val type = if (data.type != null && data.type.equals(Storetype.IMAGETEXT.value)) "图片" else "门店"
        // is_configure_store is the text "true" only when isReserve reads as 1 (1 gives "true", 0
        // or 2 gives "false"). IS_VIDEO is a Boolean: a null type yields a null result, which
        // toBooleanOrFalse then converts.
        activity.trackEvent("StoreExplore_OperationalPlacement_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "button_name" to type,
            "campaign_id" to (data.storeId ?: ""),
            "campaign_name" to (data.name ?: ""),
            "is_configure_store" to (data.isReserve.intOrZero() == 1).toString(),
            "store_id" to (data.storeId ?: ""),
            "store_name" to (data.title ?: ""),
            "IS_VIDEO" to data.type?.equals(Storetype.PLAYVIDEO.value).toBooleanOrFalse(),
            "button_name" to type
        ))
    }

    /**
     * Sends the same store fields as the click event, but without screen_name or button_name, so
     * an inherited screen_name is left in place.
     */
    fun trackStoreOperationalPlacementExpo(activity: BaseFragment, data: Store) {
        activity.trackEvent("StoreExplore_OperationalPlacement_Expo", activity.preScreenProperties + mapOf(
            "campaign_id" to (data.storeId ?: ""),
            "campaign_name" to (data.name ?: ""),
            "is_configure_store" to (data.isReserve.intOrZero() == 1).toString(),
            "store_id" to (data.storeId ?: ""),
            "store_name" to (data.title ?: ""),
            "IS_VIDEO" to data.type?.equals(Storetype.PLAYVIDEO.value).toBooleanOrFalse()
        ))
    }

    /**
     * HAS_STORE_PICTURE is sent as a Boolean, and button_name is always the fixed literal.
     */
    fun trackSearchResultClick(activity: BaseActivity, keyword: String, type: String, storeId: String, storeName: String, hasImage: Boolean) {
        activity.trackEvent("StoreExplore_SearchResult_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreSearchPage",
            "keyword_type" to type,
            "search_keyword" to keyword,
            "store_id" to storeId,
            "store_name" to storeName,
            "button_name" to "详情",
            "HAS_STORE_PICTURE" to hasImage
        ))
    }

    /**
     * store_count is passed as a String that the caller has already formatted.
     */
    fun trackSearchResultView(activity: BaseActivity, type: String, count: String) {
        activity.trackEvent("StoreExplore_SearchResult_View", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreSearchPage",
            "keyword_type" to type,
            "store_count" to count
        ))
    }

    fun trackSearchSubmitClick(activity: BaseActivity, type: String, keyword: String) {
        activity.trackEvent("StoreExplore_SearchSubmit_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "StoreExploreSearchPage",
            "keyword_type" to type,
            "search_keyword" to keyword
        ))
    }

    fun trackBeanExpo(activity: BaseActivity, data: Bean, pos: String) {
        // prod_tag is always a one-element array: a null beanTag becomes an array holding "", for
        // example [""].
        val array = JSONArray()
        array.put(data.beanTag ?: "")
        activity.trackEvent("BeanShelf_Bean_Expo", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "prod_tag" to array,
            "sequence" to pos,
            "bean_id" to (data.beanId ?: ""),
            "bean_name" to (data.beanName ?: "")
        ))
    }

    /**
     * Only button_name and a fixed screen_name are added to the inherited properties.
     */
    fun trackBeanShelfClick(activity: BaseActivity, buttonName: String) {
        activity.trackEvent("BeanShelf_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "button_name" to buttonName
        ))
    }

    /**
     * Called from a fragment, and records the shelf's title and subtitle exactly as the caller
     * passes them.
     */
    fun trackBeanShelfExpo(activity: BaseFragment, title: String, subTitle: String) {
        activity.trackEvent("BeanShelf_Expo", activity.preScreenProperties + mapOf(
            "screen_name" to "ObleTorHomePage",
            "title" to title,
            "subtitle" to subTitle
        ))
    }

    /**
     * detail may be null; bean_id and bean_name then become empty strings, and is_out_sale goes
     * through toBooleanOrFalse on a null result.
     */
    fun trackBeanDetailView(activity: BaseActivity, detail: CoffeeBeanDetail?) {
        activity.trackEvent("Bean_Detail_View", activity.preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "is_out_sale" to detail?.isOutSale().toBooleanOrFalse(),
            "bean_id" to (detail?.productId ?: ""),
            "bean_name" to (detail?.name ?: "")
        ))
    }

    /**
     * popup_name is a fixed literal shared with the popup click event, so the expo and click
     * events can be matched by that value.
     */
    fun trackBeanPopupExpo(activity: BaseActivity, detail: CoffeeBeanDetail?) {
        activity.trackEvent("Bean_Popup_Expo", activity.preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子分享弹窗",
            "bean_id" to (detail?.productId ?: ""),
            "bean_name" to (detail?.name ?: "")
        ))
    }

    /**
     * Same bean fields as the detail view, plus the tapped button's name.
     */
    fun trackBeanDetailClick(activity: BaseActivity, detail: CoffeeBeanDetail?, buttonName: String) {
        activity.trackEvent("Bean_Detail_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "bean_id" to (detail?.productId ?: ""),
            "bean_name" to (detail?.name ?: ""),
            "button_name" to buttonName
        ))
    }

    /**
     * Adds only filter_name, so screen_name comes from the inherited properties, if present.
     */
    fun trackStoreFilterClick(activity: BaseActivity, name: String) {
        activity.trackEvent("StoreExplore_Filter_Click", activity.preScreenProperties + mapOf(
            "filter_name" to name
        ))
    }

    /**
     * Sends the inherited properties unchanged, with no event-specific keys.
     */
    fun trackSearchEntryClick(activity: BaseActivity) {
        activity.trackEvent("StoreExplore_SearchEntry_Click", activity.preScreenProperties)
    }

    /**
     * Parameter order differs from trackBeanDetailClick (buttonName comes before detail), but both
     * produce the same bean_id and bean_name fallbacks.
     */
    fun trackBeanPopupClick(activity: BaseActivity, buttonName: String, detail: CoffeeBeanDetail?) {
        activity.trackEvent("Bean_Popup_Click", activity.preScreenProperties + mapOf(
            "screen_name" to "BeanDetailPage",
            "popup_name" to "豆子分享弹窗",
            "bean_id" to (detail?.productId ?: ""),
            "bean_name" to (detail?.name ?: ""),
            "button_name" to buttonName
        ))
    }
}
