// Stand-in for the networkbench agent (not served): JSONObject hook; it returns the object's JSON text.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject json) {
        return json.toString();
    }
}
