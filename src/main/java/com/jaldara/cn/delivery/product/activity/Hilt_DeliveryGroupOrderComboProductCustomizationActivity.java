/*
 * Extends DeliveryGroupOrderProductCustomizationActivity with another injection step. A listener
 * added in the constructor calls the overriding inject(), which fetches this class's own injector
 * through the GeneratedComponentManagerHolder interface and injects the combo subclass. A private
 * flag ensures that happens once.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryGroupOrderComboProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeliveryGroupOrderComboProductCustomizationActivity extends DeliveryGroupOrderProductCustomizationActivity {
    /**
     * Owned by this class alone, so the guard works regardless of flags in the parent.
     */
    public boolean injected9 = false;

    public Hilt_DeliveryGroupOrderComboProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // With inject() overridden below, any parent listener also calls that override rather than
        // the parent's version.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Makes extra calls from multiple listeners harmless by returning at once.
        if (injected9) {
            return;
        }
        injected9 = true;
        UnsafeCasts.unsafeCast(this);
        // The cast to GeneratedComponentManagerHolder throws ClassCastException unless a
        // superclass implements it.
        DeliveryGroupOrderComboProductCustomizationActivityInjector injector = ((DeliveryGroupOrderComboProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this is not a
        // DeliveryGroupOrderComboProductCustomizationActivity.
        injector.inject((DeliveryGroupOrderComboProductCustomizationActivity) this);
    }
}
