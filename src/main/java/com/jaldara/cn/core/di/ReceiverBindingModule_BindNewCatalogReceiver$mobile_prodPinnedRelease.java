/*
 * Lets Dagger inject NewCatalogReceiver. The @Binds method adds this module's subcomponent Builder
 * to a map keyed by the receiver class, and dagger.android picks that entry to build an injector
 * for each received instance.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.core.receiver.NewCatalogReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindNewCatalogReceiver$mobile_prodPinnedRelease.NewCatalogReceiverSubcomponent.class
)
public abstract class ReceiverBindingModule_BindNewCatalogReceiver$mobile_prodPinnedRelease {
  private ReceiverBindingModule_BindNewCatalogReceiver$mobile_prodPinnedRelease() {
  }

  /**
   * The Builder counts as an AndroidInjector.Factory because AndroidInjector.Builder implements
   * that interface. A second binding under the same class key would make the map binding fail.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(NewCatalogReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(
      NewCatalogReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface NewCatalogReceiverSubcomponent extends AndroidInjector<NewCatalogReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewCatalogReceiver> {
    }
  }
}
