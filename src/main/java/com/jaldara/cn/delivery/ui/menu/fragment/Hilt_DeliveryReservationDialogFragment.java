/*
 * Adds Hilt field injection to a reservation bottom dialog built on BaseBottomDialogFragment. On
 * attach, the host context is wrapped once, then the lazily built component manager supplies a
 * component. That component is cast to ReservationDialogInjector and injects the
 * DeliveryReservationDialogFragment subclass, at most once per instance. getContext, the inflater
 * and the default ViewModel factory reuse that wrapper or component.
 */
package com.jaldara.cn.delivery.ui.menu.fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.drarovan.base.fragment.BaseBottomDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.menu.fragment.ReservationDialogInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryReservationDialogFragment extends BaseBottomDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Cached wrapper over the host context; null until initializeComponentContext first runs, then
     * never replaced.
     */
    public ContextWrapper componentContext;

    /**
     * Taken from the FragmentGetContextFix flag at init; true makes getContext hand back the
     * wrapper even when the base context is gone.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so the unlocked check in componentManager() reads a fully built manager written by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Keeps inject() to one run, since both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: only the first caller creates the manager, and later calls return
     * the cached field without locking.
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
     * Overridable hook; componentManager() calls it at most once.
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
        // Passes the superclass factory in as the delegate, giving ViewModels a factory bound to
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so a later attach keeps the first host, which
        // onAttach(Activity) verifies.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so repeat calls do nothing.
            injected = true;
            // A component that does not implement ReservationDialogInjector makes this cast throw
            // ClassCastException.
            ReservationDialogInjector injector = (ReservationDialogInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectReservationDialog((DeliveryReservationDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base context must exist before it is wrapped, so super goes first.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context linked to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A wrapper left from an earlier attach must point at the same activity; otherwise this
        // throws IllegalStateException.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
