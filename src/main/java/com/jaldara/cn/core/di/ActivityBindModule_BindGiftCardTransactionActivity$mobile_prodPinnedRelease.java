/*
 * Registers GiftCardTransactionActivity for dagger.android injection. The module's single binding
 * places the activity's subcomponent builder in the class-keyed factory map that dispatch reads.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.pay.GiftCardTransactionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindModule_BindGiftCardTransactionActivity$mobile_prodPinnedRelease.GiftCardTransactionActivitySubcomponent.class)
public abstract class ActivityBindModule_BindGiftCardTransactionActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindGiftCardTransactionActivity$mobile_prodPinnedRelease() {
  }

  /**
   * Binds the builder as an AndroidInjector.Factory. The builder already implements that type, so
   * the binding is a plain type cast with no provider method.
   */
  @Binds
  @IntoMap
  @ActivityKey(GiftCardTransactionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      GiftCardTransactionActivitySubcomponent.Builder builder);

  /**
   * The subcomponent draws on ActivityGiftCardTransactionModule plus the parent graph, and gets a
   * fresh instance for each activity it injects.
   */
  @Subcomponent(
      modules = {
          ActivityGiftCardTransactionModule.class
      }
  )
  public interface GiftCardTransactionActivitySubcomponent extends AndroidInjector<GiftCardTransactionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GiftCardTransactionActivity> {
    }
  }
}
