/*
 * Prepares ShowInvoiceActivity by having Hilt inject its fields once the activity has a context.
 * The listener registered in the constructor calls inject. inject lazily sets up the
 * ActivityComponentManager, reads its component as ShowInvoiceMembersInjector and injects this
 * activity, guarded so it happens only once. The default view-model factory is replaced by Hilt's
 * activity factory, built around the superclass factory.
 */
package com.jaldara.cn.account.invoice.batch;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import app.invoice.batch.inject.ShowInvoiceMembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShowInvoiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    /**
     * This is the lock object for the one-time creation of componentManager; each instance has its
     * own, so separate activities never contend for it.
     */
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public Hilt_ShowInvoiceActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // ComponentActivity raises this during onCreate, ahead of a subclass's own
                // onCreate body after its super call, so injected fields are usable there.
                Hilt_ShowInvoiceActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager, and later calls reuse that same manager.
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ShowInvoiceMembersInjector injector = (ShowInvoiceMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((ShowInvoiceActivity) this);
        }
    }
}
