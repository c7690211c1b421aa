/*
 * Adapts a store model to the map marker interface: position and title are computed from the store
 * once, on first access. The icon is chosen on every call from the selection flag, the roastery
 * flag and per-store overrides keyed by globalId. The icons sit in the companion object and are
 * shared by all markers, so initIcons must run before any marker is drawn.
 */
package app.map.marker

import android.annotation.SuppressLint
import app.map.marker.core.item.MapMarkerItem
import app.util2.toDoubleOrZero
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.home.ui.store.entry.ExploreStoreModel
import java.util.concurrent.ConcurrentHashMap

@SuppressLint("EmptyFunctionBlock", "ComplexCondition")
class StoreMarker(store: ExploreStoreModel) :
    MapMarkerItem {

    companion object {
        private var selectedIcon: BitmapDescriptor? = null

        private var roasteryIcon: BitmapDescriptor? = null

        private var openStoreIcon: BitmapDescriptor? = null

        private var favoriteIcon: BitmapDescriptor? = null

        private var closedIcon: BitmapDescriptor? = null

        /**
         * Loads the five shared descriptors from drawable resources; getIcon dereferences them
         * with !!, so calling it before this throws a NullPointerException.
         */
        fun initIcons() {
            selectedIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_store_map_selected)
            roasteryIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_roasterys)
            openStoreIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_open)
            favoriteIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_favorite)
            closedIcon =
                BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_closed)
        }

        /**
         * Holds selected-state overrides keyed by store globalId; getIcon uses selectedIcon when
         * the id is null or has no entry.
         */
        private var selectedIcons = ConcurrentHashMap<String, BitmapDescriptor>()

        private var storeIcons = ConcurrentHashMap<String, BitmapDescriptor>()

    }

    private val positionLazy = lazy { LatLng(
        store.latitude?.toDouble().toDoubleOrZero(),
        store.longitude?.toDouble().toDoubleOrZero()
    ) }

    private val titleLazy = lazy { store.storeName ?: "" }

    private val storeLazy = lazy { store }

    private var snippet: String = ""

    var selected: Boolean = false

    val latLng: LatLng by positionLazy

    private val store: ExploreStoreModel by storeLazy

    val storeModel: ExploreStoreModel
        get() = store

    /**
     * Selection outranks everything, so a selected roastery still gets the selected icon. When
     * unselected, isRoastery == 1 wins over any per-store entry; a store with globalId "a" and no
     * storeIcons entry gets openStoreIcon.
     */
    override fun getIcon(): BitmapDescriptor? {
        return if (selected) {
            store.globalId?.let { selectedIcons[it] } ?: selectedIcon!!
        } else {
            if (store.isRoastery == 1) roasteryIcon!!
            else store.globalId?.let { storeIcons[it] } ?: openStoreIcon!!
        }
    }

    override fun getPosition(): LatLng = latLng

    override fun getTitle(): String? = storeTitle

    override fun getSnippet(): String = snippet

    val storeTitle: String by titleLazy

}
