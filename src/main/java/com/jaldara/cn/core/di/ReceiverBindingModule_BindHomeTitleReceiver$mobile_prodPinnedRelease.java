/*
 * Makes HomeTitleReceiver injectable by declaring its subcomponent and registering the
 * subcomponent builder in the broadcast receiver injector map under HomeTitleReceiver.class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.HomeTitleReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindHomeTitleReceiver$mobile_prodPinnedRelease.HomeTitleReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindHomeTitleReceiver$mobile_prodPinnedRelease {
  /**
   * The private constructor plus abstract class allow no instance, and only the annotations
   * matter.
   */
  private ReceiverBindingModule_BindHomeTitleReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * Binds the builder as the AndroidInjector.Factory for HomeTitleReceiver in the multibound
   * receiver map, keyed by that class.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(HomeTitleReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(HomeTitleReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface HomeTitleReceiverSubcomponent extends AndroidInjector<HomeTitleReceiver> {
    /**
     * seedInstance and build are inherited unchanged from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeTitleReceiver> {
    }
  }
}
