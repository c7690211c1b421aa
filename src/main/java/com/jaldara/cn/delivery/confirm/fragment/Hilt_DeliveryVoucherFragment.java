/*
 * Prepares the delivery voucher fragment by wrapping its context and inflater with
 * FragmentComponentManager, then injects it on attach through a component manager built once.
 * Attach builds the wrapper first, then inject() asks componentManager() for the component and
 * calls injectDeliveryVoucherFragment. The injected flag stops any further injection. getContext()
 * returns the cached wrapper, and the manager is created under componentManagerLock.
 */
package com.jaldara.cn.delivery.confirm.fragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.confirm.fragment.inject.VoucherFragmentInjector;


import com.jaldara.cn.drarovan.coupon.fragment.DraroVanVoucherFragment;



public abstract class Hilt_DeliveryVoucherFragment extends DraroVanVoucherFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    /**
     * volatile so the lock-free fast path in componentManager() never returns a partly constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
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

    public final void initializeComponentContext() {
        // Runs its body only while no wrapper exists. hasComponentContext is fixed from the flag
        // at that time and decides whether getContext() still returns the wrapper once the host
        // context is null.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The outer check lets callers skip the lock after the first creation. The inner check
        // ensures only one thread creates the manager.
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

    /**
     * Overridable. Its result is stored by componentManager() and reused from then on.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers the fragment-level view-model factory over the one from the superclass, which
        // serves as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before the injector runs, so later attach callbacks skip injection.
        if (!injected) {
            injected = true;
            VoucherFragmentInjector voucherFragmentInjector = (VoucherFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Calls injectDeliveryVoucherFragment on the component. The cast above throws
            // ClassCastException if the component is not a VoucherFragmentInjector.
            voucherFragmentInjector.injectDeliveryVoucherFragment((DeliveryVoucherFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext() is non-null when the wrapper is built.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a fresh wrapper tied to this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper built during an earlier attach must belong to the same activity now passed in.
        // A different activity fails the check with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
