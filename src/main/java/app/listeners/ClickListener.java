/*
 * Turns a View click into a ClickCallback call that carries the position captured at construction.
 * The call sits inside enter and exit hooks from one instrumentation library and is followed by
 * click tracking from another.
 */
package app.listeners;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class ClickListener implements View.OnClickListener {

    public final int position;
    public final ClickCallback callback;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Enter and exit bracket the callback, and neither is in a finally block. If onItemClick
        // throws, both the exit hook and the tracking call are skipped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        callback.onItemClick(position, v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ClickCallback {
        public void onItemClick(int position, View v);
    }
}
