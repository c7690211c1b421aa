/*
 * Click listener that passes a click on to onDebouncedClick only when more than intervalMillis has
 * passed since the last accepted click. Every click, accepted or not, is still wrapped in
 * instrumentation enter/exit calls and reported to click tracking.
 */
package app.blur

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
abstract class DebouncedOnClickListener(
    private val intervalMillis: Long
) : View.OnClickListener {
    /**
     * Starts at zero, so the first click is accepted.
     */
    private var lastClickTime: Long = 0

    /** 具体点击逻辑 */
    abstract fun onDebouncedClick()

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        val now = System.currentTimeMillis()
        // The check is strict. Example: with an interval of 1000 and the last accepted click at
        // 5000, clicks at 5800 and 6000 are dropped and leave lastClickTime as it is, while a
        // click at 6001 is accepted.
        if (now - lastClickTime > intervalMillis) {
            lastClickTime = now
            onDebouncedClick()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
