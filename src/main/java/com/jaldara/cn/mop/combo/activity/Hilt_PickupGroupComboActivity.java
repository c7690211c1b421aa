/*
 * Adds a second injection step for the group combo activity on top of PickupComboActivity. Its
 * constructor registers one more context-available listener, and the overriding inject() runs the
 * group injector once, guarded by its own groupInjected flag.
 */
package com.jaldara.cn.mop.combo.activity;

import android.content.Context;

import app.combo.activity.injector.PickupGroupComboActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupGroupComboActivity extends PickupComboActivity{
    public boolean groupInjected = false;
    public Hilt_PickupGroupComboActivity() {
        initGroupHiltInternal();
    }

    private void initGroupHiltInternal() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PickupGroupComboActivity.this.inject();
            }
        });
    }

    /**
     * Because this override replaces inject() for the whole object, every inject() call on it runs
     * this body, whichever listener makes it.
     */
    @Override
    public void inject() {
        if (!groupInjected) {
            groupInjected = true;
            UnsafeCasts.unsafeCast(this);
            // The cast throws ClassCastException unless a superclass implements
            // GeneratedComponentManager.
            PickupGroupComboActivityInjector injector = ((PickupGroupComboActivityInjector) ((GeneratedComponentManager<?>) this).generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectPickupGroupComboActivity((PickupGroupComboActivity) this);
        }
    }
}
