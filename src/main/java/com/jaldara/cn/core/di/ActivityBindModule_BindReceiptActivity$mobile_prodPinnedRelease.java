/*
 * Registers ReceiptActivity's injector factory under its class key. Each injection creates a fresh
 * subcomponent whose graph is ActivityReceiptModule plus the parent component.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.ReceiptActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityBindModule_BindReceiptActivity$mobile_prodPinnedRelease.ReceiptActivitySubcomponent.class
)
public abstract class ActivityBindModule_BindReceiptActivity$mobile_prodPinnedRelease {
  /**
   * The module is never instantiated, because its only method is abstract; the private constructor
   * keeps it that way.
   */
  private ActivityBindModule_BindReceiptActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ReceiptActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ReceiptActivitySubcomponent.Builder builder);

  @Subcomponent(modules = {
      ActivityReceiptModule.class
  })
  public interface ReceiptActivitySubcomponent extends AndroidInjector<ReceiptActivity> {
    // The activity passed to this Builder becomes a binding inside the subcomponent, so providers
    // in ActivityReceiptModule can take a ReceiptActivity as a parameter.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReceiptActivity> {}
  }
}
