/*
 * Tracks item exposure for RecyclerView lists. Each view holder gets the key
 * "operation.value-index", and its itemView counts as visible when it lies below a visible top
 * view and above a bottom view or the screen height. A callback is registered per key, and
 * bindExposureData fires it once for each visible key while storing data for hidden ones. The
 * touch listener re-checks on finger release and fires with those stored values. For any callback
 * to run, registerExposureEvents must come before the dispatches.
 */
package o.x.a.u0.home.exposure

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.exposure.getViewHolders

// The view must lie below a visible top view and above the bottom view, or above the screen bottom without one
private fun View.isViewInViewport(top: View?, bottom: View?): Boolean {
    // Both positions are screen coordinates, so views in different parents can be compared.
    val viewLocation = intArrayOf(0, 0)
    this.getLocationOnScreen(viewLocation)
    val bottomLocation = intArrayOf(0, 0)
    bottom?.getLocationOnScreen(bottomLocation)

    // Without a bottom view the system display height is the limit, so a view ending past the
    // screen is outside the viewport.
    val limit = if (bottom != null) bottomLocation[1] else Resources.getSystem().displayMetrics.heightPixels
    // For example, a view at y 1800 with height 300 ends at 2100, past a 1920 limit, so it counts
    // as hidden.
    if (viewLocation[1] + this.height > limit) return false

    if (top != null && top.visibility == View.VISIBLE) {
        val topLocation = intArrayOf(0, 0)
        top.getLocationOnScreen(topLocation)
        // A top view at y 0 with height 200 covers a view starting at y 150, so that view is
        // hidden.
        if (topLocation[1] + top.height > viewLocation[1]) return false
    }

    return true
}

internal fun RecyclerView.registerExposureEvents(exposureManager: ExposureManager,
                                                 operation: ExposureOperation,
                                                 exposureEvent: (Any?) -> Unit) {
    // Keys use the same list index as dispatchExposure, so callbacks line up with dispatched
    // items. Registering again overwrites the earlier callback.
    getViewHolders()?.forEachIndexed { index, _ ->
        exposureManager.registerExposureEvent("${operation.value}-$index") {
            exposureEvent(it)
        }
    }
}

internal fun RecyclerView.setTouchEventListener(
    exposureManager: ExposureManager,
    operation: ExposureOperation,
    top: View?,
    bottom: View?
) {

    // This replaces any touch listener already set on the RecyclerView.
    this.setOnTouchListener { view, motionEvent ->
        onTouchExposure(this, top, bottom, operation, exposureManager, view, motionEvent)
    }
}

/**
 * Hidden items with data are marked pending, which also resets their exposed flag, so an item
 * scrolled out and back fires again.
 */
internal fun RecyclerView.bindExposureData(exposureManager: ExposureManager,
                                           operation: ExposureOperation,
                                           baseView: Pair<View?, View?>,
                                           isScrolled: Boolean = false,
                                           data: List<Any>? = listOf()) {

    // trigger exposure event for current visible items
    dispatchExposure(
        baseView.first,
        baseView.second,
        onVisible = {
            val placementKey = operation.value
            val identifier = "$placementKey-$it"

            if (!exposureManager.isExposed(identifier)) {
                // When scrolled, the value stored by markPending is sent. Otherwise the data item
                // at the index is sent, or null if data is shorter, such as index 3 with two
                // items.
                exposureManager.fireExposure(identifier,
                                             if (isScrolled) exposureManager.getStoredValue(identifier)
                                             else data?.getOrNull(it))
                // The flag stops later passes from firing this key again until markPending resets
                // it.
                exposureManager.markExposed(identifier)
            }
        },
        onHidden = {
            val placementKey = operation.value
            val identifier = "$placementKey-$it"

            if (!isScrolled && !data.isNullOrEmpty()) exposureManager.markPending(identifier, data.getOrNull(it))
        }
    )
}

/**
 * Each view holder goes to exactly one branch. Hidden items are ignored when onHidden is null.
 */
internal fun RecyclerView.dispatchExposure(
    top: View?,
    bottom: View?,
    onVisible: (Int) -> Unit,
    onHidden: ((Int) -> Unit)? = null
) {
    getViewHolders()?.forEachIndexed { index, viewHolder ->
        val currentItem = viewHolder.itemView
        val isViewInWindow = currentItem.isViewInViewport(top, bottom)
        if (isViewInWindow) onVisible(index)
        else onHidden?.invoke(index)
    }
}

private fun onTouchExposure(
    recyclerView: RecyclerView,
    top: View?,
    bottom: View?,
    operation: ExposureOperation,
    exposureManager: ExposureManager,
    view: View,
    motionEvent: MotionEvent
): Boolean {
    // Only finger release triggers a check, and every other action falls through.
    when (motionEvent.action) {
        MotionEvent.ACTION_UP -> {
            view.performClick()
            // Only stored values are sent here, so keys never marked pending fire with null.
            recyclerView.dispatchExposure(top, bottom, onVisible = {
                val placementKey = operation.value
                val identifier = "$placementKey-$it"

                if (!exposureManager.isExposed(identifier)) {
                    exposureManager.fireExposure(identifier, exposureManager.getStoredValue(
                        identifier))
                    exposureManager.markExposed(identifier)
                }
            })
        }
    }

    // Returning false leaves the event unconsumed, so the RecyclerView still scrolls.
    return false
}
