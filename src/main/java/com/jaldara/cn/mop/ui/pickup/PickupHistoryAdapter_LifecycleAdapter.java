/*
 * Routes lifecycle events to a PickupHistoryAdapter, calling the adapter's clear on ON_DESTROY and
 * ignoring every other event.
 */
package com.jaldara.cn.mop.ui.pickup;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class PickupHistoryAdapter_LifecycleAdapter implements GeneratedAdapter {

    final PickupHistoryAdapter mReceiver;

    PickupHistoryAdapter_LifecycleAdapter(PickupHistoryAdapter receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for the any-event pass, so that pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // When a logger is present, approveCall decides whether clear runs, which keeps it
            // from running twice for one event; without a logger it always runs.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                mReceiver.clear();
            }
            return;
        }
    }
}
