package com.jaldara.cn.account.invoice.history;

import android.content.Context;

import app.invoice.history.HistoryInvoiceMembersInjector;

import com.jaldara.cn.account.invoice.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Activity base that creates its component on first use and injects its members only once.
 */
public abstract class Hilt_HistoryInvoiceNewActivity extends BaseActivity implements q.d.c.c
{
    public volatile q.d.b.e.e.a componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HistoryInvoiceNewActivity() {
        // The listener is registered in the constructor so it exists before any context-available
        // callback can run.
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
        // The field is volatile and checked again under the lock, so only one manager is ever
        // created and later reads skip the lock.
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
            // The flag is set before injecting, so any later or re-entrant call does nothing.
            injected = true;
            HistoryInvoiceMembersInjector injector = (HistoryInvoiceMembersInjector) generatedComponent();
            e.a(this);
            injector.inject((HistoryInvoiceNewActivity) this);
        }
    }
}
