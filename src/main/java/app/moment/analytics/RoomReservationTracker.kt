/*
 * Builds and sends analytics events for the room reservation confirmation page, each method taking
 * an AnalyticsContext and the page's reservation detail, selected package or view model. Most
 * events start from the context's preScreenProperties, then add package fields from
 * RecommendTracker.buildRoomPackageParams and store fields. Later maps win on key clashes, so
 * page-specific values override inherited ones. Missing detail, package or store values become
 * empty strings, so no key is ever dropped for null data. The methods share no state and can be
 * called in any order.
 */
package app.moment.analytics

import app.analytics.tracking.AnalyticsContext
import app.util2.toLongOrZero
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.reservation.information.RoomReservationDetailViewModel
import com.jaldara.cn.home.room.theme.RoomPackage
import ui.extensions.orFalse

/** 包房确认预约页（1971ConfirmBookPage）事件埋点工具。 */
internal object RoomReservationTracker {

    fun trackPageView(analyticsContext: AnalyticsContext) {
        // Only the referrer is taken from preScreenProperties, and an absent key yields an empty
        // string. The rest of those properties are not forwarded with this event.
        val refer = analyticsContext.preScreenProperties.getOrDefault("referer_screen_name", "") as String
        analyticsContext.trackEvent("PAGE_VIEW", mapOf("REFER_SCREEN" to refer))
    }

    fun trackCustomEntryClick(analyticsContext: AnalyticsContext, vm: RoomReservationDetailViewModel) {
        // Both values are read from the view model when the method is called, so the event
        // reflects whatever package and detail are current at that moment.
        val pkg = vm.getSelectedPackage()
        val detail = vm.reservationDetailLiveData.value
        analyticsContext.trackEvent("MOMENT_CUSTOM_ENTRY_CLICK",
            analyticsContext.preScreenProperties + mapOf(
                "screen_name" to "1971ConfirmBookPage",
                "moment_theme_group" to (pkg?.themeGroupName ?: ""),
                "moment_theme" to (pkg?.themeName ?: ""),
                "store_id" to (detail?.store?.storeNo ?: ""),
                "store_name" to (detail?.store?.storeName ?: ""),
                "prod_id" to (pkg?.packageCode ?: ""),
                "prod_name" to (pkg?.packageName ?: "")
            ))
    }

    fun trackCustomSubmitClick(analyticsContext: AnalyticsContext, storeId: String, storeName: String) {
        analyticsContext.trackEvent("MOMENT_CUSTOM_SUBMIT_CLICK",
            analyticsContext.preScreenProperties + mapOf(
                "button_name" to "提交需求",
                "store_id" to storeId,
                "store_name" to storeName
            ))
    }

    /**
     * Uses upper-case property keys, unlike the lower-case keys of the other events in this
     * object.
     */
    fun trackNavigationClick(analyticsContext: AnalyticsContext, detail: ReservationDetail?) {
        analyticsContext.trackEvent("FUNCTION_ENTRY_CLICK",
            analyticsContext.preScreenProperties + mapOf(
                "BUTTON_NAME" to "导航",
                "STORE_ID" to (detail?.store?.storeNo ?: ""),
                "STORE_NAME" to (detail?.store?.storeName ?: "")
            ))
    }

    fun trackPayClick(analyticsContext: AnalyticsContext, detail: ReservationDetail?, pkg: RoomPackage?) {
        // Package params are added after preScreenProperties and before the store fields, so the
        // store fields take precedence on any shared key.
        analyticsContext.trackEvent("Moment_Pay_Click",
            analyticsContext.preScreenProperties.plus(RecommendTracker.buildRoomPackageParams(pkg)).plus(mapOf(
                "store_id" to (detail?.store?.storeNo ?: ""),
                "store_name" to (detail?.store?.storeName ?: "")
            )))
    }

    fun trackPaySuccess(analyticsContext: AnalyticsContext, pkg: RoomPackage?, orderId: String?) {
        analyticsContext.trackEvent("Moment_PaySuccess",
            analyticsContext.preScreenProperties.plus(RecommendTracker.buildRoomPackageParams(pkg)).plus(mapOf(
                "order_id" to (orderId ?: "")
            )))
    }

