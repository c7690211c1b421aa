package com.jaldara.cn.account.invoice.list;

import android.content.Context;

import app.invoice.batch.BatchInvoiceMembersInjector;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Activity base that creates its component on first use and injects its members only once.
 */
public abstract class Hilt_BatchInvoiceNewActivity extends BaseActivity implements q.d.c.c
{
    public volatile q.d.b.e.e.a componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BatchInvoiceNewActivity() {
        // The listener is registered in the constructor, before any context-available callback can
        // run.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final q.d.b.e.e.a componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the inner check stops a second one being created.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public q.d.b.e.e.a createComponentManager() {
        return new q.d.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated or re-entrant call is a no-op.
            injected = true;
            BatchInvoiceMembersInjector injector = (BatchInvoiceMembersInjector) generatedComponent();
            e.a(this);
            injector.inject((BatchInvoiceNewActivity) this);
        }
    }
}
