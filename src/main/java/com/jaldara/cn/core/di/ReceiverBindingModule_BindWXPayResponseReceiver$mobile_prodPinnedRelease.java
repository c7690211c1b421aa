/*
 * Supplies the injector for WXPayResponseReceiver. The subcomponent Builder is bound into the
 * receiver-keyed map, and dagger.android retrieves it by the receiver's class to create the
 * subcomponent that performs member injection.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.WXPayResponseReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindWXPayResponseReceiver$mobile_prodPinnedRelease.WXPayResponseReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindWXPayResponseReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindWXPayResponseReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The Builder is accepted as the factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory. The map allows a single entry per key.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(WXPayResponseReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      WXPayResponseReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface WXPayResponseReceiverSubcomponent extends AndroidInjector<WXPayResponseReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WXPayResponseReceiver> {
    }
  }
}
