package com.jaldara.cn.ui.stores

import com.jaldara.cn.R

/**
 * Maps store tag names to resources. A null or unknown tag leaves the callback uncalled.
 */
object StoreUtil {
  /**
   * Get the store feature name according to its tag name
   * @param filter Tag name
   * @param cb Callback with the finding name
   */
  fun getName(filter: String?, cb: (nameRes: Int) -> Unit) {
    // Only these two tags have names but no icon or selector. The callers must not expect an icon
    // for them.
    when (filter) {
      "With Picture" -> { cb(R.string.sf_s2_0) }
      "Open Now" -> { cb(R.string.sf_s1_0) }
      "BE" -> { cb(R.string.amenity_be) }
      "DL" -> { cb(R.string.amenity_dl) }
      "PO" -> { cb(R.string.amenity_po) }
      "RC" -> { cb(R.string.amenity_rc) }
      "MIC" -> { cb(R.string.amenity_mic) }
      "NCB" -> { cb(R.string.amenity_ncb) }
    }
  }

  /**
   * Get the store feature icon according to its tag name
   * @param filter Tag name
   * @param cb Callback with the finding icon
   */
  fun getIcon(filter: String?, cb: (icon: Int) -> Unit) {
    // Always returns the inactive variant. The active look comes from getSelector.
    when (filter) {
      "BE" -> { cb(R.drawable.ic_vec_black_eagle_inactive) }
      "DL" -> { cb(R.drawable.ic_vec_delivery_inactive) }
      "PO" -> { cb(R.drawable.ic_vec_pour_over_inactive) }
      "RC" -> { cb(R.drawable.ic_vec_reserve_inactive) }
      "MIC" -> { cb(R.drawable.ic_vec_coffee_meet_icecream_inactive) }
      "NCB" -> { cb(R.drawable.ic_vec_nitro_coldbrew_inactive) }
    }
  }

  /**
   * Get the store feature drawable selector according to its tag name
   * @param filter Tag name
   * @param cb Callback with the finding icon
   */
  fun getSelector(filter: String?, cb: (icon: Int) -> Unit) {
    when (filter) {
      "BE" -> { cb(R.drawable.selector_store_filter_be) }
      "DL" -> { cb(R.drawable.selector_store_filter_dl) }
      "PO" -> { cb(R.drawable.selector_store_filter_po) }
      "RC" -> { cb(R.drawable.selector_store_filter_rc) }
      "MIC" -> { cb(R.drawable.selector_store_filter_mic) }
      "NCB" -> { cb(R.drawable.selector_store_filter_ncb) }
    }
  }
}
