/*
 * Injects dependencies into PickupStoreListFragment through Dagger Hilt's FragmentComponentManager
 * once the fragment attaches. Each onAttach overload lets the superclass attach first.
 * initializeComponentContext() then wraps the host context with createContextWrapper into
 * baseContext, and inject() passes this fragment to the PickupStoreListFragmentInjector obtained
 * from generatedComponent(). getContext() and onGetLayoutInflater() hand out that wrapped context
 * in place of the plain one, and the default ViewModel factory becomes Hilt's fragment factory
 * around the superclass factory. baseContext, disableGetContextFix and injected are each set at
 * most once.
 */
package com.jaldara.cn.mop.ui.stores;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mop.stores.PickupStoreListFragmentInjector;

import com.jaldara.cn.mop.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupStoreListFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach and never reassigned after it.
     */
    public ContextWrapper baseContext;

    /**
     * Read from the host context in initializeComponentContext(); when true, getContext() keeps
     * returning the wrapper after the superclass context is gone.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Outer check skips the lock after creation; inner check, under componentLock, stops two
        // threads from each building a FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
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
    public Context getContext() {
        // No context before attachment unless disableGetContextFix is set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached when the superclass has a context or the fix is disabled; the first such call
        // may itself create baseContext.
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegate);
    }

    public final void initializeComponentContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both calls read super.getContext(), which is set only after super.onAttach, so each
            // overload calls this after its super call.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Injection runs only once; later calls do nothing.
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless generatedComponent() returns a
            // PickupStoreListFragmentInjector.
            PickupStoreListFragmentInjector injector = ((PickupStoreListFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectStoreListFragment(((PickupStoreListFragment) this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both overloads call inject(); the injected flag keeps the fragment from being injected
        // twice when both run for one attach.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is rebuilt from the context createContextWrapper returns, not the superclass inflater as is.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, or when the activity found from baseContext is this same activity. A reattach to
        // another activity would otherwise keep the old baseContext.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
