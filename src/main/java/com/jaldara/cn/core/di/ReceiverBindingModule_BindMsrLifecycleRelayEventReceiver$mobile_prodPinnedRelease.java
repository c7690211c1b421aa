/*
 * Sets up injection for MsrLifecycleEventRelayReceiver by declaring its subcomponent and adding
 * that subcomponent's builder to the receiver injector map under the receiver class. The map key
 * uses the receiver's class name, while the module name orders the words differently.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.MsrLifecycleEventRelayReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindMsrLifecycleRelayEventReceiver$mobile_prodPinnedRelease.MsrLifecycleEventRelayReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindMsrLifecycleRelayEventReceiver$mobile_prodPinnedRelease {
  /**
   * Being abstract with a private constructor, the class serves only as annotation metadata and is
   * never instantiated.
   */
  private ReceiverBindingModule_BindMsrLifecycleRelayEventReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The binding adds the builder to the broadcast receiver factory map under
   * MsrLifecycleEventRelayReceiver.class.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(MsrLifecycleEventRelayReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(MsrLifecycleEventRelayReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface MsrLifecycleEventRelayReceiverSubcomponent extends AndroidInjector<MsrLifecycleEventRelayReceiver> {
    /**
     * seedInstance and build are inherited from AndroidInjector.Builder, and no members are added
     * here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MsrLifecycleEventRelayReceiver> {
    }
  }
}
