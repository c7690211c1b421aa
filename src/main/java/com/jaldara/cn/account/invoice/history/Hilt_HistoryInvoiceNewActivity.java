/*
 * Connects HistoryInvoiceNewActivity to Hilt dependency injection. The constructor registers a
 * listener that calls inject() once the activity's context becomes available. inject() takes the
 * activity component from a lazily built ActivityComponentManager and passes this activity to
 * HistoryInvoiceMembersInjector. ViewModels requested through the default factory go through a
 * Hilt-aware factory built for this activity.
 */
package com.jaldara.cn.account.invoice.history;

import android.content.Context;

import app.invoice.history.HistoryInvoiceMembersInjector;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HistoryInvoiceNewActivity extends BaseActivity implements GeneratedComponentManagerHolder
{
    /**
     * Starts null and is set once by componentManager(). It is volatile so the unlocked first
     * check there sees a fully built manager that another thread published.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Records that injection has run, so a repeated inject() call returns without injecting again.
     */
    public boolean injected = false;

    public Hilt_HistoryInvoiceNewActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Injection waits for this callback because the component manager needs the activity to be
        // attached to a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two racing threads from each building a manager.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The activity's own default factory is passed in so that ViewModels Hilt does not provide
        // are still created through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so any later call does nothing.
            injected = true;
            // The component must implement HistoryInvoiceMembersInjector; if it does not, this
            // cast throws ClassCastException.
            HistoryInvoiceMembersInjector injector = (HistoryInvoiceMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // This succeeds only when the runtime object is a HistoryInvoiceNewActivity.
            injector.inject((HistoryInvoiceNewActivity) this);
        }
    }
}
