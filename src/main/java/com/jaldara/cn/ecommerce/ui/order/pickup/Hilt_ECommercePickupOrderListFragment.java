/*
 * Injects the dependencies of ECommercePickupOrderListFragment, which extends BaseFragment through
 * this class. Each onAttach overload builds componentContext from the host context if needed and
 * then calls inject(). inject() fetches the component from a lazily created
 * FragmentComponentManager and injects the subclass through
 * ECommercePickupOrderListFragment_GeneratedInjector at most once. getContext() returns the cached
 * wrapper, and onGetLayoutInflater() wraps the inflater's context with this fragment.
 */
package com.jaldara.cn.ecommerce.ui.order.pickup;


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

import com.jaldara.cn.ecommerce.base.BaseFragment;

import com.jaldara.cn.ecommerce.ui.order.pickup.ECommercePickupOrderListFragment_GeneratedInjector;

/**
 * Base class for ECommercePickupOrderListFragment. inject() casts this object to that type
 * and the component to ECommercePickupOrderListFragment_GeneratedInjector, so a mismatch throws ClassCastException.
 */
public abstract class Hilt_ECommercePickupOrderListFragment extends BaseFragment
        implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper of the first host context; it is returned by getContext() from then on.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * Left false until the wrapper is built; it then holds the host's choice on whether
     * getContext() may return the wrapper without a host.
     */
    public boolean disableGetContextFix;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily created with double-checked locking.
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is unset, and the second check keeps a single
        // instance when threads race.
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
    public void onAttach(Context context) {
        // Calling super.onAttach first gives initializeComponentContext() a non-null
        // super.getContext() to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach whose activity differs from the one behind the cached wrapper; a first
        // attach passes since componentContext is null.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped with this fragment, so inflated views get a
        // fragment-bound context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Returns null while detached unless disableGetContextFix is set.
    @Override
    public Context getContext() {
        // If the fragment was never attached, the flag is still false, and null comes back here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call does any work, so onAttach and getContext() can both call this
        // safely in any order after attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first means the second onAttach callback of the same attach skips
            // injection.
            injected = true;
            ((ECommercePickupOrderListFragment_GeneratedInjector) generatedComponent())
                    .inject(((ECommercePickupOrderListFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
