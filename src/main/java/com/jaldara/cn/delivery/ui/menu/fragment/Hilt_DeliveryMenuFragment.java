/*
 * Adds Hilt field injection to a menu fragment built on DefaultMenuFragment. Either onAttach
 * overload first wraps the host context once, then builds the fragment component manager on first
 * use. It then casts that manager's component to MenuFragmentInjector and injects the
 * DeliveryMenuFragment subclass, at most once per instance. getContext, the layout inflater and
 * the default ViewModel factory all use the same wrapper or component.
 */
package com.jaldara.cn.delivery.ui.menu.fragment;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.core.menu.fragments.DefaultMenuFragment;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.menu.fragment.MenuFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeliveryMenuFragment extends DefaultMenuFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context, built once by initializeComponentContext and then kept;
     * null until that first call.
     */
    public ContextWrapper componentContext;

    /**
     * Set together with componentContext from the FragmentGetContextFix flag; when true,
     * getContext keeps returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextIsHiltComponent;

    /**
     * Volatile so the unlocked null check in componentManager() sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Guards inject(), because both onAttach overloads call it and members must be injected only
     * once.
     */
    public boolean injected = false;

    /**
     * Double-checked lazy init: the first caller creates the manager under the lock, and later
     * callers skip the lock.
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
     * Not final, so a subclass can supply its own manager; componentManager() calls it at most
     * once.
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
        // Before attach both conditions hold, so this returns null. After detach it returns null
        // only if the flag check at init gave false.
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
        // Runs only once, so later attaches reuse the first wrapper; onAttach(Activity) checks
        // that this wrapper still matches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHiltComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second call is a no-op.
            injected = true;
            // Throws ClassCastException if the component does not implement MenuFragmentInjector.
            MenuFragmentInjector injector = (MenuFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectDeliveryMenuFragment((DeliveryMenuFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // super runs first so the base context exists before it is wrapped.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context so views inflated here see this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // If a wrapper already exists, its activity must be the one now attaching, or this throws
        // IllegalStateException instead of keeping a stale context.
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        inject();
    }
}
