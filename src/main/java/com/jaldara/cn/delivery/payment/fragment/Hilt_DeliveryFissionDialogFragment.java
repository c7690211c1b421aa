/*
 * Injects a dialog fragment that extends FissionDialogFragment through Hilt. Each onAttach
 * overload builds a context wrapper over the host once, then injects the concrete
 * DeliveryFissionDialogFragment using a lazily created fragment component. getContext hands out
 * that wrapper, and onGetLayoutInflater wraps inflaters too, so inflated views see this fragment's
 * component. The component manager also backs the view model factory.
 */
package com.jaldara.cn.delivery.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.payment.fragment.FissionDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.core.feature.delivery.payment.fragment.DeliveryFissionDialogFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryFissionDialogFragment<T extends Parcelable> extends FissionDialogFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager() sees a complete manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Cached wrapper; once set it is never replaced, even on a later attach.
     */
    public ContextWrapper componentContext;

    /**
     * True when the FragmentGetContextFix flag is disabled, in which case getContext keeps
     * returning the wrapper after detach.
     */
    public boolean isComponentContext;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The inner null check under the lock ensures one manager even when two threads race past
        // the outer check.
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
        // View models known to Hilt come from the component; others fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Null is returned only with no host context and the flag false. For example, after detach
        // with the flag true, the stale wrapper is returned instead.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Builds the wrapper only on the first call; the flag is read from the same host context
        // at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Setting the flag before injecting makes the second onAttach call and any reentrant call
        // skip injection.
        if (!injected) {
            injected = true;
            DeliveryFissionDialogFragmentInjector injector = ((DeliveryFissionDialogFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if this instance is not a DeliveryFissionDialogFragment.
            injector.injectDeliveryFissionDialogFragment((DeliveryFissionDialogFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views inflated for this dialog reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
                savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across activities would now belong to a different activity
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when the existing wrapper belongs to another activity; the
        // wrapper is not rebuilt, so it would keep pointing at the old activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // In androidx this also runs onAttach(Activity) for an activity host, so the guarded steps
        // below usually do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
