package app.menu.tracking

/**
 * The menu's exposure tracker. Its one caller (ProductViewHelper.trackExposure) reports a product
 * card without passing anything to report, so a call records nothing.
 */
object ExposureTracker {

    fun track() {
    }
}
