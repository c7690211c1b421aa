/*
 * Runs onClickThrottled only when more than intervalMillis has passed since the last accepted
 * click. Rejected clicks do not reset the timer. lastClickTime belongs to the listener instance,
 * so views that share one instance are throttled together.
 */
package app.ui.clicks

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * A View.OnClickListener that should not request repeatedly within a limited time
 *
 * @param intervalMillis the clicks are ignored until elapsed this interval
 */
@NBSInstrumented
abstract class DebouncedClickListener(
    val intervalMillis: Long
) : View.OnClickListener {

    var lastClickTime: Long = 0

    abstract fun onClickThrottled()

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime: Long = currentClickTime.minus(lastClickTime)
        // The check is strict: with a 500 ms interval, a click exactly 500 ms later is dropped.
        // The first click passes because lastClickTime starts at 0.
        if (elapsedTime > intervalMillis) {
            lastClickTime = currentClickTime
            onClickThrottled()
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
