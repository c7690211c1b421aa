/*
 * Tracks home-page exposure and click analytics. registerExposure registers the star-present list
 * and the first pending-card child with an ExposureManager. exposeAllRecyclers later walks those
 * registered views and binds exposure data to each RecyclerView among them. Star-present exposure
 * is deferred through the view's handler, then registers an item callback before binding the list.
 * Business entrances fire at most once per index tag, using the manager's exposed flag. Click
 * methods send events with the holiday theme directly through trackEvent.
 */
package app.home.holiday

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import o.x.a.u0.home.exposure.ExposureManager
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.u0.home.exposure.bindExposureData
import o.x.a.u0.home.exposure.registerExposureEvents
import app.home.databinding.RevampHomeFragmentBinding
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.StarPresent

object HomeExposureTracker : AnalyticsContext {
    override val commonProperty = CommonProperty("HomePage")

    /**
     * The callback runs only after both views are added, so it can rely on the manager already
     * holding them. getChildAt(0) yields null when the pending-card container has no children yet.
     */
    fun registerExposure(exposureManager: ExposureManager, binding: RevampHomeFragmentBinding, registerCallback: () -> Unit) {
        exposureManager.addViews(
            binding.starPresentCard.binding.recyclerView to ExposureOperation.STAR_PRESENT,
            binding.pendingCards.binding.pendingCards.getChildAt(0) to ExposureOperation.SECOND_CATEGORY_BUSINESS,
        )
        registerCallback()
    }

    fun postStarPresentExposure(view: RecyclerView,
                                starPresents: List<StarPresent>,
                                exposureManager: ExposureManager,
                                bottomNavigation: SbuxBottomNavigationView) {
        // The view's handler is null while the view is detached from a window, and then nothing is
        // scheduled and no star-present exposure is tracked. Otherwise tracking runs 200 ms later
        // on that handler.
        view.handler?.postDelayed(Runnable {
            trackStarPresentExposure(view, exposureManager, bottomNavigation, starPresents)
        }, 200)
    }

    fun exposeRecyclerView(pair: Pair<View, ExposureOperation>, exposureManager: ExposureManager, sbuxBottomNavigationView: SbuxBottomNavigationView) {
        // Pairs whose view is not a RecyclerView are silently ignored.
        if (pair.first is RecyclerView) {
            (pair.first as RecyclerView).bindExposureData(
                    exposureManager,
                    pair.second,
                    baseView = null to sbuxBottomNavigationView,
                    true)
        }
    }

    fun trackAvatarClick(holidayTheme: String){
        trackEvent(
            "PersonalInfoEntry_Click",
            mapOf("holiday_theme" to holidayTheme,
            "button_name" to "头像")
        )
    }

    fun trackBusinessEntranceExposure(
        exposureManager: ExposureManager,
        view: View,
        entry: BusinessEntrance,
        index: Int
    ) {
        // The tag pairs the operation value with the position, e.g. index 3 gives that value
        // followed by "-3", so each entrance slot is tracked separately.
        val tag = "${ExposureOperation.SECOND_CATEGORY_BUSINESS.value}-$index"
        val outRect = Rect()
        // getLocalVisibleRect returns false when no part of the view is visible on screen, so
        // hidden entrances are never reported.
        val isVisible = view.getLocalVisibleRect(outRect)
        // Firing and then marking the tag means a second call for the same index and manager sends
        // nothing.
        if (isVisible && !exposureManager.isExposed(tag).toBooleanOrFalse()) {
            exposureManager.fireExposure(tag, entry)
            exposureManager.markExposed(tag)
        }
    }

    fun trackBusinessClick(holidayTheme: String, businessName: String, businessLevel: String){
        trackEvent(
                "BusinessEntry_Click",
                mapOf("holiday_theme" to holidayTheme,
                    "button_name" to businessName,
                    "business_level" to businessLevel)
        )
    }

    /**
     * The callback is registered before the list is bound. It ignores items that are not
     * StarPresent, and it sends saBase merged with saExpo, with saExpo overriding shared keys and
     * a missing map counting as empty.
     */
    private fun trackStarPresentExposure(recyclerView: RecyclerView, exposureManager: ExposureManager, sbuxBottomNavigationView: SbuxBottomNavigationView, list: List<StarPresent>) {
        recyclerView.registerExposureEvents(
                exposureManager,
                ExposureOperation.STAR_PRESENT) { item ->
            (item as? StarPresent)?.let {
                trackEvent("OperationalPlacement_Expo",
                        (it.saBase ?: mapOf()) + (it.saExpo
                                ?: mapOf())
                )
            }
        }
        recyclerView.bindExposureData(
                exposureManager,
                ExposureOperation.STAR_PRESENT,
                baseView = null to sbuxBottomNavigationView,
                false,
                list)
    }

    /**
     * Covers every view registered on the manager, including the two added in registerExposure.
     */
    fun exposeAllRecyclers(exposureManager: ExposureManager, bottomNavigation: SbuxBottomNavigationView) {
        exposureManager.views.forEach {
            if (it.first is RecyclerView) {
                exposeRecyclerView(it, exposureManager, bottomNavigation)
            }
        }
    }
}
