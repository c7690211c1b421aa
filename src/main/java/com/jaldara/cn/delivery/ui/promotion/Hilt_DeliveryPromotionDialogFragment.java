/*
 * Adds Hilt field injection to a promotion bottom sheet built on BaseBottomSheetDialogFragment.
 * Either onAttach overload wraps the host context once, then gets a component from the component
 * manager, which is created on first use. That component is cast to PromotionDialogInjector and
 * injects the DeliveryPromotionDialogFragment subclass, at most once per instance. getContext, the
 * inflater and the ViewModel factory all use this wrapper or component.
 */
package com.jaldara.cn.delivery.ui.promotion;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.promotion.PromotionDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryPromotionDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped once by initializeComponentContext and kept for later calls; null
     * before that.
     */
    public ContextWrapper componentContext;

    /**
     * Comes from the FragmentGetContextFix flag at init; true makes getContext keep returning the
     * wrapper when the base context is null.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so the lock-free null check reads a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Stops injection from running twice, because both attach overloads call inject().
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the first caller builds the manager under the lock, and later calls
     * skip it.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this; componentManager() calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null before attach, and after detach if the flag check at init gave false.
        if (super.getContext() == null && !contextIsHiltComponent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory along as the delegate, giving ViewModels a factory bound
        // to this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the first host stays, and onAttach(Activity)
        // checks that it still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so later calls are no-ops.
            injected = true;
            // If the component lacks PromotionDialogInjector, this cast throws ClassCastException.
            PromotionDialogInjector injector = (PromotionDialogInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectPromotionDialog((DeliveryPromotionDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super first so there is a base context to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewrapping the inflater's context gives inflated views this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // An earlier wrapper must belong to the activity now attaching; otherwise
        // IllegalStateException is thrown.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
