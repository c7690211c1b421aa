/*
 * Injects the promotion-redeem fragment through Hilt. Either onAttach overload first builds a
 * context wrapper around the host context, then fetches the injector from a lazily created
 * fragment component and injects the concrete DeliveryInexpensiveRedeemFragment. The component
 * manager is shared by generatedComponent and the view model factory. The cached wrapper is what
 * getContext returns, and onGetLayoutInflater wraps inflaters the same way.
 */
package com.jaldara.cn.delivery.inexpensive.redeem.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.jaldara.cn.drarovan.base.fragment.BaseInexpensiveRedeemFragment;

import app.core.feature.delivery.inexpensive.redeem.fragment.DeliveryInexpensiveRedeemFragmentInjector;

import o.x.a.p0.c.promotion.PromotionViewModel2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryInexpensiveRedeemFragment<T , VM extends PromotionViewModel2<T>> extends BaseInexpensiveRedeemFragment<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path of componentManager(); volatile makes a manager
     * published by one thread fully visible to the others.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Built once by initializeComponentContext and reused afterwards; null until the first attach,
     * or the first getContext call while a host context exists.
     */
    public ContextWrapper componentContext;

    /**
     * Stores the FragmentGetContextFix flag read when the wrapper is built; true lets getContext
     * keep returning the wrapper after the host context has gone null.
     */
    public boolean isComponentContext;

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from each creating a manager.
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
     * Overridable factory; componentManager() calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the fallback, so view models Hilt knows come
        // from the component and all others come from the usual factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null only when the host context is gone and the flag is false. For example,
        // after detach with the flag true, the old wrapper is still returned.
        if (super.getContext() == null && !isComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, and later calls keep it even if the host
        // changes, which is why onAttach(Activity) checks the activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before injecting, so a second attach overload or a reentrant call does
        // nothing; fields are injected once per instance.
        if (!injected) {
            injected = true;
            DeliveryInexpensiveRedeemFragmentInjector injector = ((DeliveryInexpensiveRedeemFragmentInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The cast to the concrete subclass throws ClassCastException if this object is some
            // other subclass.
            injector.injectDeliveryInexpensiveRedeemFragment((DeliveryInexpensiveRedeemFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's context with this fragment, so views inflated through it can reach
        // the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
                savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment kept across activities would now belong to a different activity
        ContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if the cached wrapper's activity differs from the one now
        // attaching. The wrapper is never rebuilt, so going on would leave it tied to the old
        // activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // In androidx this super call also reaches onAttach(Activity) when the host is an
        // activity, so the two guarded calls below usually find their work already done.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
