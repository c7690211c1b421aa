/*
 * Injects the product customization activity, whose base is typed on CartProduct. A listener added
 * in the constructor calls inject() once the context is available. inject() fetches the injector
 * from a lazily built activity component and injects the concrete
 * DeliveryProductCustomizationActivity. The same manager backs generatedComponent and the view
 * model factory.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;
import android.os.Parcelable;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.delivery.customization.model.DeliveryProductCustomizationActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryProductCustomizationActivity extends DeliveryBaseProductCustomizationActivity<com.jaldara.cn.drarovan.cart.entry.response.CartProduct> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked check in componentManager() never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DeliveryProductCustomizationActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // Fires inside onCreate; a subclass that overrides inject() receives this call instead of
        // the method below.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: one manager per instance even if two threads race.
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
     * Overridable factory; componentManager() invokes it at most once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // Guard set before the injector call; later or reentrant calls inject nothing.
        if (!injected) {
            injected = true;
            DeliveryProductCustomizationActivityInjector injector = ((DeliveryProductCustomizationActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException if this instance is not a
            // DeliveryProductCustomizationActivity.
            injector.inject((DeliveryProductCustomizationActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory stays as the fallback for view models the component lacks.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
