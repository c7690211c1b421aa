/*
 * Adds one more injection step: the constructor registers another context-available listener, and
 * the inject() override fetches this class's own injector from whatever component the object
 * exposes through GeneratedComponentManagerHolder. A flag private to this class limits that
 * injection to one run.
 */
package com.jaldara.cn.delivery.product.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.delivery.customization.model.DeliveryCalleVioProductCustomizationActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Adds injection for DeliveryCalleVioProductCustomizationActivity on top of its parent. This
 * inject override never calls super.inject.
 */
public abstract class Hilt_DeliveryCalleVioProductCustomizationActivity extends DeliveryProductCustomizationActivity {
    /**
     * Kept separate from any parent flag, so this override's guard does not depend on parent
     * state.
     */
    public boolean injected8 = false;

    public Hilt_DeliveryCalleVioProductCustomizationActivity() {
        super();
        _initHiltInternalSubclass();
    }

    private void _initHiltInternalSubclass() {
        // inject() is virtual, so this listener and any listener the parent registered both end up
        // in the override below.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Returns at once on later calls, for example when a second listener fires for the same
        // context.
        if (injected8) {
            return;
        }
        injected8 = true;
        UnsafeCasts.unsafeCast(this);
        // The cast succeeds only if a superclass implements GeneratedComponentManagerHolder;
        // otherwise it throws ClassCastException when the listener fires.
        DeliveryCalleVioProductCustomizationActivityInjector injector = ((DeliveryCalleVioProductCustomizationActivityInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
        UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException if this object is a different subclass of the parent.
        injector.inject((DeliveryCalleVioProductCustomizationActivity) this);
    }
}
