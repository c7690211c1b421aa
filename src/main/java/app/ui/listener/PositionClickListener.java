/*
 * Click listener that pairs a fixed position with an ItemClickHandler, so one handler can serve
 * many views and learn which item was tapped. Each click runs inside the NBS action
 * instrumentation calls and is then reported to the Sensors Data auto-track helper.
 */
package app.ui.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {
  public final int position;

  public final PositionClickListener.ItemClickHandler handler;

  public PositionClickListener(PositionClickListener.ItemClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // The handler runs between the enter and exit calls, so its work counts as part of the click.
    // If it throws, the exit and tracking calls are skipped.
    NBSActionInstrumentation.onClickEventEnter(v, this);
    this.handler.onItemClick(this.position, v);
    NBSActionInstrumentation.onClickEventExit();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public static interface ItemClickHandler {
    void onItemClick(int position, View v);
  }
}
