/*
 * Connects the pickup payment-done dialog, built on BaseDialogFragment, to dependency injection.
 * Attaching builds a context wrapper once and then runs inject, which takes the component from a
 * lazily created FragmentComponentManager. inject hands the concrete
 * PickupSecretPaymentDoneDialogFragment to PickupSecretPaymentDoneDialogInjector. getContext and
 * onGetLayoutInflater return wrappers tied to this fragment.
 */
package com.jaldara.cn.mop.ui.pickup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.mop.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.mop.pickup2.PickupSecretPaymentDoneDialogInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupSecretPaymentDoneDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Assigned once and never reset, so it stays bound to the activity of the first attach.
     */
    public ContextWrapper componentContext;

    /**
     * Defaults to false, which makes getContext return null before the first attach; it is set
     * only in initializeComponentContext.
     */
    public boolean hasHiltContext;

    public boolean injected = false;

    public Hilt_PickupSecretPaymentDoneDialogFragment() {
        super();
    }

    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached, null is returned unless the get-context fix is disabled.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        // When attached, this builds the wrapper if needed and returns it in place of the plain
        // host context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext, because calling the overridden getContext would loop back
            // into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs the generated member injection only once.
    public void inject() {
        if (!injected) {
            injected = true;
            PickupSecretPaymentDoneDialogInjector injector = ((PickupSecretPaymentDoneDialogInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The downcast requires a PickupSecretPaymentDoneDialogFragment at runtime; any other
            // subclass throws ClassCastException.
            injector.injectSecretPaymentDoneDialog(((PickupSecretPaymentDoneDialogFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both steps are guarded, so running them again after onAttach(Activity) has already done
        // them changes nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when componentContext already belongs to a different
        // activity, as with a fragment kept across a recreated activity.
        Preconditions.checkState(((contextWrapper == null) || (FragmentComponentManager.findActivity(contextWrapper) == activity)), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
