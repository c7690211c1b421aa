/*
 * Allows XiaomiPushReceiver to receive dependencies. Its subcomponent Builder is entered into the
 * broadcast receiver injector map under the class key, and dagger.android fetches it from there to
 * create the subcomponent that injects the receiver.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.XiaomiPushReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindXiaomiPushReceiver$mobile_prodPinnedRelease.XiaomiPushReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindXiaomiPushReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindXiaomiPushReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The Builder satisfies the AndroidInjector.Factory return type through inheritance. Each
   * receiver class can own only one entry in this map.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(XiaomiPushReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      XiaomiPushReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface XiaomiPushReceiverSubcomponent extends AndroidInjector<XiaomiPushReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<XiaomiPushReceiver> {
    }
  }
}
