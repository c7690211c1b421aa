package com.jaldara.cn.ecommerce.ui.refund;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.ecommerce.base.BaseBottomSheetDialogFragment;

import j.q.u0;

import app.ecommerce.refund.RefundLogisticsInfoSheetInjector;

import q.d.b.e.d.a;

import q.d.b.e.e.g;

import q.d.c.c;

import q.d.c.d;

import q.d.c.e;

/**
 * Base class for RefundLogisticsInfoBottomSheetDialogFragment. inject() casts this object to that
 * type and the component to RefundLogisticsInfoSheetInjector, so a mismatch throws
 * ClassCastException.
 */
public abstract class Hilt_RefundLogisticsInfoBottomSheetDialogFragment extends BaseBottomSheetDialogFragment
        implements c {
    public ContextWrapper componentContext;

    public volatile g componentManager;

    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final g componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads set up componentContext before injecting; keep that order.
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when g.d of the stored context is this same activity. The
        // message says the fragment must not be retained across activities.
        d.d(
                componentContext == null
                        || g.d(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(g.c(inflater, this));
    }

    // Returns null while detached unless disableGetContextFix is set.
    @Override
    public Context getContext() {
        // The flag stays false until initializeComponentContext first runs, so a detached fragment
        // gets null before its first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built once from the first attached context and kept; a later attach never replaces it or
        // recomputes the flag.
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            disableGetContextFix = q.d.b.d.a.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the call, so injection happens at most once per instance.
            injected = true;
            ((RefundLogisticsInfoSheetInjector) generatedComponent())
                    .inject(((RefundLogisticsInfoBottomSheetDialogFragment) e
                            .a(this)));
        }
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return a
                .b(this, super.getDefaultViewModelProviderFactory());
    }
}
