package com.jaldara.cn.delivery.confirm.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.confirm.fragment.inject.VoucherFragmentInjector;

import app.drarovan.coupon.viewmodel.ListViewModel;

import com.jaldara.cn.drarovan.coupon.fragment.DraroVanVoucherFragment;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Voucher fragment for delivery whose members are injected once, on first attach, through its own
 * component manager.
 */
public abstract class Hilt_DeliveryVoucherFragment extends DraroVanVoucherFragment implements c {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public volatile g componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public Context getContext() {
        // Without a host context, report none unless the flag says otherwise
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Runs once per instance. hasComponentContext changes only together with the first wrapper.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            hasComponentContext = q.d.b.d.a.a(super.getContext());
        }
    }

    public final g componentManager() {
        // Double-checked locking. The volatile field and the lock ensure createComponentManager
        // runs at most once, even across threads.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public g createComponentManager() {
        return new g(this);
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first makes later calls from either onAttach overload no-ops.
        if (!injected) {
            injected = true;
            VoucherFragmentInjector voucherFragmentInjector = (VoucherFragmentInjector) generatedComponent();
            e.a(this);
            voucherFragmentInjector.inject((DeliveryVoucherFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // If the framework forwards this to onAttach(Activity), the once-only guards stop setup
        // and injection from repeating.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(g.c(layoutInflater, this));
    }

    @Override
    public ListViewModel getViewModel() {
        return super.getVoucherViewModel();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach always passes, since no wrapper exists before it.
        d.d(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
