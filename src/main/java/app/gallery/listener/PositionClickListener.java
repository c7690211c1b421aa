/*
 * Adapts a View click into a ClickHandler callback that also carries a fixed integer chosen at
 * construction. One handler can then serve several views and tell them apart by that integer. Each
 * click is bracketed by instrumentation enter and exit calls, and it is reported to the analytics
 * tracker after the handler returns.
 */
package app.gallery.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {
    public interface ClickHandler {
        public void onClicked(int position, View view);
    }

    public final ClickHandler handler;
    /**
     * Fixed for the lifetime of the listener and passed unchanged on every click.
     */
    public final int position;

    public PositionClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The handler runs between the enter and exit calls, so the time it spends is inside the
        // instrumented span.
        this.handler.onClicked(this.position, v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
