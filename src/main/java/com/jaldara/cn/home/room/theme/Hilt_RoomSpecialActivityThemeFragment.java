/*
 * Wires Hilt injection into a BaseFragment subclass. When attached, the fragment wraps its host
 * context once in a component-aware ContextWrapper and injects RoomSpecialActivityThemeFragment a
 * single time. It does this through the injector returned by its lazily built
 * FragmentComponentManager, which generatedComponent, componentManager and inject all share.
 * getContext returns the cached wrapper, and a later attach must use the same activity. Inflaters
 * and the default ViewModel factory are routed through Hilt as well.
 */
package com.jaldara.cn.home.room.theme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.home.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomSpecialActivityThemeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in getOrCreateComponentManager safely publishes
     * the manager across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Taken from the host context when the wrapper is built. While it is false, getContext returns
     * null once the fragment's own context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Ensures the injector runs only once per instance, even though both attach overloads call
     * inject.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand, so getContext can be called before onAttach has built it.
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws on a reattach to another activity, since the cached wrapper and the injected
        // members belong to the first activity.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives inflated views a context through which they can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // The outer test skips the lock on the usual path. The inner test, inside the lock, makes
        // sure only one manager is ever created under a race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            RoomSpecialActivityThemeFragment_GeneratedInjector injector = (RoomSpecialActivityThemeFragment_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectRoomSpecialActivityThemeFragment((RoomSpecialActivityThemeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models built through this fragment come from its Hilt component when supported, and
        // otherwise from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
