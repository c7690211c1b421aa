/*
 * Injects DeliveryPaymentDoneActivity through Hilt on top of PaymentDoneActivity. A listener
 * registered in the constructor calls inject() once the activity's context is available. inject()
 * takes its injector from a component manager that is created lazily under a lock, and the view
 * model factory shares that manager.
 */
package com.jaldara.cn.delivery.payment.activity;

import android.content.Context;

import com.jaldara.cn.drarovan.payment.activity.PaymentDoneActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.core.feature.delivery.payment.activity.DeliveryPaymentDoneActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryPaymentDoneActivity extends PaymentDoneActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager() never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DeliveryPaymentDoneActivity() {
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Context availability is dispatched during onCreate, so fields are injected before code
        // after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the thread that still finds null inside the lock creates
        // the manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Guard set first, so repeated calls are no-ops and injection happens once per instance.
        if (!injected) {
            injected = true;
            DeliveryPaymentDoneActivityInjector injector = ((DeliveryPaymentDoneActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The cast to the concrete subclass throws ClassCastException for any other subclass.
            injector.injectDeliveryPaymentDoneActivity((DeliveryPaymentDoneActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, which stays the fallback for view models the component
        // does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
