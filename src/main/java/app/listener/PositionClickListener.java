/*
 * Forwards a view click to a callback together with a position fixed at construction. onClick
 * wraps the callback between performance-monitoring enter and exit markers, then reports the click
 * to the analytics auto-track helper after the exit marker.
 */
package app.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;

    /**
     * Fixed at construction; every click from this listener reports this same value.
     */
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The callback runs inside the monitored span; if it throws, both the exit marker and the
        // tracking call are skipped.
        callback.onItemClick(position, v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface ItemClickCallback {
        void onItemClick(int pos, View view);
    }
}
