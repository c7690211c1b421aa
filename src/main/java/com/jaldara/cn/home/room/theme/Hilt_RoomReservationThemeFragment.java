/*
 * Adds Hilt injection to a BaseFragment subclass. Both onAttach overloads build a ContextWrapper
 * around the host context once and then inject RoomReservationThemeFragment a single time. The
 * injector comes from the component held by a lazily created FragmentComponentManager, which
 * generatedComponent, componentManager and inject all share. getContext hands out the cached
 * wrapper. Layout inflation and the default ViewModel factory go through Hilt, so views and view
 * models see the same component.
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

public abstract class Hilt_RoomReservationThemeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile, as the double-checked locking below requires, so that a reader never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set from the host context together with componentContext. While it is false, getContext
     * reports null whenever the fragment has no underlying context.
     */
    public boolean disableGetContextFix;

    /**
     * Stops a second onAttach, or the other overload, from injecting again.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Lazy build, so a getContext call made before attach still yields the wrapper.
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
        // Rejects a reattach to a different activity, because componentContext and the injected
        // members were set up for the first one.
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
        // Inflated views get a context that can reach this fragment's component.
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
        // The first null test avoids locking once the manager is set. The second, under the lock,
        // keeps two threads from creating separate managers.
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
            RoomReservationThemeFragment_GeneratedInjector injector = (RoomReservationThemeFragment_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectRoomReservationThemeFragment((RoomReservationThemeFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-enabled view models are created from this fragment's component, and all others fall
        // back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
