/*
 * Adds Hilt field injection to a payment promotion bottom sheet built on
 * BaseBottomSheetDialogFragment. Attaching wraps the host context once and gets a component from
 * the component manager, which is created on first use. That component, cast to
 * PaymentPromotionInjector, injects the PaymentPromotionFragment subclass at most once.
 * getContext, the inflater and the default ViewModel factory share that wrapper and component.
 */
package com.jaldara.cn.delivery.ui.promotion;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.promotion.PaymentPromotionInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentPromotionFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, created on the first initializeComponentContext call and reused
     * afterward.
     */
    public ContextWrapper componentContext;

    /**
     * Set from the FragmentGetContextFix flag with the wrapper; true keeps getContext returning
     * the wrapper after the base context is null.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so the unlocked check in componentManager() sees a manager that is fully
     * initialized.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Keeps inject() to one run, because both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Double-checked lazy init: the first caller creates the manager under the lock, and later
     * callers return the field directly.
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
     * Overridable creation hook, called at most once by componentManager().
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
        // Returns null before attach, and after detach unless the flag check at init gave true.
        if (super.getContext() == null && !contextIsHiltComponent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so ViewModels come from a factory tied to
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Later attaches keep the first wrapper, and onAttach(Activity) verifies that the host is
        // unchanged.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set first so repeat calls return without injecting.
            injected = true;
            // Throws ClassCastException if the component does not implement
            // PaymentPromotionInjector.
            PaymentPromotionInjector injector = (PaymentPromotionInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectPaymentPromotion((PaymentPromotionFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super must run first so the base context can be wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context linked to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A wrapper already built must belong to the attaching activity, or this throws
        // IllegalStateException.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
