/*
 * Registers a subcomponent for injecting MkpReceiver and binds its builder into the broadcast
 * receiver injector map under MkpReceiver.class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.MkpReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindMkpReceiver$mobile_prodPinnedRelease.MkpReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindMkpReceiver$mobile_prodPinnedRelease {
  /**
   * With an abstract class and a private constructor, no instance of this module is ever made.
   */
  private ReceiverBindingModule_BindMkpReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * This entry is keyed by MkpReceiver.class, so it is the factory used when that receiver is
   * injected.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(MkpReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(MkpReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface MkpReceiverSubcomponent extends AndroidInjector<MkpReceiver> {
    /**
     * The builder adds no methods and inherits seedInstance and build from
     * AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MkpReceiver> {
    }
  }
}
