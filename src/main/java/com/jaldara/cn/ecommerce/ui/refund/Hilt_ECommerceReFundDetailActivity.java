package com.jaldara.cn.ecommerce.ui.refund;

import android.content.Context;

import com.jaldara.cn.ecommerce.base.BaseActivity;

import j.q.u0;

import app.ecommerce.refund.RefundDetailActivityInjector;

import q.d.c.e;

/**
 * Base class for ECommerceReFundDetailActivity. inject() casts this object to that type and the
 * component to RefundDetailActivityInjector, so a mismatch throws ClassCastException.
 */
public abstract class Hilt_ECommerceReFundDetailActivity extends BaseActivity
        implements q.d.c.c {
    public volatile q.d.b.e.e.a componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ECommerceReFundDetailActivity() {
        // Registered in the constructor, before onCreate, so injection runs as soon as a context
        // exists.
        _initHiltInternal();
    }

    // Injects the activity as soon as a context is available.
    public final void _initHiltInternal() {
        addOnContextAvailableListener(
                new j.a.g.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                }
        );
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final q.d.b.e.e.a componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only the first thread inside the lock creates the manager, and volatile
                    // publishes it to the others.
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
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a
                .a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so a reentrant inject() does nothing.
            injected = true;
            ((RefundDetailActivityInjector) generatedComponent())
                    .inject(((ECommerceReFundDetailActivity) e
                            .a(this)));
        }
    }
}
