/*
 * Wires RevampProfileEditorActivity into Hilt. Its constructor registers a context-available
 * listener that triggers inject(). inject() retrieves the activity component through
 * componentManager(), which builds the ActivityComponentManager once under componentLock. It then
 * passes the activity to injectRevampProfileEditorActivity. getDefaultViewModelProviderFactory()
 * returns a Hilt-aware factory built on the activity's existing default factory.
 */
package com.jaldara.cn.account.me.profile.activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import app.profile.injector.RevampProfileEditorActivityInjector;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RevampProfileEditorActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Holds the single manager for this activity. It is volatile so the double-checked read in
     * componentManager() stays correct across threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Becomes true on the first inject() call and keeps later calls from injecting again.
     */
    public boolean injected = false;

    public Hilt_RevampProfileEditorActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Injection runs from this callback, because the activity component can only be built once
        // the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Fast path without locking. Inside the lock, the check is repeated in case another thread
        // created the manager in the meantime.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * A hook that subclasses can override to change how the cached manager is created.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The existing default factory is handed over, so ViewModels that Hilt does not know still
        // get created.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flag first, then injection, so repeated calls skip straight to the end.
            injected = true;
            // The activity component must implement RevampProfileEditorActivityInjector, or this
            // cast fails with ClassCastException.
            RevampProfileEditorActivityInjector injector = (RevampProfileEditorActivityInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectRevampProfileEditorActivity((RevampProfileEditorActivity) this);
        }
    }
}
