/*
 * Gives InputInvoiceInformationFragment injected fields and a Hilt-aware context when it attaches.
 * Each onAttach overload first wraps the host context in a fragment-bound ContextWrapper through
 * initializeComponentContext, then calls inject. inject takes the component from a lazily built
 * FragmentComponentManager as InputInvoiceInformationMembersInjector. getContext and
 * onGetLayoutInflater hand out the wrapper instead of the raw context, so inflated views see the
 * fragment's component, and the view-model factory is wrapped with Hilt's fragment factory.
 */
package com.jaldara.cn.account.invoice.creation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseFragment;

import app.account.invoice.ui.InputInvoiceInformationMembersInjector;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InputInvoiceInformationFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * The wrapper is created once per instance and kept across later attaches, so the fragment
     * must return to the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * This is copied from the FragmentGetContextFix flag; when true, getContext keeps returning
     * the wrapper even after the fragment loses its host context.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // This throws IllegalStateException if a wrapper already exists and points to a different
        // activity, for example a retained fragment re-attached after its activity was recreated.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initializeComponentContext and inject both guard themselves, so running them again when
        // both onAttach overloads fire for one attach is harmless.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag false, this returns null just as a plain
        // fragment would.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            InputInvoiceInformationMembersInjector injector = (InputInvoiceInformationMembersInjector) generatedComponent();
            UnsafeCasts.unsafeCast(this);
            injector.inject((InputInvoiceInformationFragment) this);
        }
    }
}
