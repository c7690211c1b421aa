// Stand-in for the windmill bundle's service locator (not served): looks services up in the
// SDK's WMLServiceManager registry, where the host registers its implementations; knows whether
// the bundle was initialised (BundleInitializer.init), and starts the container screen
// (WMLActivity) for a mini-app url.
package com.taobao.windmill.bundle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.windmill.WMLServiceManager;

import java.lang.ref.WeakReference;

public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private static final String CONTAINER = "com.taobao.windmill.bundle.WMLActivity";
    private static volatile Application application;
    private WeakReference<Object> current = new WeakReference<>(null);

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return WMLServiceManager.getService(type);
    }

    /** The mini-app container is on when its screen (WMLActivity) is part of the app. */
    public static boolean isEnabled() {
        try {
            Class.forName(CONTAINER);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    static void init(Application app) {
        application = app;
    }

    public static boolean isInited() {
        return application != null;
    }

    public static boolean isInitialized() {
        return isInited();
    }

    public Application getApplicationContext() {
        return application;
    }

    /** The container in front (set on each resume). */
    public void register(Object container) {
        current = new WeakReference<>(container);
    }

    public Object getCurrent() {
        return current.get();
    }

    public Intent genAppStartIntent(Context context, Uri uri) {
        Intent intent = new Intent().setClassName(context, CONTAINER);
        intent.setData(uri);
        intent.putExtra("orgUrl", uri == null ? null : uri.toString());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Starts the container for the url; false when the bundle is not initialised or has no url. */
    public boolean startApp(Context context, Uri uri) {
        if (!isInited() || uri == null || context == null) {
            return false;
        }
        context.startActivity(genAppStartIntent(context, uri));
        return true;
    }
}
