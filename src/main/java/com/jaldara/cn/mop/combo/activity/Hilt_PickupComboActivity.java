package com.jaldara.cn.mop.combo.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.combo.activity.BaseComboActivity;

import app.combo.activity.injector.PickupComboActivityInjector;

import j.q.u0;

import q.d.c.c;
import q.d.c.e;

/**
 * Base for PickupComboActivity. Injection runs once, through inject(), when the activity first
 * gets a context.
 */
public abstract class Hilt_PickupComboActivity extends BaseComboActivity implements c {
    public volatile q.d.b.e.e.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PickupComboActivity() {
        // This is registered here because no context exists during construction, so the listener
        // defers inject() until one does.
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PickupComboActivity.this.inject();
            }
        });
    }

    public final q.d.b.e.e.a componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see only a fully built
        // manager, and the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public q.d.b.e.e.a createComponentManager() {
        return new q.d.b.e.e.a(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later listener call skips the work.
            injected = true;
            PickupComboActivityInjector injector = ((PickupComboActivityInjector) generatedComponent());
            e.a(this);
            // Throws ClassCastException unless this object is a PickupComboActivity.
            injector.inject((PickupComboActivity) this);
        }
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
