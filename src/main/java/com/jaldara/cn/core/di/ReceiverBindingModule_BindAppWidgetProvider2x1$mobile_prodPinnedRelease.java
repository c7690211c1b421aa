/*
 * Lets AppWidgetProvider2x1 take part in receiver injection through its own subcomponent, whose
 * builder is registered in the injector factory map under the provider's class.
 */
package com.jaldara.cn.core.di;

import android.content.BroadcastReceiver;

import com.jaldara.cn.ui.widget.AppWidgetProvider2x1;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReceiverBindingModule_BindAppWidgetProvider2x1$mobile_prodPinnedRelease.AppWidgetProvider2x1Subcomponent.class
)
public abstract class ReceiverBindingModule_BindAppWidgetProvider2x1$mobile_prodPinnedRelease {
  /**
   * The private constructor and abstract class mean this type exists only to carry module
   * annotations.
   */
  private ReceiverBindingModule_BindAppWidgetProvider2x1$mobile_prodPinnedRelease() {
  }

  /**
   * The map key is AppWidgetProvider2x1.class, so a lookup by that class returns this
   * subcomponent's builder as its AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(AppWidgetProvider2x1.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(AppWidgetProvider2x1Subcomponent.Builder builder);

  @Subcomponent
  public interface AppWidgetProvider2x1Subcomponent extends AndroidInjector<AppWidgetProvider2x1> {
    /**
     * The builder adds nothing to AndroidInjector.Builder, whose seedInstance and build are
     * inherited.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AppWidgetProvider2x1> {
    }
  }
}
