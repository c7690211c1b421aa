/*
 * Adds Hilt field injection to a rating dialog built on BaseDialogFragment. Attaching wraps the
 * host context once, then the component manager, built on first use, provides a component. That
 * component is cast to RatingDialogInjector and injects this object as a
 * DeliveryRatingDialogFragment, at most once per instance. getContext, the inflater and the
 * ViewModel factory reuse the same wrapper and component.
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

import app.delivery.order.RatingDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryRatingDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapped host context, null until initializeComponentContext first runs and then never
     * replaced.
     */
    public ContextWrapper componentContext;

    /**
     * Filled from the FragmentGetContextFix flag at init; when true, getContext returns the cached
     * wrapper even with no base context.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so a reader outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Ensures only one injection, since both onAttach overloads call inject().
     */
    public boolean injected = false;

    /**
     * Double-checked lazy init: the lock is taken only while the manager is still null, and the
     * check repeats inside it.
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
     * Replaceable by a subclass; componentManager() calls it at most once.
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
        // Null before attach, and after detach unless the flag check at init gave true.
        if (super.getContext() == null && !contextIsHiltComponent) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through as the delegate, so ViewModels get a factory
        // tied to this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Built only on the first call, so the first host is kept; onAttach(Activity) guards
        // against a different one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked before injection so any later call returns at once.
            injected = true;
            // ClassCastException here if the component does not implement RatingDialogInjector.
            RatingDialogInjector injector = (RatingDialogInjector) generatedComponent();
            // Hands this object to the injector typed as DeliveryRatingDialogFragment, so the
            // instance must be that subclass.
            injector.injectRatingDialog(UnsafeCasts.<DeliveryRatingDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // super first, so the base context exists to be wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context carrying this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A wrapper from an earlier attach must share this activity, or IllegalStateException is
        // thrown.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
