/*
 * Routes lifecycle events from a LifecycleOwner to DeliveryOrderStatusMapView. Resume, pause and
 * destroy each call the matching receiver method, and all other events are ignored.
 */
package com.jaldara.cn.core.custom.delivery;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class DeliveryOrderStatusMapView_LifecycleAdapter implements GeneratedAdapter {

    final DeliveryOrderStatusMapView mReceiver;

    DeliveryOrderStatusMapView_LifecycleAdapter(DeliveryOrderStatusMapView receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The view has no handler for the catch-all pass, so that pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, it lets each method run only once per event, even if
            // several observers route to it. Without a logger the call always goes through.
            if (!hasLogger || logger.approveCall("callOnResume", 1)) {
                mReceiver.callOnResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("callOnPause", 1)) {
                mReceiver.callOnPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("callOnDestroy", 1)) {
                mReceiver.callOnDestroy();
            }
            return;
        }
    }
}
