/*
 * Forwards a click to a callback, together with the position fixed when the listener was created.
 * The callback runs between the enter and exit calls of the action instrumentation, and the view
 * is then passed to the auto-track helper.
 */
package app.listener2;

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
    public void onClick(View view) {
        // If the callback throws, the exit call and the tracking call are both skipped.
        NBSActionInstrumentation.onClickEventEnter(view,this);
        callback.onItemClick(position, view);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
