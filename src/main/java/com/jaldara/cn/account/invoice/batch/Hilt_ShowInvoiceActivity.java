package com.jaldara.cn.account.invoice.batch;

import android.content.Context;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import app.invoice.batch.inject.ShowInvoiceMembersInjector;

import j.q.u0;

import q.d.c.c;

import q.d.c.e;

public abstract class Hilt_ShowInvoiceActivity extends BaseActivity implements c {
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile lets the unlocked first read in componentManager() see a fully built manager.
     * Without it the double check breaks.
     */
    public volatile q.d.b.e.e.a componentManager;

    public Hilt_ShowInvoiceActivity() {
        // Registered in the constructor, ahead of every lifecycle callback, so injection is tied
        // to the context becoming available, not to subclass code.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ShowInvoiceActivity.this.inject();
            }
        });
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    public final q.d.b.e.e.a componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached at most once per instance, from componentManager() while holding componentLock.
     */
    public q.d.b.e.e.a createComponentManager() {
        return new q.d.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a later callback or a failed injection never injects again.
            this.injected = true;
            ShowInvoiceMembersInjector injector = (ShowInvoiceMembersInjector) generatedComponent();
            e.a(this);
            // This cast only holds when the runtime class is ShowInvoiceActivity or a subclass.
            injector.inject((ShowInvoiceActivity) this);
        }
    }
}
