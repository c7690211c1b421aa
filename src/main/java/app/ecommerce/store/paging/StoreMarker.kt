/*
 * Wraps an ECommerceStore as a map ClusterItem, exposing its coordinates, name and icon to the
 * clustering code. Icons live in the companion object and are shared by every marker, so loadIcons
 * must run before any marker's getIcon is called. Selection only turns on, because no member
 * clears it.
 */
package app.ecommerce.store.paging

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStore
import app.ecommerce.store.paging.cluster.core.ClusterItem

class StoreMarker(store: ECommerceStore) : ClusterItem {

    /**
     * A missing latitude or longitude becomes 0.0, so such a store is placed at coordinate zero
     * rather than failing.
     */
    private val latLng by lazy { LatLng(store.latitude?.toDouble() ?: 0.0, store.longitude?.toDouble() ?: 0.0) }
    private val storeName by lazy { store.storeName ?: "" }
    private val store by lazy { store }

    private var title = ""
    private var isSelected = false

    val storeInfo: ECommerceStore
        get() = store

    override fun getPosition(): LatLng {
        return latLng
    }

    override fun getTitle(): String {
        return storeName
    }

    override fun getSnippet(): String {
        return title
    }

    fun markSelected() {
        isSelected = true
    }

    override fun getIcon(): BitmapDescriptor {
        // The non-null assertions throw if loadIcons has not run yet.
        return if (isSelected) selectedIcon!! else unselectedIcon!!
    }

    companion object {
        private var unselectedIcon: BitmapDescriptor? = null

        private var selectedIcon: BitmapDescriptor? = null

        fun loadIcons() {
            selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.selected_store)
            unselectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.unselected_store)
        }
    }
}
