package com.jaldara.cn.account.invoice.revamp;

import android.content.Context;

import app.invoice.revamp.inject.MyPrizeMembersInjector;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Activity base that creates its component lazily and injects its members only once.
 */
public abstract class Hilt_MyPrizeActivity extends BaseActivity implements q.d.c.c
{
    public volatile q.d.b.e.e.a componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MyPrizeActivity() {
        // The listener is registered in the constructor so it is in place before any
        // context-available callback.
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
        // The field is volatile and rechecked under the lock, so one manager is created and later
        // reads take no lock.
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
            // The flag is set first, so any further call, including a re-entrant one, does
            // nothing.
            injected = true;
            MyPrizeMembersInjector injector = (MyPrizeMembersInjector) generatedComponent();
            e.a(this);
            injector.inject((MyPrizeActivity) this);
        }
    }
}
