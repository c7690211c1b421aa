package com.jaldara.cn.account.me.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.profile.fragment.injector.ChooseGenderDialogFragmentInjector;

import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Bottom-sheet dialog fragment base that wraps its context once and injects its members on the
 * first attach.
 */
public abstract class Hilt_ChooseGenderDialogFragment extends BaseBottomSheetDialogFragment implements c
{
    public ContextWrapper componentContext;
    public boolean usesParentContext;
    public volatile g componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final g componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public g createComponentManager() {
        return new g(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless usesParentContext was set when the wrapper was
        // built. In that case the kept wrapper is returned.
        if (super.getContext() == null && !usesParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and records usesParentContext. Later attaches
        // reuse both values.
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            usesParentContext = q.d.b.d.a.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ChooseGenderDialogFragmentInjector injector = (ChooseGenderDialogFragmentInjector) generatedComponent();
            e.a(this);
            injector.inject((ChooseGenderDialogFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads call this, and the injected flag makes sure injection happens
        // only once.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(g.c(
                super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The check is done before initializeComponentContext, so it tests the activity against
        // the wrapper from a previous attach. On the first attach the wrapper is null and the
        // condition passes.
        d.d(
                wrappedContext == null || g.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
