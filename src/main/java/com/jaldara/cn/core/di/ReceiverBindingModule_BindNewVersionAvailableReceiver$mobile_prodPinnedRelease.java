/*
 * Adds NewVersionAvailableReceiver to dagger.android injection. The nested subcomponent is an
 * AndroidInjector for that receiver. The @Binds @IntoMap method stores its Builder in the
 * BroadcastReceiver injector map, keyed by the receiver's class, so an injection request for the
 * receiver builds this subcomponent to fill the receiver's members.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.NewVersionAvailableReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ReceiverBindingModule_BindNewVersionAvailableReceiver$mobile_prodPinnedRelease
          .NewVersionAvailableReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindNewVersionAvailableReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindNewVersionAvailableReceiver$mobile_prodPinnedRelease() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(NewVersionAvailableReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      NewVersionAvailableReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface NewVersionAvailableReceiverSubcomponent
      extends AndroidInjector<NewVersionAvailableReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewVersionAvailableReceiver> {}
  }
}
