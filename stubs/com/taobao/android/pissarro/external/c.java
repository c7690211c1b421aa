// Stand-in for the picker SDK's environment (obfuscated name external.c in the code that calls
// it; the SDK's set-up is not in the sources): a() is the instance; a(loader) sets the picker's
// image loader and a(config) its default options, each returning the environment.
package com.taobao.android.pissarro.external;

import com.taobao.android.pissarro.PissarroSdk;
import com.taobao.android.pissarro.adaptive.image.ImageLoader;

public class c {
    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public c a(ImageLoader loader) {
        PissarroSdk.setImageLoader(loader);
        return this;
    }

    public c a(PissarroConfig config) {
        PissarroSdk.getInstance().setConfig(config);
        return this;
    }
}
