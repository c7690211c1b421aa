/*
 * Adds an injection step for DeliveryInexpensiveProductCustomizationActivity over
 * DeliveryProductCustomizationActivity. A listener registered in the constructor calls the
 * overriding inject(), which reads this class's own injector from the inherited component. A
 * private flag limits the work to one run.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryInexpensiveProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryInexpensiveProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Private to this level, so the guard does not depend on state in the parent.
     */
    public boolean injected11 = false;

    public Hilt_DeliveryInexpensiveProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // Parent listeners reach the override below too, because inject() is virtual.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Extra calls from multiple listeners return without injecting again.
        if (injected11) {
            return;
        }
        injected11 = true;
        UnsafeCasts.unsafeCast(this);
        // The cast succeeds only if a superclass implements GeneratedComponentManagerHolder;
        // otherwise it throws ClassCastException.
        DeliveryInexpensiveProductCustomizationActivityInjector injector = ((DeliveryInexpensiveProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if the instance is another subclass of the parent.
        injector.inject((DeliveryInexpensiveProductCustomizationActivity) this);
    }
}
