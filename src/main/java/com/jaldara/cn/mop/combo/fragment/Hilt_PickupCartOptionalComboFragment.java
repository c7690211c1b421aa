/*
 * Connects the pickup cart optional combo fragment to Hilt injection. On attach it wraps the host
 * context once into componentContext and then calls inject(). inject() takes the component from a
 * FragmentComponentManager created lazily and at most once, and injects this object as
 * PickupCartOptionalComboFragment. getContext(), onGetLayoutInflater() and the view model factory
 * hand out wrapped objects, so lookups reach this fragment's component.
 */
package com.jaldara.cn.mop.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.combo.fragment.injector.PickupCartOptionalComboFragmentInjector;


import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupCartOptionalComboFragment extends PickupBaseOptionalComboFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    /**
     * Read only once, when the wrapper is first built; if it is true, getContext() keeps returning
     * the wrapper after the fragment's own context becomes null.
     */
    public boolean isHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once a manager exists; the second check under
        // componentLock stops two threads from each creating one.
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
        // Returns null before attach, and after detach unless isHiltContext was set, so a wrapper
        // is never built around a null context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivity = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injection, so a later call, such as one from the other
            // onAttach overload, returns at once.
            injected = true;
            PickupCartOptionalComboFragmentInjector injector = ((PickupCartOptionalComboFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectPickupCartOptionalComboFragment((PickupCartOptionalComboFragment) this);
        }
    }
}
