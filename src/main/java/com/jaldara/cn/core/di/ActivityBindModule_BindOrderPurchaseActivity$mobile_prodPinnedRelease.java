/*
 * Registers OrderPurchaseActivity with dagger-android injection. A map entry keyed by the
 * activity's class resolves to the subcomponent builder below. The builder takes the activity and
 * builds a graph of ActivityOrderPurchaseModule on top of the parent component.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.order.OrderPurchaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindOrderPurchaseActivity$mobile_prodPinnedRelease.OrderPurchaseActivitySubcomponent.class)
public abstract class ActivityBindModule_BindOrderPurchaseActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindOrderPurchaseActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(OrderPurchaseActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OrderPurchaseActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = ActivityOrderPurchaseModule.class
  )
  public interface OrderPurchaseActivitySubcomponent extends AndroidInjector<OrderPurchaseActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderPurchaseActivity> {
    }
  }
}
