/*
 * Forwards a view click to a ClickHandler together with an index fixed at construction, wrapped in
 * analytics instrumentation. onClick calls onClickEventEnter, then the handler, then
 * onClickEventExit, and finally trackViewOnClick. The handler therefore runs inside the enter and
 * exit pair, and the tracking call is made after it.
 */
package pickup.tracking.click;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class PickupClickListener implements View.OnClickListener {

    public final ClickHandler clickHandler;
    /**
     * Set once at construction; every click reports this value.
     */
    public final int position;

    public interface ClickHandler {
        void onItemClick(int position, View view);
    }

    public PickupClickListener(ClickHandler clickHandler, int position) {
        this.clickHandler = clickHandler;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        this.clickHandler.onItemClick(this.position, view);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
