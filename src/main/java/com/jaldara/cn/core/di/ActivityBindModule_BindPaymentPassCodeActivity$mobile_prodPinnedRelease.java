/*
 * Registers an injector factory for PaymentPassCodeActivity, keyed by its class. Injection looks
 * up that key and passes the activity to the builder below. The builder then creates a
 * subcomponent that adds no modules of its own.
 */
package com.jaldara.cn.core.di;

import android.app.Activity;

import com.jaldara.cn.ui.account.PaymentPassCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindModule_BindPaymentPassCodeActivity$mobile_prodPinnedRelease.PaymentPassCodeActivitySubcomponent.class)
public abstract class ActivityBindModule_BindPaymentPassCodeActivity$mobile_prodPinnedRelease {
  private ActivityBindModule_BindPaymentPassCodeActivity$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(PaymentPassCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PaymentPassCodeActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface PaymentPassCodeActivitySubcomponent extends AndroidInjector<PaymentPassCodeActivity> {
    /**
     * The builder is left abstract for Dagger to implement; it is the factory that the map binding
     * hands out.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentPassCodeActivity> {
    }
  }
}
