/*
 * Hooks ECommerceRefundActivity into Hilt. Creating the activity registers a listener that calls
 * inject() once a context exists. inject() asks the lazily built ActivityComponentManager for its
 * component, casts it to RefundActivityInjector and fills the subclass. The manager, its lock and
 * the injected flag are shared per instance.
 */
package com.jaldara.cn.ecommerce.ui.refund;


import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import com.jaldara.cn.ecommerce.base.BaseActivity;

import app.ecommerce.refund.RefundActivityInjector;

public abstract class Hilt_ECommerceRefundActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so the double-checked read in componentManager() sees a completely built
     * manager when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the injector is called, which turns any further inject() call into a no-op. If
     * the call throws, injection is not attempted again.
     */
    public boolean injected = false;

    public Hilt_ECommerceRefundActivity() {
        _initHiltInternal();
    }

    // Injects the activity as soon as a context is available.
    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is wrapped through DefaultViewModelFactories, so view models for
        // this activity are resolved by Hilt first, with the superclass factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RefundActivityInjector) generatedComponent())
                    .inject(((ECommerceRefundActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
