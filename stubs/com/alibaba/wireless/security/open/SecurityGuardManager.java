// Stand-in for SecurityGuard (security SDK with native code, not served; plain stand-in): the
// initialiser records the context; no request signing is available.
package com.alibaba.wireless.security.open;

import android.content.Context;

public class SecurityGuardManager {
    private static final Initializer INITIALIZER = new Initializer();

    public static Initializer getInitializer() {
        return INITIALIZER;
    }

    public static class Initializer {
        private volatile Context context;

        public int initialize(Context ctx) throws SecException {
            if (ctx == null) {
                throw new SecException("context is null", 101);
            }
            context = ctx;
            return 0;
        }

        public boolean isInitialized() {
            return context != null;
        }
    }
}
