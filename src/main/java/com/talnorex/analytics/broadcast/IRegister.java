/*
 * Contract for attaching and detaching a receiver against a given Context.
 */
package com.talnorex.analytics.broadcast;

import android.content.Context;

public interface IRegister {
    void register(Context context);

    void unRegister(Context context);
}
