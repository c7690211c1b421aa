/*
 * Layers a child-product injection step over DeliveryProductCustomizationActivity. A listener
 * added in the constructor triggers the overriding inject(), which asks the inherited component
 * for this class's own injector. A private flag limits that injection to a single run.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryInexpensiveChildProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryInexpensiveChildProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Separate from any flag in the parent, so the guard here depends only on this class.
     */
    public boolean injected10 = false;

    public Hilt_DeliveryInexpensiveChildProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // inject() is dispatched virtually, so parent listeners also run this override.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Returns immediately on repeat calls, for example when several listeners fire for one
        // context event.
        if (injected10) {
            return;
        }
        injected10 = true;
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException unless a superclass implements
        // GeneratedComponentManagerHolder.
        DeliveryInexpensiveChildProductCustomizationActivityInjector injector = ((DeliveryInexpensiveChildProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this is not a
        // DeliveryInexpensiveChildProductCustomizationActivity.
        injector.inject((DeliveryInexpensiveChildProductCustomizationActivity) this);
    }
}
