/*
 * Keeps per-key exposure state and callbacks for the helpers. Each key maps to a stored value and
 * an exposed flag. markPending stores a value and clears the flag. markExposed sets the flag and
 * keeps the value. fireExposure runs the registered callback, and it does nothing when none
 * exists.
 */
package o.x.a.u0.home.exposure

import android.view.View
import ui.extensions.orFalse

class ExposureManager {
    // placement -> (stored data, whether the exposure has already been reported)
    private val placementStates: HashMap<String, Pair<Any?, Boolean>> = HashMap()
    val views: MutableList<Pair<View, ExposureOperation>> = ArrayList()
    private val exposureEvents: HashMap<String, (Any?) -> Unit> = HashMap()

    fun getStoredValue(key: String): Any? {
        return placementStates[key]?.first
    }

    fun isExposed(placement: String): Boolean {
        // Unknown keys count as not exposed.
        return placementStates[placement]?.second.orFalse()
    }

    fun registerExposureEvent(placement: String, exposureEvent: (Any?) -> Unit) {
        exposureEvents[placement] = exposureEvent
    }

    fun addViews(vararg views: Pair<View, ExposureOperation>) {
        this.views.addAll(views)
    }

    fun markExposed(placement: String) {
        // For an unknown key this stores null with the flag set.
        placementStates[placement] = placementStates[placement]?.first to true
    }

    fun markPending(placement: String, value: Any?) {
        placementStates[placement] = value to false
    }

    fun fireExposure(placement: String, extra: Any?) {
        exposureEvents[placement]?.invoke(extra)
    }
}
