// Stand-in for the windmill container's silent module whitelist (not served): the container's own
// modules, whose calls need no licence check.
package com.taobao.windmill.bundle.container.common;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ModuleWhitelist {
    private static final Set<String> MODULES = new HashSet<>(Arrays.asList(
            "Base", "MiniApp", "Navigator", "NavigatorBar", "Tabbar", "MemoryStorage", "Share", "Chat", "SKU"));

    public static boolean contains(String module) {
        return module != null && MODULES.contains(module);
    }
}
