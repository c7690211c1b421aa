/*
 * Callback that receives the new network type as a string.
 */
package com.talnorex.analytics.changelistener;

public interface OnNetworkTypeChangeListener {
    void networkTypeChange(String networkType);
}
