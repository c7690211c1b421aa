package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Stetho (com.facebook.stetho:stetho 1.5.1 is not served): the debug bridge's initializer type that the
 * older application is handed; it opens no inspector.
 */
public final class Stetho {
    private Stetho() {
    }

    public abstract static class Initializer {
        protected final Context context;

        protected Initializer(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
