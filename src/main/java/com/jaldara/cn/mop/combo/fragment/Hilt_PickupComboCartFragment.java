package com.jaldara.cn.mop.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.combo.fragment.BaseComboCartFragment;

import app.combo.fragment.injector.PickupComboCartFragmentInjector;

import j.q.u0;

import q.d.b.e.e.g;

import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Fragment base whose context, inflater and view-model factory go through a per-fragment manager
 * that is built on first use.
 */
public abstract class Hilt_PickupComboCartFragment extends BaseComboCartFragment implements c {
    public ContextWrapper componentContext;

    public boolean isHiltContext;

    public volatile g componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final g componentManager() {
        // Double-checked locking on the volatile field yields at most one manager, even with
        // concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public g createComponentManager() {
        return new g(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a context was already flagged. Otherwise the wrapped
        // context is built on demand.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once and never reset, so re-attaches reuse the first wrapped context and its flag.
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            isHiltContext = q.d.b.d.a.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivity = componentContext;
        // Passes only on the first attach, or when g.d of the stored context is this same
        // activity. A different activity trips it.
        d.d(wrappedActivity == null || g.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(g.c(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so if both onAttach overloads run, the second call
            // does nothing.
            injected = true;
            PickupComboCartFragmentInjector injector = ((PickupComboCartFragmentInjector) generatedComponent());
            e.a(this);
            // Throws ClassCastException unless the instance is a PickupComboCartFragment.
            injector.inject((PickupComboCartFragment) this);
        }
    }
}
