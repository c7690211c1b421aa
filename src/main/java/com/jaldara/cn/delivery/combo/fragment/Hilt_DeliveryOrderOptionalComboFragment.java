package com.jaldara.cn.delivery.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cart.viewmodel.ProductListViewModel;

import app.delivery.combo.callback.OrderOptionalComboInjector;

import q.d.b.e.e.g;
import q.d.c.c;
import q.d.c.d;
import q.d.c.e;

public abstract class Hilt_DeliveryOrderOptionalComboFragment extends DeliveryBaseOptionalComboFragment {
    public ContextWrapper componentContext;
    public boolean hasComponentContext;
    public boolean injected = false;

    /**
     * Creates the wrapper only once. Later calls keep the first wrapper and flag, even after a new
     * attach.
     */
    private void initializeOptionalComboComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = g.b(super.getContext(), this);
            this.hasComponentContext = q.d.b.d.a.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a host context, report none unless the flag says otherwise
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeOptionalComboComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so the other onAttach path, or any repeat call, does
        // nothing.
        if (!injected) {
            injected = true;
            e.a(this);
            // This class does not implement c, so the concrete subclass must, or this cast throws
            // ClassCastException.
            OrderOptionalComboInjector orderOptionalComboInjector = (OrderOptionalComboInjector) ((c) this).generatedComponent();
            e.a(this);
            orderOptionalComboInjector.inject((DeliveryOrderOptionalComboFragment) this);
        }
    }

    @Override
    public ProductListViewModel getComboViewModel() {
        return super.getOptionalComboViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeOptionalComboComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(g.c(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach always passes, because no wrapper exists yet.
        d.d(contextWrapper == null || g.d(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeOptionalComboComponentContext();
        inject();
    }
}
