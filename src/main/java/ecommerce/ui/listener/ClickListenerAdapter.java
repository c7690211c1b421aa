/*
 * Forwards each click to a ClickHandler, together with a position fixed at construction, inside
 * NBS and Sensors Data click instrumentation.
 */
package ecommerce.ui.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@NBSInstrumented
public final class ClickListenerAdapter implements View.OnClickListener {


public interface ClickHandler {
  void onItemClick(int position, View view);
}

public final ClickHandler handler;
/**
 * The position is fixed per instance, so a different position needs a new listener.
 */
public final int position;

public ClickListenerAdapter(ClickHandler handler, int position) {
  this.handler = handler;
  this.position = position;
}

@Override
@SensorsDataInstrumented
public void onClick(View view) {
  // The enter and exit calls bracket the handler, so NBS sees the handler's work as part of the
  // click; if the handler throws, exit is skipped.
  NBSActionInstrumentation.onClickEventEnter(view, this);
  handler.onItemClick(position, view);
  NBSActionInstrumentation.onClickEventExit();
  // This runs after the handler, so Sensors Data records nothing when the handler throws.
  SensorsDataAutoTrackHelper.trackViewOnClick(view);
}}
