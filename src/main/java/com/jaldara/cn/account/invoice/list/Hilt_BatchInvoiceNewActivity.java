/*
 * Hooks BatchInvoiceNewActivity into Hilt injection. The constructor registers a context-available
 * listener, and inject() runs from that listener. inject() resolves the activity component through
 * componentManager(), which creates its manager once under a lock, and hands the activity to
 * BatchInvoiceMembersInjector. The same activity also supplies the Hilt-aware ViewModel factory.
 */
package com.jaldara.cn.account.invoice.list;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import android.content.Context;

import app.invoice.batch.BatchInvoiceMembersInjector;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BatchInvoiceNewActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager
{
    /**
     * Null until the first componentManager() call. The volatile modifier lets the unlocked read
     * in that method see an instance built on another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set on the first inject() call, which makes inject() idempotent.
     */
    public boolean injected = false;

    public Hilt_BatchInvoiceNewActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Runs inject() only after a context exists, because the activity component cannot be
        // built before the activity is attached.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Checked without the lock first to keep later calls cheap, then checked again inside the
        // lock so that only one manager is ever stored.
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
     * Kept separate from componentManager() so a subclass can override how the manager is built.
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
        // Wraps the activity's normal default factory, so ViewModels that Hilt does not know about
        // still fall back to it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Marked injected before the injector runs, so a second call is skipped.
            injected = true;
            // Throws ClassCastException if the component does not implement
            // BatchInvoiceMembersInjector.
            BatchInvoiceMembersInjector injector = (BatchInvoiceMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((BatchInvoiceNewActivity) this);
        }
    }
}
