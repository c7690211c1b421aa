/*
 * Injects the redeem product customization activity, whose base is typed on
 * InexpensiveRedeemAddProduct. A listener registered in the constructor calls inject() when the
 * context becomes available. inject() pulls the injector from a lazily created activity component
 * and injects the concrete DeliveryInexpensiveRedeemProductCustomizationActivity. The component
 * manager is also used by the view model factory.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.customization.model.DeliveryInexpensiveRedeemProductCustomizationActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryInexpensiveRedeemProductCustomizationActivity extends DeliveryBaseProductCustomizationActivity<com.jaldara.cn.drarovan.confirm.entry.request.InexpensiveRedeemAddProduct> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the lock-free read in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DeliveryInexpensiveRedeemProductCustomizationActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Runs during onCreate, so injected fields are ready before code after super.onCreate uses
        // them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The inner check under the lock prevents two threads from both creating a manager.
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
     * Overridable factory for the manager, called at most once through componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so reentrant or repeated calls skip the injector.
        if (!injected) {
            injected = true;
            DeliveryInexpensiveRedeemProductCustomizationActivityInjector injector = ((DeliveryInexpensiveRedeemProductCustomizationActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless this is a
            // DeliveryInexpensiveRedeemProductCustomizationActivity.
            injector.inject((DeliveryInexpensiveRedeemProductCustomizationActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models the component does not supply fall back to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
