/*
 * Connects PickupReceiptActivity to dagger-android. Its class keys a multibound map entry that
 * points at this subcomponent's builder. Injecting the activity builds that subcomponent with the
 * activity bound and only the parent's bindings available.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.mop.ui.PickupReceiptActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPickupReceiptActivity$mobile_prodPinnedRelease.PickupReceiptActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPickupReceiptActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPickupReceiptActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PickupReceiptActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PickupReceiptActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface PickupReceiptActivitySubcomponent extends AndroidInjector<PickupReceiptActivity> {
    /**
     * A fresh builder, and so a fresh subcomponent, is used each time an activity instance is
     * injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PickupReceiptActivity> {
    }
  }
}
