// Stand-in for the windmill runtime's per-page bridge options (not served): the options a page
// object carries into the runtime; the pages in this build set none.
package com.taobao.windmill.bridge;

import java.util.HashMap;
import java.util.Map;

public class BridgeOptions {
    public final Map<String, Object> options = new HashMap<>();
}
