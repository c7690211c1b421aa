/*
 * Turns a View.OnClickListener click into a call to a callback that also receives the int it was
 * built with. This lets one callback object tell several views apart. Each click runs between the
 * instrumentation enter and exit calls and is then reported to the analytics click tracker.
 */
package app.floor.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {
    public interface PositionClickCallback {
        void onClick(int position, View view);
    }

    public final PositionClickCallback callback;
    /**
     * Passed unchanged to the callback on each click. SimpleButtonBindingImpl uses 1.
     */
    public final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // If the callback throws, the exit call and the click tracking after it do not run.
        callback.onClick(position, view);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
