/*
 * Hooks field injection into a customization activity's startup. The constructor registers a
 * context-available listener. The first time the context is ready, that listener calls inject(),
 * which takes the activity's component from the holder and passes the concrete activity to its
 * injector.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryRecommendProductFromPopupCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryRecommendProductFromPopupCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Set on the first inject() call, so later calls from the listener or anywhere else inject
     * only once.
     */
    public boolean isInjected;
    
    public Hilt_DeliveryRecommendProductFromPopupCustomizationActivity() {
        super();
        this.isInjected = false;
        this._initHiltInternalSubclass();
    }
    
    private void _initHiltInternalSubclass() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliveryRecommendProductFromPopupCustomizationActivity.this.inject();
            }
        });
    }
    
    @Override
    public void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            UnsafeCasts.unsafeCast(this);
            // The holder cast depends on a supertype implementing GeneratedComponentManagerHolder;
            // if none does, it throws ClassCastException.
            final DeliveryRecommendProductFromPopupCustomizationActivityInjector deliveryRecommendProductFromPopupCustomizationActivityInjector = (DeliveryRecommendProductFromPopupCustomizationActivityInjector) ((GeneratedComponentManagerHolder)this).generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless this object is a
            // DeliveryRecommendProductFromPopupCustomizationActivity.
            deliveryRecommendProductFromPopupCustomizationActivityInjector.inject((DeliveryRecommendProductFromPopupCustomizationActivity)this);
        }
    }
}
