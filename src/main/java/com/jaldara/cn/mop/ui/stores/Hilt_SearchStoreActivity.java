package com.jaldara.cn.mop.ui.stores;

import android.content.Context;

import app.mop.stores.SearchStoreActivityInjector;

import com.jaldara.cn.mop.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Abstract base for SearchStoreActivity. inject casts this to that class, so any other subclass
 * fails with ClassCastException.
 */
public abstract class Hilt_SearchStoreActivity extends BaseActivity implements q.d.c.c {
    public volatile q.d.b.e.e.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SearchStoreActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Registered from the constructor, so it is in place before any context-available callback
        // can fire.
        this.addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final q.d.b.e.e.a componentManager() {
        // Double-checked locking: the volatile field plus the lock keep createComponentManager to
        // one call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public q.d.b.e.e.a createComponentManager() {
        return new q.d.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        u0.b_2 delegate = super.getDefaultViewModelProviderFactory();
        return q.d.b.e.d.a.a(this,delegate);
    }

    public void inject() {
        // Injection runs only once; later calls do nothing.
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried.
            injected = true;
            SearchStoreActivityInjector injector = ((SearchStoreActivityInjector) generatedComponent());
            e.a(this);
            injector.injectSearchStoreActivity(((SearchStoreActivity) this));
        }
    }
}
