/*
 * Shows one store as a page whose compact summary changes toward the detailed view as the parent
 * scrolls. onCreateView fills the summary text, builds a StoreDetailManager for the details,
 * collects both distance labels and wires the navigation button to open StoresNavigationActivity
 * with the store written into the intent. The property managers are built in a posted runnable,
 * after layout, because one of them uses a measured width. They are then driven by
 * updateTransitionAnimation with a progress fraction that onParentScrollChange derives from the
 * scroll offset, and the last fraction is kept so rebuilt managers start at the current state.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.core.widget.NestedScrollView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication

import java.util.HashSet

/**
 * The store is held as a constructor property rather than in the fragment arguments.
 */
class StoresPagerFragment(val mStore: Store) : Fragment() {

    private lateinit var rootView: View

    private lateinit var scrollView: NestedScrollView

    private lateinit var storeDetailManager: StoreDetailManager
    /**
     * Holds the summary and detail distance labels; updateDistance writes the same text into each
     * one.
     */
    private val distanceViews: HashSet<TextView> = HashSet<TextView>()

    companion object Companion {
        val STORE_ID_ARGUMENT_NAME = "STORE_ID"
        val MAX_DISTANCE_FOR_CHECKIN = 500.0

        fun newInstance(store: Store): StoresPagerFragment {
            Log.d("StoresPagerFragment", "newInstance ${store.toString()}")
            return StoresPagerFragment(store)
        }
    }

    private val propertyManagers: HashSet<PropertyManager> = HashSet<PropertyManager>()

    /**
     * Set by onLocationChange and read through the lambda passed to StoreDetailManager.
     */
    private var mLocation: LatLng? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater!!.inflate(R.layout.stores_pager_fragment, container, false) as ViewGroup
        scrollView = rootView.findViewById<android.view.View>(R.id.nested_scroll_view) as NestedScrollView
        drawView(mStore, rootView)
        storeDetailManager = StoreDetailManager(rootView, mStore, requireActivity(), { mLocation })
        storeDetailManager.draw()

        distanceViews.add(rootView.findViewById<android.view.View>(R.id.stores_search_result_item_store_distance_text_view) as TextView)
        distanceViews.add(storeDetailManager.store_distance_text_view)
        rootView.findViewById<View>(R.id.navigation_button).setOnClickListener {
            context.apply {
                val intent = Intent(this, StoresNavigationActivity::class.java)
                mStore.writeToIntent(intent)
                startActivity(intent)
            }
        }
        // Posted so that views are laid out first; before layout abstraction_section_right.width
        // would be 0 and the margin manager would get no shift.
        rootView.post {
            setUpPropertyManagers()
        }
        return rootView
    }

    private fun setUpPropertyManagers() {
        // Cleared first so that a repeated call does not add a second set of managers.
        propertyManagers.clear()
        propertyManagers.add(ViewTransitionManager(
            rootView.findViewById<View>(R.id.stores_search_result_item_store_name_text_view),
            storeDetailManager.store_name_text_view,
            "store_name"
        ))
        propertyManagers.add(ViewTransitionManager.SingleLineManager(
            rootView.findViewById<View>(R.id.stores_search_result_item_store_name_text_view),
            true,
            false,
            "store_name_single_line"
        ))

        propertyManagers.add(ViewTransitionManager(
            rootView.findViewById<View>(R.id.stores_search_result_item_store_open_time_text_view),
            storeDetailManager.store_open_time_text_view,
            "store_open_time")
        )

        val mAddressDetailView = rootView.findViewById<View>(R.id.stores_search_result_item_store_address_text_view)
        propertyManagers.add(ViewTransitionManager.AlphaManager(
            mAddressDetailView,
            0F, "store_address")
        )

        val abstraction_section_right = rootView.findViewById<View>(R.id.abstraction_section_right)
        propertyManagers.add(ViewTransitionManager.AlphaManager(
            abstraction_section_right,
            0F, "abstraction_section_right_alpha")
        )

        // Shift the right section out by its own width as the transition progresses
        propertyManagers.add(ViewTransitionManager.MarginManager(
            abstraction_section_right,
            arrayOf(null, null, -abstraction_section_right.width, null), "abstraction_section_right_margin")
        )

        rootView.findViewById<View>(R.id.store_abstract_container).invalidate()
        // Reapplies the last progress; while lastP is still -1, updateTransitionAnimation returns
        // without changing anything.
        updateTransitionAnimation(lastP)
    }

    private fun drawView(store: Store, v: View) {
        (v.findViewById<android.view.View>(R.id.stores_search_result_item_store_name_text_view) as TextView).setText(store.nameStr)
        (v.findViewById<android.view.View>(R.id.stores_search_result_item_store_open_time_text_view) as TextView).setText(store.openTimeStr)
        (v.findViewById<android.view.View>(R.id.stores_search_result_item_store_address_text_view) as TextView).setText(store.addressStr)
    }

    fun onLocationChange(location: LatLng?, app: StarbucksApplication) {
        // A null location is ignored, so the labels keep their previous text.
        if (location == null) return
        mLocation = location
        updateDistance(location, app)
    }

    fun updateDistance(location: LatLng, app: StarbucksApplication) {
        // The formatted text goes to the labels, while the numeric distance from getDistance is
        // compared with MAX_DISTANCE_FOR_CHECKIN.
        val distanceStr = mStore.getDistanceStr(location, app as Context)
        distanceViews.forEach {
            it.text = distanceStr
        }
        val distance = mStore.getDistance(location)
        if (app.isUserLoggedIn() && distance <= MAX_DISTANCE_FOR_CHECKIN) {
        }
    }

    fun scrollToZero() {
        scrollView.scrollTo(0, 0)
    }

    /**
     * -1 marks that no progress has been applied yet; updateTransitionAnimation treats any
     * negative value as nothing to apply.
     */
    private var lastP = -1F

    fun updateTransitionAnimation(p: Float) {
        // Negative progress is dropped, so lastP and the views keep the last valid state.
        if (p < 0) return
        propertyManagers.forEach {
            it.setTransitionPercentage(p)
        }
        lastP = p
        // Invalidates the container so that it redraws with the new property values.
        rootView.findViewById<View>(R.id.store_abstract_container).invalidate()
    }

    fun onParentScrollChange(y: Int, totalY: Int) {
        // Float division: y 300 of totalY 600 gives 0.5, and a totalY of 0 gives Infinity or NaN
        // instead of throwing.
        val p = y * 1F / totalY
        updateTransitionAnimation(p)
    }
}
