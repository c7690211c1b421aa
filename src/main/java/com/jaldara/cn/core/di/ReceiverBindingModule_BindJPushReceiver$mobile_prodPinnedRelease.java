/*
 * Declares the subcomponent that injects JPushReceiver and registers its builder in the receiver
 * injector map, keyed by JPushReceiver.class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.JPushReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindJPushReceiver$mobile_prodPinnedRelease.JPushReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindJPushReceiver$mobile_prodPinnedRelease {
  /**
   * The type cannot be instantiated, since it is abstract with a private constructor.
   */
  private ReceiverBindingModule_BindJPushReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * Injecting a JPushReceiver looks up its class in the receiver factory map and finds this
   * builder.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(JPushReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(JPushReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface JPushReceiverSubcomponent extends AndroidInjector<JPushReceiver> {
    /**
     * The builder relies on the seedInstance and build methods inherited from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JPushReceiver> {
    }
  }
}
