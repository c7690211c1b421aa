/*
 * Routes lifecycle events to a DeliveryHistoryAdapter. The only event it acts on is ON_DESTROY,
 * when it calls the adapter's clear(). Catch-all (onAny) dispatches and every other event return
 * without doing anything.
 */
package com.jaldara.cn.ui.delivery;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class DeliveryHistoryAdapter_LifecycleAdapter implements GeneratedAdapter {
    final DeliveryHistoryAdapter mReceiver;

    DeliveryHistoryAdapter_LifecycleAdapter(DeliveryHistoryAdapter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                                   MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The adapter has no method registered for catch-all events, so those dispatches end here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, approveCall lets clear run once for this event even if other
            // adapters in the same dispatch ask again. Without a logger, clear is always called.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                mReceiver.clear();
            }
            return;
        }
    }
}
