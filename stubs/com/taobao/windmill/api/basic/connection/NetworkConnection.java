// Stand-in for the windmill connection module's contract (not served).
package com.taobao.windmill.api.basic.connection;

public interface NetworkConnection {
    interface ConnectionListener {
        void onChanged();
    }

    /** "wifi", "4g", "3g", "2g", "unknown" or "none". */
    String getState();

    /** The downlink ceiling in Mbit/s of the current connection type (NetInfo table). */
    double getDownlinkMax();

    void addListener(ConnectionListener listener);
}
