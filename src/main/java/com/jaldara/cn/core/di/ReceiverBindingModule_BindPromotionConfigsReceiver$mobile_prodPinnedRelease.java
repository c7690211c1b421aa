/*
 * Registers PromotionConfigsReceiver for injection. The abstract binding adds the subcomponent's
 * Builder to the receiver-keyed injector map, and dagger.android looks up that Builder to produce
 * an AndroidInjector for each instance it injects.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.PromotionConfigsReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindPromotionConfigsReceiver$mobile_prodPinnedRelease.PromotionConfigsReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindPromotionConfigsReceiver$mobile_prodPinnedRelease {
  /**
   * The private constructor keeps the module from being instantiated, because it holds only
   * abstract declarations.
   */
  private ReceiverBindingModule_BindPromotionConfigsReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The entry is keyed by PromotionConfigsReceiver.class, so lookups for a subclass or another
   * receiver never reach this factory.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(PromotionConfigsReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      PromotionConfigsReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface PromotionConfigsReceiverSubcomponent extends AndroidInjector<PromotionConfigsReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PromotionConfigsReceiver> {
    }
  }
}
