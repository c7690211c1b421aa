/*
 * Provides injection for MkcReceiver through its own subcomponent, whose builder is bound into the
 * receiver injector factory map under MkcReceiver.class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.MkcReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindMkcReceiver$mobile_prodPinnedRelease.MkcReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindMkcReceiver$mobile_prodPinnedRelease {
  /**
   * This module type is abstract and its constructor is private, so it is never created as an
   * object.
   */
  private ReceiverBindingModule_BindMkcReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The MkcReceiver.class key ties this subcomponent builder to that receiver in the multibound
   * map.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(MkcReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(MkcReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface MkcReceiverSubcomponent extends AndroidInjector<MkcReceiver> {
    /**
     * The builder is empty and takes seedInstance and build from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MkcReceiver> {
    }
  }
}
