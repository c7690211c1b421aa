/*
 * Receives ExposureTracker's verdict on whether the item at a position counts as exposed.
 */
package app.explore.exposure

/**
 * 列表项曝光状态回调
 */
interface ExposureListener {

    fun onExposureChanged(isExposed: Boolean, position: Int)
}
