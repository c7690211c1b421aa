/*
 * Injects dependencies into PickupMultipleProductActivity. The constructor registers a
 * context-available listener whose only action is inject(). inject() casts the object from
 * generatedComponent() to PickupMultipleProductActivityInjector and passes this activity to it.
 * generatedComponent() reads through componentManager(), which creates the q.d.b.e.e.a holder on
 * first use and reuses that same holder afterwards.
 */
package com.jaldara.cn.mop.ui.redeem.multiple.activity;

import android.content.Context;

import app.mop.redeem.multiple.activity.PickupMultipleProductActivityInjector;

import com.jaldara.cn.services.ordering.coupon.multiple.activity.BaseMultipleProductActivity;

import j.q.u0;

import q.d.c.e;

public abstract class Hilt_PickupMultipleProductActivity extends BaseMultipleProductActivity implements q.d.c.c {
    /**
     * Volatile so that a thread reading it outside componentLock in componentManager() only sees
     * the reference once it is fully set.
     */
    public volatile q.d.b.e.e.a componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_PickupMultipleProductActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        this.addOnContextAvailableListener(new j.a.g.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final q.d.b.e.e.a componentManager() {
        // Checked twice: the outer check skips the lock once the manager exists, and the inner one
        // stops two racing threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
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
        u0.b_2 delegate = super.getDefaultViewModelProviderFactory();
        return q.d.b.e.d.a.a(this,delegate);
    }

    public void inject() {
        // Injection runs only once; later calls do nothing.
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object implementing
            // PickupMultipleProductActivityInjector, or this cast throws ClassCastException.
            PickupMultipleProductActivityInjector injector = ((PickupMultipleProductActivityInjector) generatedComponent());
            e.a(this);
            injector.injectPickupMultipleProductActivity(((PickupMultipleProductActivity) this));
        }
    }
}
