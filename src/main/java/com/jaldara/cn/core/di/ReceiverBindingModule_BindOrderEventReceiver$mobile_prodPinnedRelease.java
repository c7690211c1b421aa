/*
 * Makes OrderEventReceiver injectable. The map entry below stores the subcomponent Builder under
 * the receiver's class, and at injection time dagger.android uses that Builder to create a
 * subcomponent whose inject call fills the receiver's @Inject members.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.OrderEventReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindOrderEventReceiver$mobile_prodPinnedRelease.OrderEventReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindOrderEventReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindOrderEventReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The parameter type is the Builder, which already implements AndroidInjector.Factory, so no
   * provide method is needed. Only this key may map to it.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(OrderEventReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      OrderEventReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface OrderEventReceiverSubcomponent extends AndroidInjector<OrderEventReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OrderEventReceiver> {
    }
  }
}
