/*
 * Base fragment that gets its subclass injected by Hilt on attach and hands out a Hilt-wrapped
 * context. Each onAttach overload first builds baseContext from the host context, then calls
 * inject. inject casts the generated component of a lazily created FragmentComponentManager to
 * VerifyMobileFragmentInjector and passes in this fragment. getContext returns the stored wrapper,
 * and onGetLayoutInflater wraps the inflater's context the same way. The Activity overload also
 * refuses to reattach to a different activity than the one the wrapper was built for.
 */
package com.jaldara.cn.ui.signIn;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.login.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.login.signin.VerifyMobileFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_VerifyMobileFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper baseContext;

    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully published
     * by another thread.
     */
    public volatile FragmentComponentManager component;

    public final Object lock = new Object();

    public boolean injected = false;

    /**
     * Read from the library flag at the same time baseContext is built. It decides whether
     * getContext keeps returning the wrapper after the fragment loses its host context.
     */
    public boolean disableGetContextFix;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The second null check, made inside the lock, keeps two racing
        // threads from creating two managers.
        if (component == null) {
            synchronized (lock) {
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
        // Detached with the fix enabled: null is returned instead of the stale wrapper. Detached
        // with the fix disabled: the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once, because baseContext is never reset here. A later attach therefore reuses
        // the first wrapper and the flag read alongside it.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the dependencies of this fragment once, through the generated component.
     */
    public void inject() {
        // Guards against double injection when both onAttach overloads run on one attach.
        if (!injected) {
            injected = true;
            ((VerifyMobileFragmentInjector) generatedComponent()).inject(UnsafeCasts.<VerifyMobileFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injecting, so getContext already returns it while injected
        // code runs.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Gives layouts inflated by this fragment the same fragment-aware wrapper, not the bare
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this activity. Otherwise checkState
        // throws IllegalStateException with this message.
        Preconditions.checkState(
                baseContext == null
                        || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
