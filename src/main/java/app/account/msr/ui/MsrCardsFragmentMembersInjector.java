/*
 * Gives an MsrCardsFragment a decorator factory taken from a provider. injectMembers reads the
 * provider once per call and passes the factory to the static setter.
 */
package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCardsDecorator;
import com.jaldara.cn.account.ui.reward.MsrCardsFragment;

import dagger.MembersInjector;

public final class MsrCardsFragmentMembersInjector implements MembersInjector<MsrCardsFragment> {
  /**
   * Supplies the factory type nested in MsrCardsDecorator, not a decorator instance.
   */
  private final javax.inject.Provider<MsrCardsDecorator.DecoratorFactory> decoratorFactoryProvider;

  public MsrCardsFragmentMembersInjector(javax.inject.Provider<MsrCardsDecorator.DecoratorFactory> decoratorFactoryProvider) {
    this.decoratorFactoryProvider = decoratorFactoryProvider;
  }

  @Override
  public void injectMembers(MsrCardsFragment instance) {
    injectMsrCardsCallback(instance, decoratorFactoryProvider.get());
  }

    /**
     * Despite its name, this writes the decoratorFactory field; there is no null check, and the
     * field must be public across packages.
     */
    public static void injectMsrCardsCallback(MsrCardsFragment instance, MsrCardsDecorator.DecoratorFactory decoratorFactory) {
        instance.decoratorFactory = decoratorFactory;
    }
}
