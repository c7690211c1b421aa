/*
 * Gives CustomerProfileReceiver an injector: the subcomponent below injects it, and its builder is
 * added to the receiver injector map under the CustomerProfileReceiver class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.CustomerProfileReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindCustomerProfileReceiver$mobile_prodPinnedRelease.CustomerProfileReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindCustomerProfileReceiver$mobile_prodPinnedRelease {
  /**
   * The private constructor on an abstract class means this type is only read for its annotations
   * and is never built.
   */
  private ReceiverBindingModule_BindCustomerProfileReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * A duplicate key in the map would clash with this entry, because each receiver class maps to
   * one AndroidInjector.Factory, here the subcomponent builder.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(CustomerProfileReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(CustomerProfileReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface CustomerProfileReceiverSubcomponent extends AndroidInjector<CustomerProfileReceiver> {
    /**
     * The builder is empty and inherits seedInstance and build from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CustomerProfileReceiver> {
    }
  }
}
