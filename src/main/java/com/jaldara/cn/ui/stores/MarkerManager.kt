/*
 * Keeps AMap store markers in step with the stores to show, using a two-way map between each Store
 * and its Marker so that lookups work in both directions. drawStores reconciles that map with a
 * new set: it removes markers for stores that are gone and adds the new ones in one batch. If the
 * map is not ready yet, it posts a retry. The init block subscribes to target-store changes, which
 * swap the highlighted icons. It also installs this object as the marker-click, info-window-click
 * and info-window adapter. Marker clicks open an info window only while the enabled getter allows
 * it, and info-window clicks pass the marker and its store to onInfoWindowClick.
 */
package com.jaldara.cn.ui.stores

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.google.common.collect.HashBiMap
import com.google.common.collect.Sets
import com.jaldara.cn.R

import java.util.ArrayList
import java.util.HashSet

class MarkerManager(val mapView: MapView,
                    val sharedVariables: SharedVariables) :
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter {

    /**
     * Resolves a marker back to its store through the inverse view; it gives null for a marker
     * this class did not add.
     */
    private fun getStore(marker: Marker): Store? {
        return markers.inverse()[marker]
    }

    companion object {
        /**
         * Each read of these getters calls fromResource again, so every access builds a new
         * descriptor.
         */
        val mOpenedStoreMarkerHighlighted: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(R.drawable.ic_store_opened_highlighted)!!
        val mClosedStoreMarkerHighlighted: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(R.drawable.ic_store_closed_highlighted)!!
        val mOpenedStoreMarker: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(R.drawable.ic_store_opened)!!
        val mClosedStoreMarker: BitmapDescriptor
            get() = BitmapDescriptorFactory.fromResource(R.drawable.ic_store_closed)!!
    }

    private val markers = HashBiMap.create<Store, Marker>()
    private var lastClickedMarker: Marker? = null
    private var retry: Runnable? = null

    /**
     * A null store counts as open, so an unknown marker gets the opened icon. setToTop raises a
     * highlighted marker above its neighbours.
     */
    private fun highlight(marker: Marker, highlight: Boolean) {
        if (highlight) {
            val store = getStore(marker)
            marker.setIcon(if (store?.isOpen() ?: true) mOpenedStoreMarkerHighlighted else mClosedStoreMarkerHighlighted)
            marker.setToTop()
        } else {
            val store = getStore(marker)
            marker.setIcon(if (store?.isOpen() ?: true) mOpenedStoreMarker else mClosedStoreMarker)
        }
    }

    /**
     * Defaults to a no-op; the owner replaces it to react to info-window taps.
     */
    var onInfoWindowClick: (Marker, Store) -> Unit = { _, _ -> }

    override fun getInfoContents(marker: Marker?): View {
        throw UnsupportedOperationException("getInfoContents not implemented")
    }

    /**
     * A fresh view is inflated on every call, and it shows the marker title, which drawStores set
     * to the store's nameStr.
     */
    override fun getInfoWindow(marker: Marker?): View {
        val view = LayoutInflater
                .from(mapView.context)
                .inflate(R.layout.stores_marker_info_window, null)
        val textView = view.findViewById<android.view.View>(R.id.info_window_content) as TextView
        textView.text = marker?.title
        return view
    }

    /**
     * Either store may be null or have no marker, and then that step is skipped. The old marker is
     * unhighlighted first, so when old and new are the same store it ends up highlighted.
     */
    fun onHighlightedStoreChanged(oldStore: Store?, newStore: Store?) {
        markers[oldStore]?.apply { highlight(this, false) }
        markers[newStore]?.apply { highlight(this, true) }
    }

    fun drawStores(stores: HashSet<Store>) {
        // Each call replaces a pending retry, so an older set is never drawn over a newer one.
        mapView.removeCallbacks(retry)
        // Drop the markers of stores that are no longer shown
        Sets.difference(markers.keys, stores).immutableCopy().forEach {
            // immutableCopy is needed because the difference is a live view over markers.keys,
            // which this loop changes.
            markers.remove(it)?.remove()
        }
        // new is also a live view. It is read by map and zip before any put changes markers.keys.
        val new = Sets.difference(stores, markers.keys)
        if (new.size == 0) return
        val list = new.map {
            // Anchor (0.5, 1.0) puts the bottom centre of the icon on latlng, so the pin's tip
            // marks the store.
            MarkerOptions()
                    .position(it.latlng)
                    .setInfoWindowOffset(0, -5)
                    .icon(if (it.isOpen()) mOpenedStoreMarker else mClosedStoreMarker)
                    .title(it.nameStr)
                    .anchor(0.5F, 1.0F)
        }

        val newMarkers = mapView.map?.addMarkers(ArrayList(list), false)

        if (newMarkers == null) {
            // Retries the whole call on a later message; both differences are recomputed first.
            retry = Runnable { drawStores(stores) }.also { mapView.post(it) }
            return
        }
        // Stores and returned markers are paired by position. If the lengths differ, zip stops at
        // the shorter one.
        new.zip(newMarkers).forEach {
            markers.put(it.first, it.second)
        }
    }

    /**
     * Copies into a HashSet. A HashSet argument resolves to the overload above, so this does not
     * recurse.
     */
    fun drawStores(stores: Collection<Store>) {
        drawStores(HashSet<Store>(stores))
    }

    fun closeAllInfoWindow() {
        Log.d("MarkerManager", "closeAllInfoWindow")
        // Only the most recently clicked marker's window is hidden.
        lastClickedMarker?.hideInfoWindow()
    }

    private var isMarkerOnClickEnabledGetter: () -> Boolean = { true }

    /**
     * Runs after the property initializers above, so markers and the getter exist before any
     * listener can fire.
     */
    init {
        sharedVariables.registerTargetStoreListener { old, store -> onHighlightedStoreChanged(old, store) }
        mapView.map.setOnMarkerClickListener(this)
        mapView.map.setOnInfoWindowClickListener(this)
        mapView.map.setInfoWindowAdapter(this)
    }

    fun setIsMarkerOnClickEnabledGetter(getter: () -> Boolean) {
        isMarkerOnClickEnabledGetter = getter
    }

    /**
     * Always returns true, marking the click as handled even when clicks are disabled.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (isMarkerOnClickEnabledGetter()) {
            lastClickedMarker = marker
            marker?.showInfoWindow()
        }
        return true
    }

    fun onDestroy() {
        markers.values.forEach { it.destroy() }
        markers.clear()
    }

    override fun onInfoWindowClick(marker: Marker?) {
        if (marker == null) return
        // The !! throws if the tapped marker has no entry in markers.
        onInfoWindowClick.invoke(marker, getStore(marker)!!)
    }
}
