/*
 * Lets CreateInvoiceActivity receive injected fields as soon as a context is available. The
 * constructor subscribes inject to context availability. inject obtains the component from an
 * ActivityComponentManager created on first use, casts it to CreateInvoiceMembersInjector and
 * injects this activity once. View models requested through the default factory are created by
 * Hilt's activity factory, which wraps the superclass factory.
 */
package com.jaldara.cn.account.invoice.creation;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import app.account.invoice.ui.CreateInvoiceMembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreateInvoiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * inject checks and sets this flag without the lock; a second context event leaves existing
     * fields untouched.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public Hilt_CreateInvoiceActivity() {
        // This must run in the constructor so the listener exists before ComponentActivity's
        // onCreate dispatches context availability.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CreateInvoiceActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            CreateInvoiceMembersInjector injector = (CreateInvoiceMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The cast only succeeds when this object really is a CreateInvoiceActivity; anything
            // else fails with ClassCastException.
            injector.inject((CreateInvoiceActivity) this);
        }
    }
}
