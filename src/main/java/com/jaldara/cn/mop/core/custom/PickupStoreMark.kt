/*
 * Wraps a pickup store as a map clustering item whose position and title are taken lazily from the
 * store's coordinates and name. The icon comes from descriptors shared by all instances in the
 * companion object, so initIcons must run before any getIcon call, or the !! dereference throws.
 * selectMark and unSelectMark toggle a per-instance flag that getIcon checks first.
 */
package com.jaldara.cn.mop.core.custom

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupStoreModel
import app.ecommerce.store.paging.cluster.core.ClusterItem

class PickupStoreMark(store: PickupStoreModel) : ClusterItem {
  private var mSelected = false
  private val mPosition: LatLng by lazy { return@lazy LatLng(store.latitude, store.longitude) }

  override fun getPosition(): LatLng = mPosition

  private val mTitle: String by lazy { return@lazy store.name }

  override fun getTitle(): String = mTitle

  private val mStore: PickupStoreModel by lazy { return@lazy store }

  override fun getSnippet(): String = mSnippet

  /**
   * Selection wins over favorite status, so a selected favorite store shows the selected icon. Any
   * isFavorite value other than 1 gets the open-store icon.
   */
  override fun getIcon(): BitmapDescriptor {
    when {
      mSelected -> return mMarkerSelected!!
      mStore.isFavorite == 1 -> return mMarkerFavStore!!
      else -> return mMarkerOpenStore!!
    }
  }

  private var mSnippet: String = ""

  fun selectMark() {
    mSelected = true
  }

  fun unSelectMark() {
    mSelected = false
  }

  fun getStore(): PickupStoreModel = mStore

  companion object {

    private var mMarkerSelected: BitmapDescriptor? = null
    private var mMarkerRoastery: BitmapDescriptor? = null
    private var mMarkerOpenStore: BitmapDescriptor? = null
    private var mMarkerClosedStore: BitmapDescriptor? = null
    private var mMarkerFavStore: BitmapDescriptor? = null

    fun initIcons() {
      mMarkerSelected = BitmapDescriptorFactory.fromResource(R.drawable.ic_delivery_store)
      mMarkerRoastery = BitmapDescriptorFactory.fromResource(R.drawable.ic_roastery)
      mMarkerOpenStore = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_open_store)
      mMarkerClosedStore = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_close_store)
      mMarkerFavStore = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_fav_store)
    }
  }
}
