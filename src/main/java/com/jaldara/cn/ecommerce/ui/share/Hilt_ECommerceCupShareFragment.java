/*
 * Gives the share bottom sheet fragment its Hilt dependencies. On attach it wraps the host context
 * in a wrapper tied to this fragment, then injects the concrete subclass through the component
 * from componentManager(). getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * code and inflated views see the fragment's component. Because the wrapper is built once,
 * onAttach(Activity) rejects a reattach to a different activity.
 */
package com.jaldara.cn.ecommerce.ui.share;


import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.ecommerce.base.BaseSheetDialogFragment;

import app.share3.CupShareFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ECommerceCupShareFragment extends BaseSheetDialogFragment implements GeneratedComponentManager<Object> {
    /** The ContextWrapper returned by getContext(). */
    public ContextWrapper componentContext;

    /** When set, getContext() keeps returning the wrapper after the base context is gone. */
    public boolean hasHiltContext;

    /** The ComponentManager instance for this fragment, created on first use. */
    public volatile FragmentComponentManager component;

    /** Lock object for accessing the FragmentComponentManager instance. */
    public final Object componentLock = new Object();

    /**
     * @return The FragmentComponentManager instance, created through
     * createComponentManager() on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while no manager exists, and the second check
        // stops two racing threads from each creating one.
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
        // Example: after detach, super.getContext() is null; with hasHiltContext false this
        // returns null, and with it true the existing wrapper is still returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
            // Read together with the wrapper; a true result keeps getContext() returning the
            // wrapper after detach.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inject
    public boolean injected = false;

    public void inject() {
        if (!injected) {
             injected = true;
                CupShareFragmentInjector injector = (CupShareFragmentInjector) generatedComponent();
                UnsafeCasts.unsafeCast(this);
                injector.injectECommerceCupShareFragment((ECommerceCupShareFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Calls super first so that super.getContext() is non-null when
        // initializeComponentContext() builds the wrapper.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater's context lets views inflated by this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext(), so the check compares against the wrapper
        // from an earlier attach, if there was one.
        ContextWrapper componentContext = this.componentContext;
        // A first attach passes because no wrapper exists yet. A later attach to another activity
        // fails, because the existing wrapper still points at the old one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // When both onAttach overloads run, the componentContext null check and the injected flag
        // make the second pass a no-op.
        inject();
    }
}
