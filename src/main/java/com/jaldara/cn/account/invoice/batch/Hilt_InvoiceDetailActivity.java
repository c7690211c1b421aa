package com.jaldara.cn.account.invoice.batch;

import android.content.Context;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import app.invoice.batch.inject.InvoiceDetailMembersInjector;

import j.q.u0;

import q.d.c.c;

import q.d.c.e;

public abstract class Hilt_InvoiceDetailActivity extends BaseActivity implements c {
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile is what lets the unlocked first read in componentManager() see a fully built
     * manager. Without it the double check breaks.
     */
    public volatile q.d.b.e.e.a componentManager;

    public Hilt_InvoiceDetailActivity() {
        // Registered in the constructor, before any lifecycle callback, so injection follows the
        // context becoming available and doesn't depend on a subclass calling it.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_InvoiceDetailActivity.this.inject();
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
     * componentManager() calls this at most once per instance, while holding componentLock.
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
            // The flag is set before injecting, so repeated callbacks or a failed injection never
            // inject twice.
            this.injected = true;
            InvoiceDetailMembersInjector injector = (InvoiceDetailMembersInjector) generatedComponent();
            e.a(this);
            // This cast only holds when the runtime class is InvoiceDetailActivity or a subclass.
            injector.inject((InvoiceDetailActivity) this);
        }
    }
}
