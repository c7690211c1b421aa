/*
 * Hooks a dialog fragment into Hilt. It wraps the fragment's context so lookups reach the
 * fragment's component, creates that component lazily, and injects fields when the fragment
 * attaches. Both onAttach overloads build the wrapper and call inject(), and the injected flag
 * keeps injection to one run. getContext() and onGetLayoutInflater() hand out wrapped contexts,
 * and the view-model factory is routed through Hilt.
 */
package com.jaldara.cn.delivery.receipt.fragment;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.base.fragment.BaseDialogFragment;

import app.delivery.receipt.dialog.injector.CccDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;


public abstract class Hilt_DeliveryCccDialogFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext() call; once set it is kept, and it ties the
     * fragment to the activity found behind it.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Read from the base context when the wrapper is built. While it is false, getContext()
     * returns null whenever the fragment has no base context.
     */
    public boolean disableGetContextFix;
    public boolean injected;
    
    public Hilt_DeliveryCccDialogFragment() {
        super();
        this.componentContext = null;
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Both values are taken from the same base context, and only once; later calls find
            // the wrapper already set and change nothing, even after a reattach.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    // Generic holder accessor; delegates to the lazily created fragment manager.
    public GeneratedComponentManager<?> componentManager() {
        return this.lazyComponentManager();
    }
    
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.lazyComponentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // Example: for a detached fragment with the fix on, super.getContext() is null and null is
        // returned. With the fix disabled, the wrapper built earlier is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            final CccDialogInjector cccDialogInjector = (CccDialogInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            cccDialogInjector.injectCccDialog((DeliveryCccDialogFragment)this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean attachedToSameActivity = true;
        if (componentContext != null) {
            // A wrapper from an earlier attach must point at this same activity; otherwise
            // checkState throws with the message below.
            attachedToSameActivity = (FragmentComponentManager.findActivity(componentContext) == activity && attachedToSameActivity);
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Wraps the inflater's context so views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
    
    /**
     * Creates the manager once under the lock; the volatile field lets later calls skip locking.
     */
    public final FragmentComponentManager lazyComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
