/*
 * Connects a fixed-price combo customization screen, built on
 * BaseFixedPriceComboCustomizationActivity, to dependency injection. The constructor registers a
 * listener, and once the activity's context is available that listener calls inject. inject takes
 * the component from the lazily created ActivityComponentManager and passes the concrete activity
 * to ComboCustomizationActivityInjector. The same cached manager also backs generatedComponent.
 */
package com.jaldara.cn.mop.ui.combo;

import android.content.Context;

import com.jaldara.cn.drarovan.combo.activity.BaseFixedPriceComboCustomizationActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.mop.combo.ComboCustomizationActivityInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PickupFixedPriceComboCustomizationActivity extends BaseFixedPriceComboCustomizationActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked read in componentManager sees a fully built manager even
     * when another thread wrote it.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_PickupFixedPriceComboCustomizationActivity() {
        super();
        _initHiltInternal();
    }

    public final void _initHiltInternal() {
        // ComponentActivity fires this listener during onCreate, so the injected fields are set
        // before a subclass's code after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Runs the generated member injection only once.
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call during injection returns at once
            // instead of injecting twice.
            injected = true;
            ComboCustomizationActivityInjector injector = ((ComboCustomizationActivityInjector) generatedComponent());
            UnsafeCasts.unsafeCast(this);
            // The downcast needs the runtime object to be a
            // PickupFixedPriceComboCustomizationActivity; any other subclass throws
            // ClassCastException here.
            injector.injectComboCustomizationActivity(((PickupFixedPriceComboCustomizationActivity) this));
        }
    }
}
