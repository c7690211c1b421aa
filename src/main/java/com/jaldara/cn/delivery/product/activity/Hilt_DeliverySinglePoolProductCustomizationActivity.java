/*
 * Injects this customization activity when its context becomes available, going from a listener
 * registered in the constructor through inject() to the component's injector.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliverySinglePoolProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliverySinglePoolProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    public boolean isInjected;
    
    public Hilt_DeliverySinglePoolProductCustomizationActivity() {
        super();
        this.isInjected = false;
        this._initHiltInternalSubclass();
    }
    
    /**
     * Registered during construction, before any lifecycle callback, so the listener is already in
     * place when ComponentActivity reports its context at the start of onCreate.
     */
    private void _initHiltInternalSubclass() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_DeliverySinglePoolProductCustomizationActivity.this.inject();
            }
        });
    }
    
    @Override
    public void inject() {
        if (!this.isInjected) {
            this.isInjected = true;
            UnsafeCasts.unsafeCast(this);
            final DeliverySinglePoolProductCustomizationActivityInjector deliverySinglePoolProductCustomizationActivityInjector = (DeliverySinglePoolProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder)this).generatedComponent();
            UnsafeCasts.unsafeCast(this);
            deliverySinglePoolProductCustomizationActivityInjector.inject((DeliverySinglePoolProductCustomizationActivity)this);
        }
    }
}
