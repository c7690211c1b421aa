/*
 * Connects a sticky bottom-sheet dialog to Hilt. On either onAttach overload it builds a context
 * wrapper tied to the fragment, then calls inject(). inject() fetches the fragment component from
 * a lazily created manager and hands the fragment to DrinkingHintDialogInjector; the injected flag
 * turns repeat calls into no-ops. getContext(), onGetLayoutInflater() and the view-model factory
 * all pass through Hilt's wrappers.
 */
package com.jaldara.cn.delivery.receipt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.baseui.dialog.sheet.StickyBottomSheetDialogFragment;

import app.delivery.receipt.dialog.injector.DrinkingHintDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryDrinkingHintBottomSheetDialogFragment extends StickyBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Volatile so the manager published inside the lock is visible, fully built, to readers
     * outside it.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock;
    public boolean disableGetContextFix;
    public boolean injected;
    
    public Hilt_DeliveryDrinkingHintBottomSheetDialogFragment() {
        super();
        this.componentContext = null;
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }
    
    public final void initializeComponentContext() {
        // Runs once per instance: after the wrapper exists, neither it nor disableGetContextFix is
        // recomputed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking after the first creation; the inner check stops two
        // threads from both creating a manager.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = this.createComponentManager();
                }
            }
        }
        return this.cachedComponentManager;
    }
    
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // With no base context and the fix active, this returns null rather than building a
        // wrapper over a null context.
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
            // The component must implement DrinkingHintDialogInjector, or this cast throws
            // ClassCastException.
            final DrinkingHintDialogInjector drinkingHintDialogInjector = (DrinkingHintDialogInjector)this.generatedComponent();
            UnsafeCasts.unsafeCast(this);
            drinkingHintDialogInjector.injectDrinkingHintDialog((DeliveryDrinkingHintBottomSheetDialogFragment)this);
        }
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        boolean attachedToSameActivity = true;
        // Only a retained fragment reattached to a different activity fails here; on the first
        // attach there is no wrapper yet, so the check passes.
        if (componentContext != null) {
            attachedToSameActivity = (FragmentComponentManager.findActivity(componentContext) == activity && attachedToSameActivity);
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public void onAttach(final Context context) {
        // If both onAttach overloads run for one attach, the second finds the wrapper and the
        // injected flag already set, so nothing is repeated.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Inflates through a Hilt-wrapped context so that views inflated for this dialog can reach
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
