// Stand-in for the windmill runtime's page render options (not served).
package com.taobao.windmill.rt.page;

import java.util.HashMap;
import java.util.Map;

public class RenderOptions {
    public final Map<String, Object> options = new HashMap<>();
}
