// Stand-in for the networkbench agent (not served): URLConnection hook; it hands back the connection it gets.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
