/*
 * Registers SmsBroadcastRelayReceiver for dagger.android member injection. Its nested subcomponent
 * is an AndroidInjector for the receiver. The @Binds @IntoMap method contributes the subcomponent
 * Builder to the BroadcastReceiver injector map under SmsBroadcastRelayReceiver.class, so
 * injecting the receiver goes through that Builder.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.SmsBroadcastRelayReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ReceiverBindingModule_BindSmsBroadcastRelayReceiver$mobile_prodPinnedRelease
          .SmsBroadcastRelayReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindSmsBroadcastRelayReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindSmsBroadcastRelayReceiver$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(SmsBroadcastRelayReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      SmsBroadcastRelayReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface SmsBroadcastRelayReceiverSubcomponent
      extends AndroidInjector<SmsBroadcastRelayReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmsBroadcastRelayReceiver> {}
  }
}
