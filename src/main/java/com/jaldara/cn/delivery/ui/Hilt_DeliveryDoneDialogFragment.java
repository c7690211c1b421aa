/*
 * Injects the dependencies of DeliveryDoneDialogFragment and makes its context, inflater and
 * default view-model factory go through the fragment component. When the fragment attaches, the
 * host context is wrapped a single time. inject then reads the component from componentManager,
 * created lazily under componentLock, and gives this instance to DoneDialogInjector. Because both
 * onAttach overloads check the same wrapper and injected flag, the second call skips what the
 * first already did.
 */
package com.jaldara.cn.delivery.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.deeplink.DoneDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryDoneDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public final FragmentComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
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
        // Until the first attach the flag is false, so no host context means null is returned. If
        // the flag was read as true, the cached wrapper outlives detach and is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Creates the wrapper just once, after super.onAttach has made the host context
            // available.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public void inject() {
        if (!injected) {
            injected = true;
            ((DoneDialogInjector) generatedComponent()).injectDoneDialog(UnsafeCasts.<DeliveryDoneDialogFragment>unsafeCast(this));
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The new inflater sits on a fragment wrapper, so views inflated through it see the
        // wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException if a previously built wrapper resolves to another activity,
        // since keeping it would bind this fragment to a host it no longer belongs to.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
