/*
 * Exposure tracker for the home task center entry. The item-exposure and visibility hooks do
 * nothing, and onExposed sends TASK_ENTRY_EXPO with the pre-screen properties plus the element
 * name.
 */
package app.home.taskcenter

import android.view.View
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.home.revamp.exposure.BaseExposureTracker

class TaskCenterEntry : BaseExposureTracker<Unit>(ExposureOperation.TASK_CENTER.value) {
    override fun onItemExposed(data: Unit, position: Int) {
        // empty
    }

    override fun addVisibilityListener(view: View, result: (Boolean, Int) -> Unit) {
        // do nothing
    }

    override fun onExposed(data: Unit) {
        trackEvent(
            eventName = "TASK_ENTRY_EXPO",
            properties = preScreenProperties + mapOf(
                "ELEMENT_NAME" to "首页任务中心"
            )
        )
    }
}
