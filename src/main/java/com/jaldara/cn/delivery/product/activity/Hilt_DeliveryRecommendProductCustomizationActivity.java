/*
 * Adds a recommendation-specific injection step over DeliveryProductCustomizationActivity. A
 * listener registered in the constructor calls the overriding inject(), which fetches this class's
 * own injector from the inherited component. A flag private to this class limits that injection to
 * one run.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryRecommendProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryRecommendProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Separate from any parent flag, so the guard here is self-contained.
     */
    public boolean injected13 = false;

    public Hilt_DeliveryRecommendProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // Since inject() is virtual, parent listeners also land in the override below.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Every call after the first returns at once, which absorbs calls from multiple listeners.
        if (injected13) {
            return;
        }
        injected13 = true;
        UnsafeCasts.unsafeCast(this);
        // The cast throws ClassCastException unless some superclass implements
        // GeneratedComponentManagerHolder.
        DeliveryRecommendProductCustomizationActivityInjector injector = ((DeliveryRecommendProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this is not a
        // DeliveryRecommendProductCustomizationActivity.
        injector.inject((DeliveryRecommendProductCustomizationActivity) this);
    }
}
