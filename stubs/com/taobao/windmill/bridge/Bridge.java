// Stand-in for the windmill runtime's bridge validator (not served): checks a script call
// "module.action" of an app before it runs.
package com.taobao.windmill.bridge;

import android.content.Context;

public interface Bridge extends com.taobao.windmill.rt.module.ModuleProvider {
    CallResult validate(Context context, String appKey, String module, String action, String msg);

    /** The answer of a validation. */
    class CallResult {
        public boolean success;
        public String message;
    }
}
