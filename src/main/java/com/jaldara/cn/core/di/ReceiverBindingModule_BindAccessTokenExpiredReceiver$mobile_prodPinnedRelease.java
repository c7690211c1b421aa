/*
 * Registers how AccessTokenExpiredReceiver gets its fields injected: a subcomponent for that
 * receiver type, and a map entry that links its builder to the receiver's class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.AccessTokenExpiredReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindAccessTokenExpiredReceiver$mobile_prodPinnedRelease.AccessTokenExpiredReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindAccessTokenExpiredReceiver$mobile_prodPinnedRelease {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated and only its
   * annotations and abstract binding are used.
   */
  private ReceiverBindingModule_BindAccessTokenExpiredReceiver$mobile_prodPinnedRelease() {
  }

  @Binds
  @IntoMap
  @BroadcastReceiverKey(AccessTokenExpiredReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(AccessTokenExpiredReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface AccessTokenExpiredReceiverSubcomponent extends AndroidInjector<AccessTokenExpiredReceiver> {
    /**
     * seedInstance and build are inherited from AndroidInjector.Builder, and the injection
     * framework provides the implementation.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccessTokenExpiredReceiver> {
    }
  }
}
