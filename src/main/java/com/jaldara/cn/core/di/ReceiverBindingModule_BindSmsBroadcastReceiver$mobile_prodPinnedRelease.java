/*
 * Lets dagger.android member-inject SmsBroadcastReceiver. The abstract @Binds method maps the
 * receiver's class key to the Builder of the nested subcomponent inside the BroadcastReceiver
 * injector map. When injection for that receiver is requested, the Builder from this entry creates
 * the subcomponent that performs it.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.SmsBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ReceiverBindingModule_BindSmsBroadcastReceiver$mobile_prodPinnedRelease
          .SmsBroadcastReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindSmsBroadcastReceiver$mobile_prodPinnedRelease {
  /**
   * The private constructor keeps this abstract module class from being instantiated.
   */
  private ReceiverBindingModule_BindSmsBroadcastReceiver$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(SmsBroadcastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      SmsBroadcastReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface SmsBroadcastReceiverSubcomponent
      extends AndroidInjector<SmsBroadcastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmsBroadcastReceiver> {}
  }
}
