/*
 * Wraps a pickup store as a map marker item and picks the marker icon from the store's state. The
 * companion holds icons shared by every marker: five fixed descriptors set by initIcons, and two
 * maps of per-theme icons filled as remote images arrive. initIcons must run before getIcon, which
 * dereferences the fixed descriptors with !!. cacheThemeIcons requests icons only for themes not
 * yet cached, and the two target classes turn each loaded bitmap into a resized descriptor stored
 * under the theme id.
 */
package app.mop.delivery.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.map.core.cluster.item.AnalyticsTracker
import app.mop.ApiClientHolder
import app.store.pickup.PickupStoreManager
import app.util3.DimensionUtils
import app.util.number.toDoubleOrZero
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.store.entry.PickupStoreListModel
import com.jaldara.cn.mop.store.entry.PickupStoreModel
import com.jaldara.cn.mop.store.entry.StoreThemeResponse
import java.util.concurrent.ConcurrentHashMap
import o.g.a.c
import o.g.a.s.m.f

class StoreMarker(private val store: PickupStoreModel) : AnalyticsTracker {
    companion object {
        private var selectedIcon: BitmapDescriptor? = null
        private var roasteryIcon: BitmapDescriptor? = null
        private var openStoreIcon: BitmapDescriptor? = null
        private var favoriteIcon: BitmapDescriptor? = null
        private var closedIcon: BitmapDescriptor? = null

        /**
         * Keyed by theme id, written by the target classes, read by getIcon and shared by all
         * markers.
         */
        private val selectedIcons: ConcurrentHashMap<String, BitmapDescriptor> = ConcurrentHashMap()
        private val storeIcons: ConcurrentHashMap<String, BitmapDescriptor> = ConcurrentHashMap()

        fun getSelectedIcons(): ConcurrentHashMap<String, BitmapDescriptor> {
            return selectedIcons
        }

        fun getStoreIcons(): ConcurrentHashMap<String, BitmapDescriptor> {
            return storeIcons
        }

        private fun setFavoriteIcon(icon: BitmapDescriptor) {
            this.favoriteIcon = icon
        }

        private fun setOpenStoreIcon(icon: BitmapDescriptor) {
            this.openStoreIcon = icon
        }

        private fun setClosedIcon(icon: BitmapDescriptor) {
            this.closedIcon = icon
        }

        private fun setRoasteryIcon(icon: BitmapDescriptor) {
            this.roasteryIcon = icon
        }

        private fun setSelectedIcon(icon: BitmapDescriptor) {
            this.selectedIcon = icon
        }

        // Scales the bitmap down to fit within width x height dp, keeping its aspect ratio
        fun resizeBitmap(resource: Bitmap, width: Int, height: Int): Bitmap {
            var result = resource
            val heightScale = DimensionUtils.dpToPx(height).toFloat() / resource.height.toFloat()
            val widthScale = DimensionUtils.dpToPx(width).toFloat() / resource.width.toFloat()
            // Scales by the tighter side: if dpToPx gave 108 for the height and 76 for the width,
            // a 100 x 200 bitmap has heightScale 0.54 and widthScale 0.76, so the first branch
            // makes it 54 x 108. When both scales are at least 1 the input is returned as is.
            if ((heightScale < 1f && widthScale > 1f) || (heightScale < 1f && widthScale < 1f && heightScale < widthScale)) {
                val newWidth = (heightScale * resource.width).toInt()
                result = Bitmap.createScaledBitmap(resource, newWidth, DimensionUtils.dpToPx(height), true)
            } else if ((heightScale > 1f && widthScale < 1f) || (heightScale < 1f && widthScale < 1f && heightScale > widthScale)) {
                val newHeight = (widthScale * resource.height).toInt()
                result = Bitmap.createScaledBitmap(resource, DimensionUtils.dpToPx(width), newHeight, true)
            }
            return result
        }

        fun loadSelectedIcon(url: String, id: String) {
            // An empty url starts no load, so no entry appears for that id and getIcon falls back
            // to the default selected icon.
            if (url.isNotEmpty()) {
                c.u(ApiClientHolder.getInstance().app.applicationContext).b().F0(url).t0(SelectedIconTarget(id))
            }
        }

        fun loadStoreIcon(url: String, id: String) {
            if (url.isNotEmpty()) {
                c.u(ApiClientHolder.getInstance().app.applicationContext).b().F0(url).t0(StoreIconTarget(id))
            }
        }

        fun cacheThemeIcons(themes: List<StoreThemeResponse>) {
            for (theme in themes) {
                // Themes with a null or empty id are skipped.
                val themeId = theme.id ?: ""
                if (themeId.isEmpty()) {
                    continue
                }

                var iconDescriptor = selectedIcons[themeId]
                // A load is requested only when no descriptor with a bitmap is cached for this id,
                // so repeat calls do not reload cached icons; a theme lacking the matching entry
                // passes an empty url and nothing loads.
                if (iconDescriptor?.bitmap == null) {
                    loadSelectedIcon(theme.themes?.find { themeEntity -> themeEntity.id == "store_list_select_icon" }?.url ?: "", themeId)
                }

                iconDescriptor = storeIcons[themeId]
                if (iconDescriptor?.bitmap == null) {
                    loadStoreIcon(theme.themes?.find { themeEntity -> themeEntity.id == "store_list_icon" }?.url ?: "", themeId)
                }

            }
        }

        /**
         * Must run before any getIcon call; it also seeds the theme icon cache from the current
         * store list when one is present.
         */
        fun initIcons() {
            setSelectedIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_drarovan_map_store_selected))
            setRoasteryIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_roastery))
            setOpenStoreIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_open))
            setFavoriteIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_favorite))
            setClosedIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_mop_map_store_closed))
            (PickupStoreManager.getStoreListData().currentValue() as PickupStoreListModel?)?.theme?.let { cacheThemeIcons(it) }
        }
    }

    override fun getSnippet(): String {
        return snippet
    }

    /**
     * Priority is selected, then favourite (isFavorite 1), then closed (inBusiness 2), then the
     * theme icon or the open-store default; a selected favourite therefore still shows as
     * selected, using its theme's selected icon once loaded.
     */
    override fun getIcon(): BitmapDescriptor {
        if (isSelected) {
            return getStore().themeId?.let { selectedIcons[it] } ?: selectedIcon!!
        }
        if (getStore().isFavorite == 1) {
            return favoriteIcon!!
        } else if (getStore().inBusiness == 2) {
            return closedIcon!!
        }
        return getStore().themeId?.let { storeIcons[it] } ?: openStoreIcon!!
    }

    override fun getPosition(): LatLng {
        return getLatLng()
    }

    override fun getTitle(): String {
        return getTitleText()
    }

    fun getLatLng(): LatLng {
        return mPosition
    }

    fun getStore(): PickupStoreModel {
        return store
    }

    fun getTitleText(): String {
        return mTitle
    }

    /**
     * Computed once on first access and reused for every later position query.
     */
    private val mPosition: LatLng by lazy {
        LatLng(toDoubleOrZero(store.latitude), toDoubleOrZero(store.longitude))
    }

    private val mTitle: String by lazy {
        store.name ?: ""
    }

    /**
     * Not assigned anywhere in this class, so getSnippet returns an empty string.
     */
    private var snippet: String = ""

    /**
     * Set only by markSelected; nothing in this class clears it, so a marker stays selected for
     * its lifetime.
     */
    private var isSelected: Boolean = false

    fun getStoreModel(): PickupStoreModel {
        return getStore()
    }

    class SelectedIconTarget(val id: String) : o.g.a.s.l.c<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: f<in Bitmap>?) {
            // Loaded selected icons are fitted within 38 x 54 dp before being stored under the
            // theme id.
            getSelectedIcons().put(id, BitmapDescriptorFactory.fromBitmap(resizeBitmap(resource, 38, 54)))
        }
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    class StoreIconTarget(val id: String) : o.g.a.s.l.c<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: f<in Bitmap>?) {
            var resource = resource
            // Only bitmaps taller than 18 dp are scaled, and they become an 18 x 18 dp square
            // whatever their width; at a density where dpToPx(18) is 36, a 60 x 48 px bitmap
            // becomes 36 x 36 px.
            if (resource.height > DimensionUtils.dpToPx(18)) {
                resource = Bitmap.createScaledBitmap(resource, DimensionUtils.dpToPx(18), DimensionUtils.dpToPx(18), true)
            }
            getStoreIcons().put(id, BitmapDescriptorFactory.fromBitmap(resource))
        }
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    fun markSelected() {
        isSelected = true
    }

}
