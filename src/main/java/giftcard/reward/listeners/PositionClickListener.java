/*
 * Click listener that stores one item position and forwards each click, together with the clicked
 * view, to an OnItemClickCallback. The forwarding is bracketed by the two analytics SDKs: action
 * timing wraps the callback, and a view-click event is tracked afterward.
 */
package giftcard.reward.listeners;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * {@link OnItemClickCallback} OnClickListener.
 */
@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {

    public final OnItemClickCallback listener;

    /**
     * The position is fixed at construction, so a view rebound to another item needs a new
     * listener.
     */
    public final int position;

    public PositionClickListener(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Runs between the enter and exit timing calls, so the measured action covers only the
        // item handler.
        listener.onItemClick(position, v);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
