/*
 * Sets up Hilt injection for MyPrizeActivity. A listener added in the constructor calls inject()
 * when the activity's context is ready. inject() looks up the activity component through a lazily
 * created ActivityComponentManager and passes the activity to MyPrizeMembersInjector. ViewModel
 * creation goes through a Hilt-aware wrapper around the activity's default factory.
 */
package com.jaldara.cn.account.invoice.revamp;

import android.content.Context;

import app.invoice.revamp.inject.MyPrizeMembersInjector;

import com.jaldara.cn.account.common.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyPrizeActivity extends BaseActivity implements GeneratedComponentManagerHolder
{
    /**
     * Written once by componentManager(). It is volatile so the first unsynchronized null check
     * there is reliable across threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Prevents members from being injected more than once.
     */
    public boolean injected = false;

    public Hilt_MyPrizeActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Injection must wait until this callback fires, because the activity has no context
        // before then.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: most calls return after the unlocked read, and only the first
        // caller builds the manager while holding componentLock.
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
     * An overridable hook that builds the manager componentManager() caches.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passing the superclass factory keeps plain ViewModel creation working for classes that
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so any later call is a no-op.
            injected = true;
            // The activity component has to implement MyPrizeMembersInjector, or this cast throws.
            MyPrizeMembersInjector injector = (MyPrizeMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((MyPrizeActivity) this);
        }
    }
}
