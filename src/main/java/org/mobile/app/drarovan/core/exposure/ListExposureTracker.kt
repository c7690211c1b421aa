package org.mobile.app.drarovan.core.exposure

/**
 * The scroll listener of a list whose rows are reported through [onItemVisible] as they come into
 * view: an [ItemExposureTracker] over the whole visible rows as well as the partly visible ones.
 */
abstract class ListExposureTracker(keyOf: (Int) -> String?, repeat: Boolean) : ItemExposureTracker(keyOf, repeat) {

    abstract fun onItemVisible(position: Int)

    override fun onItemExposed(position: Int) = onItemVisible(position)
}
