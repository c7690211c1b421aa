/*
 * Fires exposure analytics events for a view's content at most once per key. postTrack waits 200
 * ms and then, if the parent view is fully visible, runs two paths. trackOnce reports the whole
 * content under the operation key. trackOnVisible reports each visible index under an
 * operation-index key. The trackedKeys map is the only de-duplication state, and reset clears it
 * so events can fire again.
 */
package app.exposure

import android.view.View
import app.analytics.tracking.AnalyticsContext
import app.util2.isFullyVisible
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty

abstract class ExposureTracker<T : Any>(
    val operation: String,
    val screenName: String
) : AnalyticsContext {

    override val commonProperty: CommonProperty = CommonProperty(screenName)

    private val trackedKeys: HashMap<String, Boolean> = HashMap()

    abstract fun onTrack(content: T)

    abstract fun onTrackIndexed(content: T, position: Int)

    abstract fun observeVisibility(target: View?, handler: (Boolean, Int) -> Unit)

    open fun reset() {
        trackedKeys.clear()
    }

    fun postTrack(view: View, target: View?, content: T?, reset: Boolean) {
        (if (reset) this@ExposureTracker else null)?.reset()
        // When the view is not attached, its handler is null and nothing is posted.
        view.handler?.postDelayed({ trackIfShown(view, this@ExposureTracker, content, target) }, 200)
    }

    fun trackOnce(content: T?) {
        content?.takeIf { !isTracked(operation) }?.also {
            onTrack(it)
            markTracked(operation)
        }
    }

    fun trackOnVisible(target: View?, content: T?) {
        if (content == null) return
        // With operation "banner" and visible index 3, the key is "banner-3". Index -1 is skipped,
        // and each index is reported once until reset.
        observeVisibility(target) { isVisible, index ->
            index.takeIf { isVisible && index != -1 }?.let {
                "$operation-$it".takeIf { key -> !isTracked(key) }?.also { key ->
                    onTrackIndexed(content, it)
                    markTracked(key)
                }
            }
        }
    }

    /**
     * A key that is absent reads as false, so it counts as untracked.
     */
    private fun isTracked(key: String): Boolean = trackedKeys[key] == true

    private fun markTracked(key: String, isTracked: Boolean = true) {
        trackedKeys[key] = isTracked
    }

    companion object {
        private fun <T : Any> trackIfShown(
            parent: View,
            viewHolder: ExposureTracker<T>,
            data: T?,
            target: View?
        ) {
            if (parent.isFullyVisible().toBooleanOrFalse()) {
                viewHolder.trackOnce(data)
                viewHolder.trackOnVisible(target, data)
            }
        }
    }
}
