/*
 * Runs field injection for this customization activity once its context exists. A listener added
 * in the constructor calls inject(), which asks the holder for the component and passes the
 * activity to its injector.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryRedeemProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryRedeemProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Starts false; inject() sets it before doing any work, so a second call returns at once.
     */
    public boolean isInjected;
    
    public Hilt_DeliveryRedeemProductCustomizationActivity() {
        super();
        this.isInjected = false;
        this._initHiltInternalSubclass();
    }
    
    private void _initHiltInternalSubclass() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliveryRedeemProductCustomizationActivity.this.inject();
            }
        });
    }
    
    @Override
    public void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            UnsafeCasts.unsafeCast(this);
            final DeliveryRedeemProductCustomizationActivityInjector deliveryRedeemProductCustomizationActivityInjector = (DeliveryRedeemProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder)this).generatedComponent();
            UnsafeCasts.unsafeCast(this);
            // The downcast throws ClassCastException unless this object is a
            // DeliveryRedeemProductCustomizationActivity, so only that subclass can use this base.
            deliveryRedeemProductCustomizationActivityInjector.inject((DeliveryRedeemProductCustomizationActivity)this);
        }
    }
}
