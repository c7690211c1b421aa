/*
 * Registers GiftCardTransactionDetailActivity for dagger.android injection by adding its
 * subcomponent builder, under the activity class, to the map of injector factories.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardTransactionDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardTransactionDetailActivity$mobile_prodPinnedRelease.GiftCardTransactionDetailActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardTransactionDetailActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardTransactionDetailActivity$mobile_prodPinnedRelease() {
  }

  /**
   * The map key comes from ActivityKey. Without this entry, injecting the activity finds no
   * factory for its class.
   */
  @Binds
  @IntoMap
  @ActivityKey(GiftCardTransactionDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardTransactionDetailActivitySubcomponent.Builder builder);

  /**
   * ActivityGiftCardTransactionDetailModule adds bindings that only this activity's subcomponent
   * can use. Parent bindings stay reachable through the subcomponent.
   */
  @Subcomponent(
      modules = {
          ActivityGiftCardTransactionDetailModule.class
      }
  )
  public interface GiftCardTransactionDetailActivitySubcomponent extends AndroidInjector<GiftCardTransactionDetailActivity> {
    // The builder is seeded with the activity instance before build, which makes the instance
    // itself bindable.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardTransactionDetailActivity> {
    }
  }
}
