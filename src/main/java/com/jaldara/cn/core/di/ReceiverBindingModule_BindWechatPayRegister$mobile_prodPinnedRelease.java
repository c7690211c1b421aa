/*
 * Enables injection into WechatPayRegister, a broadcast receiver. The binding below maps its class
 * to the subcomponent Builder, and dagger.android uses that Builder to construct the injector when
 * the receiver is injected.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.WechatPayRegister;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindWechatPayRegister$mobile_prodPinnedRelease.WechatPayRegisterSubcomponent.class
)
public abstract class ReceiverBindingModule_BindWechatPayRegister$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindWechatPayRegister$mobile_prodPinnedRelease() {
  }

  /**
   * This key is WechatPayRegister.class from the core package, unlike the other receivers bound
   * from the receiver package. A duplicate key would fail.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(WechatPayRegister.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      WechatPayRegisterSubcomponent.Builder builder);

  @Subcomponent
  public interface WechatPayRegisterSubcomponent extends AndroidInjector<WechatPayRegister> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WechatPayRegister> {
    }
  }
}
