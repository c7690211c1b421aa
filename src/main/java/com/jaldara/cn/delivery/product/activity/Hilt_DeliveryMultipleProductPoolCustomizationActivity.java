/*
 * Adds an injection step for the multiple-product-pool activity on top of
 * DeliveryProductCustomizationActivity. Its constructor registers a listener that calls the
 * overriding inject(), which reads this class's own injector from the inherited component. A
 * private flag ensures this runs once.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryMultipleProductPoolCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryMultipleProductPoolCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Not shared with any parent flag, so this guard relies only on this class.
     */
    public boolean injected12 = false;

    public Hilt_DeliveryMultipleProductPoolCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // Because inject() is virtual, any parent listener also runs this override.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Returns on every call after the first, so several listeners firing does no extra work.
        if (injected12) {
            return;
        }
        injected12 = true;
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException unless a superclass implements
        // GeneratedComponentManagerHolder.
        DeliveryMultipleProductPoolCustomizationActivityInjector injector = ((DeliveryMultipleProductPoolCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this object is not a
        // DeliveryMultipleProductPoolCustomizationActivity.
        injector.inject((DeliveryMultipleProductPoolCustomizationActivity) this);
    }
}
