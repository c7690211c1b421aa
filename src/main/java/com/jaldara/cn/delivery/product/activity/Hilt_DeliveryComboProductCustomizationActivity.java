/*
 * Adds a combo-specific injection step on top of DeliveryProductCustomizationActivity. A listener
 * registered in the constructor calls the overriding inject(), which asks the inherited component
 * for this class's own injector. A private flag limits the injection to one run.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryComboProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryComboProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Separate from any parent flag, so this class's guard stands on its own.
     */
    public boolean injected7 = false;

    public Hilt_DeliveryComboProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // Because inject() dispatches virtually, any listener the parent registered also lands in
        // this override.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Repeat calls, such as a second listener on the same event, return without injecting.
        if (injected7) {
            return;
        }
        injected7 = true;
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException unless some superclass implements
        // GeneratedComponentManagerHolder.
        DeliveryComboProductCustomizationActivityInjector injector = ((DeliveryComboProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // The cast fails if this is not a DeliveryComboProductCustomizationActivity.
        injector.inject((DeliveryComboProductCustomizationActivity) this);
    }
}
