/*
 * Gives a bottom-sheet dialog fragment its Hilt dependency injection. On attach it wraps the host
 * context in a component-aware ContextWrapper and then injects the concrete
 * RoomPackageDetailDialogFragment once, through the injector interface it gets from the fragment's
 * component. The component manager is built lazily and shared by generatedComponent,
 * componentManager and inject. componentContext is built once, backs getContext, and is checked
 * against later attaches. Inflaters and the default ViewModel factory are also routed through
 * Hilt.
 */
package com.jaldara.cn.home.room.theme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoomPackageDetailDialogFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in getOrCreateComponentManager hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read from the host context when componentContext is first built. While it is false,
     * getContext returns null once the fragment has no underlying context, instead of returning
     * the cached wrapper.
     */
    public boolean disableGetContextFix;

    /**
     * Lets inject run the injector at most once, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper lazily, so getContext also works when called before onAttach has
        // built it.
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
        // Fails if a wrapper from an earlier attach points to a different activity, because the
        // cached wrapper and the injected members belong to that old activity.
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
        // Wraps the inflater's context so that views inflated by this fragment can reach the
        // fragment's component.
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
        // The unlocked test skips the lock once the manager exists. The second test, inside the
        // lock, stops two racing threads from each creating a manager.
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
            RoomPackageDetailDialogFragment_GeneratedInjector injector = (RoomPackageDetailDialogFragment_GeneratedInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectRoomPackageDetailDialogFragment((RoomPackageDetailDialogFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models requested through this fragment get built from its component, and other
        // view models fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
