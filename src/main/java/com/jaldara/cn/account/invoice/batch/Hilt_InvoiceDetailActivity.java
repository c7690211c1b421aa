/*
 * Gives InvoiceDetailActivity its injected fields as soon as the activity has a context. The
 * constructor registers a listener that calls inject. inject takes the component from a lazily
 * created ActivityComponentManager, uses it as InvoiceDetailMembersInjector and fills this
 * activity's fields once. The default view-model factory is wrapped with Hilt's activity factory,
 * so view models created through it can receive dependencies too.
 */
package com.jaldara.cn.account.invoice.batch;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import android.content.Context;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import app.invoice.batch.inject.InvoiceDetailMembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public Hilt_InvoiceDetailActivity() {
        // Registering in the constructor puts the listener in place before onCreate, where
        // ComponentActivity dispatches context availability. Fields are therefore set before any
        // code in a subclass's onCreate that follows its super call.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvoiceDetailActivity.this.inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback for view models that Hilt does not
        // handle.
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
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set first, so a second context event does nothing.
            this.injected = true;
            InvoiceDetailMembersInjector injector = (InvoiceDetailMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((InvoiceDetailActivity) this);
        }
    }
}