    fun trackConfirmBookView(analyticsContext: AnalyticsContext, detail: ReservationDetail?, pkg: RoomPackage?, showFailResult: Boolean?) {
        val base = analyticsContext.preScreenProperties
            .plus(RecommendTracker.buildRoomPackageParams(pkg))
        val conditional = mutableMapOf<String, Any>(
            "store_id" to (detail?.store?.storeNo ?: ""),
            "store_name" to (detail?.store?.storeName ?: "")
        )
        // The is_storeexplore flag is added only when the package does not report a CIP activity;
        // otherwise the key is absent rather than false.
        if (pkg?.isCipActivity().orFalse().not()) {
            conditional["is_storeexplore"] = showFailResult.orFalse()
        }
        analyticsContext.trackEvent("Moment_ConfirmBook_View", base.plus(conditional))
    }

    fun trackBookSubmitView(analyticsContext: AnalyticsContext, detail: ReservationDetail?, pkg: RoomPackage?) {
        analyticsContext.trackEvent("Moment_BookSubmit_View",
            analyticsContext.preScreenProperties
                .plus(RecommendTracker.buildRoomPackageParams(pkg))
                .plus(mapOf(
                    "store_id" to (detail?.store?.storeNo ?: ""),
                    "store_name" to (detail?.store?.storeName ?: "")
                )))
    }

    fun trackShareClick(analyticsContext: AnalyticsContext, pkg: RoomPackage?, detail: ReservationDetail?) {
        // The combined map is made mutable so the store fields can be added below only for
        // CIP-type reservations; other reservations send no store keys at all.
        val base = analyticsContext.preScreenProperties.toMutableMap()
            .plus(RecommendTracker.buildRoomPackageParams(pkg))
            .toMutableMap()
        if (detail?.isCipType() == true) {
            base["store_id"] = detail.store?.storeNo ?: ""
            base["store_name"] = detail.store?.storeName ?: ""
        }
        analyticsContext.trackEvent("Moment_Share_Click", base)
    }

    fun trackConfirmBookClick(analyticsContext: AnalyticsContext, vm: RoomReservationDetailViewModel) {
        val detail = vm.reservationDetailLiveData.value
        val order = vm.getOrder()
        // The button label sent to trackClick depends on whether an order already exists: none
        // gives 确认预约, an existing one gives 下一步.
        val btnName = if (order == null) "确认预约" else "下一步"
        // A previous package means the user switched packages; is_switch_prod records this only
        // for non-CIP reservations below.
        val isSwitch = vm.getPreviousPackage() != null
        val productProps = mutableMapOf<String, Any>(
            "screen_name" to "1971ConfirmBookPage",
            "people_count" to (vm.getPeopleCount() ?: ""),
            "book_date" to (vm.getTimeSlot() ?: ""),
            "begin_time" to DateFormatter.formatTime(vm.getStartTime().toLongOrZero()),
            "store_id" to (detail?.store?.storeNo ?: ""),
            "store_name" to (detail?.store?.storeName ?: "")
        )
        if (detail?.isCipType() == true) {
            // do nothing
        } else {
            // For non-CIP reservations, the previous package code and name are added, or empty
            // strings if there was no switch.
            productProps.putAll(
                mapOf(
                    "previous_prod_id" to (vm.getPreviousPackage()?.packageCode ?: ""),
                    "previous_prod_name" to (vm.getPreviousPackage()?.packageName ?: ""),
                    "is_switch_prod" to isSwitch
                )
            )
        }
        // productProps comes last, so its screen_name and store fields override any same keys from
        // the package params.
        analyticsContext.trackEvent(
            "Moment_ConfirmBook_Click",
            analyticsContext.preScreenProperties
                .plus(RecommendTracker.buildRoomPackageParams(vm.getSelectedPackage()))
                .plus(productProps)
        )
        // A second, generic click event is sent after the custom event, so one tap produces two
        // records.
        analyticsContext.trackClick("1971ConfirmBookPage", buttonName = btnName)
    }
}
