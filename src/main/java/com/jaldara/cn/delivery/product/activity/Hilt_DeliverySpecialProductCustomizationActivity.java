/*
 * Supplies field injection for this customization activity. The constructor adds a listener that
 * calls inject() once a context exists, and inject() fetches the component and passes itself to
 * the matching injector.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliverySpecialProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverySpecialProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    public boolean isInjected;
    
    public Hilt_DeliverySpecialProductCustomizationActivity() {
        super();
        this.isInjected = false;
        this._initHiltInternalSubclass();
    }
    
    private void _initHiltInternalSubclass() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliverySpecialProductCustomizationActivity.this.inject();
            }
        });
    }
    
    @Override
    public void inject() {
        // The flag is checked and set before the component lookup, so a call that throws partway
        // still leaves the instance marked injected and is not retried.
        if (!this.isInjected) {
            this.isInjected = true;
            UnsafeCasts.unsafeCast(this);
            final DeliverySpecialProductCustomizationActivityInjector deliverySpecialProductCustomizationActivityInjector = (DeliverySpecialProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder)this).generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // Throws ClassCastException unless this object is a
            // DeliverySpecialProductCustomizationActivity, so the cast limits which subclass may
            // extend this base.
            deliverySpecialProductCustomizationActivityInjector.inject((DeliverySpecialProductCustomizationActivity)this);
        }
    }
}
