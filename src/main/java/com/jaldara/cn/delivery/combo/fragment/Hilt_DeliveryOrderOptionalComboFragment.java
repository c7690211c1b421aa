/*
 * Gives the optional-combo fragment a context and a layout inflater wrapped by
 * FragmentComponentManager, and injects its members once the fragment is attached. Both onAttach
 * overloads build the cached wrapper first and then call inject(). The injected flag keeps
 * injection to a single run, however many attach callbacks arrive. getContext() then hands out
 * that same cached wrapper.
 */
package com.jaldara.cn.delivery.combo.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.delivery.combo.callback.OrderOptionalComboInjector;


public abstract class Hilt_DeliveryOrderOptionalComboFragment extends DeliveryBaseOptionalComboFragment {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    /**
     * The wrapper is built only on the first call, so later calls keep the same object.
     * hasComponentContext takes the flag's value at that moment, which lets getContext() keep
     * returning the wrapper after the host context has gone.
     */
    private void initializeOptionalComboComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, report none unless the flag says otherwise
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeOptionalComboComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so a second attach callback skips this block,
        // and so does a call made again while injection is under way.
        if (!injected) {
            injected = true;
            UnsafeCasts.unsafeCast(this);
            // The Hilt base below implements GeneratedComponentManager, so this cast holds.
            OrderOptionalComboInjector orderOptionalComboInjector = (OrderOptionalComboInjector) ((GeneratedComponentManager<?>) this).generatedComponent();
            UnsafeCasts.unsafeCast(this);
            orderOptionalComboInjector.inject((DeliveryOrderOptionalComboFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so super.getContext() is already set when the wrapper is
        // built from it.
        initializeOptionalComboComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater from the superclass, so views inflated through it get a
        // context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The check applies only when a wrapper already exists. That wrapper must belong to the
        // activity now attaching, or the state check fails with the message shown, because the
        // cached wrapper would still point at the earlier activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeOptionalComboComponentContext();
        inject();
    }
}
