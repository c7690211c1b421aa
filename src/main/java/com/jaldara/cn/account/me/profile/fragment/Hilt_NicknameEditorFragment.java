package com.jaldara.cn.account.me.profile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.profile.fragment.injector.NicknameEditorFragmentInjector;

import com.jaldara.cn.account.common.base.BaseFragment;

import j.q.u0;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

/**
 * Fragment base that keeps one wrapped context per instance and injects its members on the first
 * attach.
 */
public abstract class Hilt_NicknameEditorFragment extends BaseFragment implements c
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
        // Returns null when there is no host context, unless usesParentContext was set when the
        // wrapper was made. Then the stored wrapper is returned.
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
        // The wrapper is built and usesParentContext is set on the first call only, and later
        // attaches keep them.
        if (componentContext == null) {
            componentContext = g.b(super.getContext(), this);
            usesParentContext = q.d.b.d.a.a(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            NicknameEditorFragmentInjector injector = (NicknameEditorFragmentInjector) generatedComponent();
            e.a(this);
            injector.inject((NicknameEditorFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads reach this call, and the injected flag limits injection to one
        // run.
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
        // This check runs before initializeComponentContext, so it compares the activity with the
        // wrapper from an earlier attach. On the first attach the wrapper is null and the
        // condition holds.
        d.d(
                wrappedContext == null || g.d(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
