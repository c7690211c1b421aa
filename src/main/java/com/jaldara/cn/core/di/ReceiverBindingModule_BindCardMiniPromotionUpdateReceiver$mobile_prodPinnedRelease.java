/*
 * Sets up field injection for CardMiniPromotionUpdateReceiver through a subcomponent dedicated to
 * it, whose builder is bound into the receiver injector map under the receiver class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.CardMiniPromotionUpdateReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindCardMiniPromotionUpdateReceiver$mobile_prodPinnedRelease.CardMiniPromotionUpdateReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindCardMiniPromotionUpdateReceiver$mobile_prodPinnedRelease {
  /**
   * The class cannot be instantiated, because its abstract declaration and private constructor
   * leave the annotations as its only use.
   */
  private ReceiverBindingModule_BindCardMiniPromotionUpdateReceiver$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @BroadcastReceiverKey(CardMiniPromotionUpdateReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(CardMiniPromotionUpdateReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface CardMiniPromotionUpdateReceiverSubcomponent extends AndroidInjector<CardMiniPromotionUpdateReceiver> {
    /**
     * The builder declares nothing new and relies on the seedInstance and build methods inherited
     * from AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CardMiniPromotionUpdateReceiver> {
    }
  }
}
