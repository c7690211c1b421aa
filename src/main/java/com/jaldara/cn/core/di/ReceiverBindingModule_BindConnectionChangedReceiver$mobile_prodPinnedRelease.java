/*
 * Wires ConnectionChangedReceiver into receiver injection by declaring its subcomponent and
 * binding that subcomponent's builder into the injector factory map, keyed by the receiver class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.ConnectionChangedReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindConnectionChangedReceiver$mobile_prodPinnedRelease.ConnectionChangedReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindConnectionChangedReceiver$mobile_prodPinnedRelease {
  /**
   * Abstract with a private constructor, so no instance of this module type is ever created.
   */
  private ReceiverBindingModule_BindConnectionChangedReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * Registers the builder under ConnectionChangedReceiver.class, and injecting a receiver of that
   * class obtains its injector through this map entry.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(ConnectionChangedReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(ConnectionChangedReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface ConnectionChangedReceiverSubcomponent extends AndroidInjector<ConnectionChangedReceiver> {
    /**
     * The builder's seedInstance and build come from AndroidInjector.Builder, and the framework
     * supplies the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConnectionChangedReceiver> {
    }
  }
}
