/*
 * Adds Hilt field injection to an order progress dialog built on BaseDialogFragment. When either
 * onAttach overload runs, the host context is wrapped once and the lazily created component
 * manager yields a component. That component, cast to OrderProgressDialogInjector, injects the
 * DeliveryOrderProgressDialogFragment subclass at most once. getContext, the inflater and the
 * ViewModel factory share the wrapper and component.
 */
package com.jaldara.cn.delivery.ui.order;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.delivery.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.order.OrderProgressDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryOrderProgressDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped for this fragment, created once on first initializeComponentContext
     * call and then reused.
     */
    public ContextWrapper componentContext;

    /**
     * Set with componentContext from the FragmentGetContextFix flag; true lets getContext keep
     * returning the wrapper after the base context turns null.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so the check outside the lock sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when both attach overloads call inject().
     */
    public boolean injected = false;

    /**
     * Double-checked lazy creation: the lock is taken only while the field is null, and the check
     * repeats inside it.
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
     * Overridable factory for the manager, called at most once through componentManager().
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
        // Returns null before attach, and after detach when the flag check at init gave false.
        if (super.getContext() == null && !contextIsHiltComponent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate, so ViewModels get a factory bound to this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Later attaches skip this, so the first host stays wrapped; onAttach(Activity) checks
        // that host still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Flipped before injecting, making later calls no-ops.
            injected = true;
            // Throws ClassCastException when the component lacks OrderProgressDialogInjector.
            OrderProgressDialogInjector injector = (OrderProgressDialogInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectOrderProgressDialog((DeliveryOrderProgressDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super first, so there is a base context to wrap.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context links inflated views to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // An existing wrapper must belong to the attaching activity; a mismatch throws
        // IllegalStateException instead of keeping the old context.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
