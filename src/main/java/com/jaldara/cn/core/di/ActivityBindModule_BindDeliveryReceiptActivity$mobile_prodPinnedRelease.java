/*
 * Lets dagger-android inject DeliveryReceiptActivity through a child subcomponent whose builder is
 * stored under the activity's class. The subcomponent includes ActivityDeliveryReceiptModule.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.DeliveryReceiptActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindDeliveryReceiptActivity$mobile_prodPinnedRelease.DeliveryReceiptActivitySubcomponent.class)
public abstract class ActivityBindModule_BindDeliveryReceiptActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindDeliveryReceiptActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeliveryReceiptActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryReceiptActivitySubcomponent.Builder builder);

  /**
   * ActivityDeliveryReceiptModule can use the activity instance that the builder seeds, and it can
   * use any binding from the parent component.
   */
  @Subcomponent(
      modules = {
          ActivityDeliveryReceiptModule.class
      }
  )
  public interface DeliveryReceiptActivitySubcomponent extends AndroidInjector<DeliveryReceiptActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeliveryReceiptActivity> {}
  }
}
