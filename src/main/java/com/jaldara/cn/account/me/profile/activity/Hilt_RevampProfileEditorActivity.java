package com.jaldara.cn.account.me.profile.activity;

import android.content.Context;

import app.profile.injector.RevampProfileEditorActivityInjector;

import com.jaldara.cn.account.common.base.BaseActivity;

import j.q.u0;

import q.d.c.e;

/**
 * Activity base that creates its component on first use and injects its members only once.
 */
public abstract class Hilt_RevampProfileEditorActivity extends BaseActivity implements q.d.c.c
{
    public volatile q.d.b.e.e.a componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_RevampProfileEditorActivity() {
        // The listener is registered in the constructor so it is there before any
        // context-available callback can run.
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
        // Double-checked locking: the volatile field lets set reads skip the lock, and the inner
        // check allows only one manager.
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
            // The flag is set before the injection runs, so repeated or re-entrant calls do
            // nothing.
            injected = true;
            RevampProfileEditorActivityInjector injector = (RevampProfileEditorActivityInjector) generatedComponent();
            e.a(this);
            injector.inject((RevampProfileEditorActivity) this);
        }
    }
}
