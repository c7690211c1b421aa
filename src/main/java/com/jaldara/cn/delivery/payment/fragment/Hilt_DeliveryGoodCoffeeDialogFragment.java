/*
 * Injects a dialog fragment built on DialogFragmentWithImageAndClose through Hilt. On attach it
 * creates a context wrapper over the host once and injects the concrete
 * DeliveryGoodCoffeeDialogFragment from a lazily built fragment component. That wrapper is
 * returned by getContext and used by onGetLayoutInflater, so inflated views see the same
 * component. The view model factory draws on the component manager as well.
 */
package com.jaldara.cn.delivery.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.payment.fragment.DialogFragmentWithImageAndClose;

import androidx.lifecycle.ViewModelProvider;

import app.core.feature.delivery.payment.fragment.DeliveryGoodCoffeeDialogFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGoodCoffeeDialogFragment extends DialogFragmentWithImageAndClose implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Created on the first attach or getContext with a host, and kept for the life of the
     * instance.
     */
    public ContextWrapper componentContext;

    /**
     * Stores the FragmentGetContextFix flag; true keeps getContext returning the wrapper once the
     * host context is null.
     */
    public boolean isComponentContext;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Two checks around the lock let only one thread create the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is kept as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // With no host context, null is returned unless the flag is true, in which case the cached
        // wrapper is returned.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Later calls leave an existing wrapper untouched, even when the host context has changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is raised before injecting, so both onAttach overloads together still inject
        // only once.
        if (!injected) {
            injected = true;
            DeliveryGoodCoffeeDialogFragmentInjector injector = ((DeliveryGoodCoffeeDialogFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The cast throws ClassCastException unless this is a
            // DeliveryGoodCoffeeDialogFragment.
            injector.injectDeliveryGoodCoffeeDialogFragment((DeliveryGoodCoffeeDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater's context is wrapped so views inflated for this dialog can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
                savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across activities would now belong to a different activity
        ContextWrapper componentContext = this.componentContext;
        // A cached wrapper for a different activity makes this throw IllegalStateException, since
        // that wrapper would never be rebuilt.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The androidx super call also runs onAttach(Activity) for an activity host, so the
        // guarded calls that follow are usually no-ops.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
