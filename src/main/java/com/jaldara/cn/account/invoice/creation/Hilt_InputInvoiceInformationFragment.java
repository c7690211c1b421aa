package com.jaldara.cn.account.invoice.creation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.jaldara.cn.account.common.base.BaseFragment;

import app.account.invoice.ui.InputInvoiceInformationMembersInjector;

import j.q.u0;

import q.d.b.e.e.g;

import q.d.c.c;

import q.d.c.d;

import q.d.c.e;

public abstract class Hilt_InputInvoiceInformationFragment extends BaseFragment implements c {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public volatile g componentManager;
    public boolean injected = false;

    @Override
    public u0.b_2 getDefaultViewModelProviderFactory() {
        return q.d.b.e.d.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // contextWrapper is never cleared, so a later attach keeps the first one. Only this
        // Activity overload checks the new activity against it; the message names the failure.
        d.d(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The context is set up before injection. The injected flag keeps injection to one run
        // across both onAttach overloads and repeated attaches.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one does no check against an earlier context.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(g.c(super.onGetLayoutInflater(bundle), this));
    }

    public final void initializeComponentContext() {
        // Runs only on the first call. Later attaches keep the original wrapper and the original
        // hasHiltContext value.
        if (this.contextWrapper == null) {
            this.contextWrapper = g.b(super.getContext(), this);
            this.hasHiltContext = q.d.b.d.a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first initialization. Once hasHiltContext is true, the
        // stored wrapper is still returned after detach, when super.getContext() is null.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    // Lazily creates the component manager with double-checked locking.
    public final g componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public g createComponentManager() {
        // componentManager() calls this at most once per instance, under componentLock.
        return new g(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a failed injection is not retried by a later onAttach.
            this.injected = true;
            InputInvoiceInformationMembersInjector injector = (InputInvoiceInformationMembersInjector) generatedComponent();
            e.a(this);
            // This cast only holds when the runtime class is InputInvoiceInformationFragment or a
            // subclass.
            injector.inject((InputInvoiceInformationFragment) this);
        }
    }
}
