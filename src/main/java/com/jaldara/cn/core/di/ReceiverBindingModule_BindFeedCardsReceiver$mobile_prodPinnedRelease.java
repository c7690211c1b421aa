/*
 * Connects FeedCardsReceiver to receiver injection by declaring its subcomponent and binding the
 * subcomponent builder into the injector factory map under FeedCardsReceiver.class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.FeedCardsReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindFeedCardsReceiver$mobile_prodPinnedRelease.FeedCardsReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindFeedCardsReceiver$mobile_prodPinnedRelease {
  /**
   * The class is never instantiated, because it is abstract with a private constructor and serves
   * only as module metadata.
   */
  private ReceiverBindingModule_BindFeedCardsReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The FeedCardsReceiver.class key selects this builder when that receiver is injected.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(FeedCardsReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(FeedCardsReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface FeedCardsReceiverSubcomponent extends AndroidInjector<FeedCardsReceiver> {
    /**
     * AndroidInjector.Builder provides seedInstance and build, and this subclass adds nothing to
     * them.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedCardsReceiver> {
    }
  }
}
