/*
 * Adds Hilt injection to ChooseAvatarFragment, a bottom-sheet dialog fragment. When the fragment
 * attaches, initializeComponentContext() wraps the host context with a FragmentComponentManager
 * wrapper, and inject() passes the fragment to ChooseAvatarFragmentInjector. Both attach overloads
 * run these two steps, and the null and flag checks make a repeat a no-op. getContext() returns
 * the wrapper, or null once the fragment is detached, unless the FragmentGetContextFix flag says
 * to keep the parent context. onGetLayoutInflater() wraps the inflater's context with this
 * fragment.
 */
package com.jaldara.cn.account.me.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.profile.fragment.injector.ChooseAvatarFragmentInjector;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChooseAvatarFragment extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Created on the first initializeComponentContext() call and reused from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Read from FragmentGetContextFix at wrapper creation. When true, getContext() stays non-null
     * after the host context is gone.
     */
    public boolean usesParentContext;
    /**
     * Lazily built by componentManager(). It is volatile to support the double-checked read there.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking ensures only one FragmentComponentManager is built, even if two
        // threads call this method at the same time.
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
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
        // Returns null when the fragment is not attached and the flag is false. Otherwise the
        // cached wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory, which stays the fallback for
        // ViewModels that Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Guarded by a null check, so the wrapper and the flag are captured once, from the first
        // host context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Set before the injector runs, so injection happens once across both attach paths.
            injected = true;
            // Throws ClassCastException if the fragment component does not implement
            // ChooseAvatarFragmentInjector.
            ChooseAvatarFragmentInjector injector = (ChooseAvatarFragmentInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.injectChooseAvatarFragment((ChooseAvatarFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper has to be created before inject(), which needs the component.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated with this inflater get a context tied to this fragment, so they can reach
        // its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // An empty wrapper means this is the first attach, and the check passes. An existing
        // wrapper must belong to the same activity; otherwise IllegalStateException is thrown
        // before any re-injection.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
