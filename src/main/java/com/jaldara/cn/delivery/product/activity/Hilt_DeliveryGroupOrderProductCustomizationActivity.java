/*
 * Injects the group-order product customization activity, whose base is typed on
 * DeliveryProductInCart. The constructor registers a context-available listener that calls
 * inject(). inject() takes its injector from a lazily built activity component and injects the
 * concrete DeliveryGroupOrderProductCustomizationActivity. The same manager also backs
 * generatedComponent and the view model factory.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.customization.model.DeliveryGroupOrderProductCustomizationActivityInjector;

import app.drarovan.productdetail.ProductDetailViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupOrderProductCustomizationActivity extends DeliveryBaseProductCustomizationActivity<com.jaldara.cn.delivery.common.model.DeliveryProductInCart> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so threads taking the unlocked path of componentManager() see a complete manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DeliveryGroupOrderProductCustomizationActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Fires inside onCreate, so fields are filled before code after super.onCreate runs; a
        // subclass that overrides inject() receives this call instead.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the thread still seeing null under the lock creates the
        // manager.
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
     * Overridable factory, called at most once per instance through componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Set before the injector call so any repeat or reentrant call injects nothing.
        if (!injected) {
            injected = true;
            DeliveryGroupOrderProductCustomizationActivityInjector injector = ((DeliveryGroupOrderProductCustomizationActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if this instance is not a
            // DeliveryGroupOrderProductCustomizationActivity.
            injector.inject((DeliveryGroupOrderProductCustomizationActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback for view models the component does not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
