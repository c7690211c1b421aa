/*
 * Hilt base for RoomOrderCancelActivity. The constructor registers a listener so that injection
 * waits until the activity has a context. inject then casts the lazily built activity component to
 * RoomOrderCancelActivity_GeneratedInjector and injects the subclass once. View models come from
 * Hilt's activity factory layered over the default factory.
 */
package com.jaldara.cn.home.room.order.cancel;

import android.content.Context;

import com.jaldara.cn.home.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomOrderCancelActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in getOrCreateComponentManager sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_RoomOrderCancelActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so it is in place before the context becomes available;
        // inject, which builds the component, runs only then.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getOrCreateComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Built at most once per instance, under componentManagerLock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeated context callback does nothing.
            injected = true;
            RoomOrderCancelActivity_GeneratedInjector injector = (RoomOrderCancelActivity_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectRoomOrderCancelActivity((RoomOrderCancelActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is given the default factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
