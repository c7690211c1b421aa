package app.home.taskcenter

import android.view.View
import o.x.a.u0.home.exposure.ExposureOperation
import o.x.a.home.revamp.exposure.BaseExposureTracker

class TaskCenterEntry : BaseExposureTracker<Unit>(ExposureOperation.TASK_CENTER.value) {
    override fun onItemBound(data: Unit, position: Int) {
        // empty
    }

    override fun addVisibilityListener(view: View?, result: (Boolean, Int) -> Unit) {
        // do nothing
    }

    /**
     * ELEMENT_NAME overrides any same key from the pre-screen properties, because Map plus keeps
     * the right-hand value.
     */
    override fun trackExposure(data: Unit) {
        trackEvent(
            eventID = "TASK_ENTRY_EXPO",
            properties = getPreScreenProperties() + mapOf(
                "ELEMENT_NAME" to "首页任务中心"
            )
        )
    }
}
