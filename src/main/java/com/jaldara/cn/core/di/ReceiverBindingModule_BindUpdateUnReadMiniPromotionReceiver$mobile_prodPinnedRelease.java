/*
 * Gives UpdateUnReadMiniPromotionReceiver its injector. The @Binds entry puts the subcomponent
 * Builder into the broadcast receiver map under this class, and dagger.android takes the Builder
 * from that map to build a subcomponent that injects the receiver's fields.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.UpdateUnReadMiniPromotionReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindUpdateUnReadMiniPromotionReceiver$mobile_prodPinnedRelease.UpdateUnReadMiniPromotionReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindUpdateUnReadMiniPromotionReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindUpdateUnReadMiniPromotionReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * Binding the Builder itself works because it implements AndroidInjector.Factory. The class key
   * must stay unique across every module feeding this map.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(UpdateUnReadMiniPromotionReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      UpdateUnReadMiniPromotionReceiverSubcomponent.Builder builder);

  /**
   * Each injection creates one of these subcomponents. It inherits bindings from the parent
   * component that lists this module.
   */
  @Subcomponent
  public interface UpdateUnReadMiniPromotionReceiverSubcomponent extends AndroidInjector<UpdateUnReadMiniPromotionReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateUnReadMiniPromotionReceiver> {
    }
  }
}
