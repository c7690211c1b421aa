/*
 * Connects OrderDetailReceiver to Dagger injection. The subcomponent declared below is listed on
 * the module, and its Builder is entered into the broadcast receiver injector map under the
 * OrderDetailReceiver key, where dagger.android finds it when a receiver asks to be injected.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.OrderDetailReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindOrderDetailReceiver$mobile_prodPinnedRelease.OrderDetailReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindOrderDetailReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindOrderDetailReceiver$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @BroadcastReceiverKey(OrderDetailReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      OrderDetailReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderDetailReceiverSubcomponent extends AndroidInjector<OrderDetailReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderDetailReceiver> {
    }
  }
}
