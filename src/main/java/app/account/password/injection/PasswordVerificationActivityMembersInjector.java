/*
 * Fills three fields of a PasswordVerificationActivity, its decorator, executor and AccountBffApi,
 * from three providers. Each injectMembers call takes one value from each provider. It sets them
 * in the fixed order decorator, executor, API service, each through its own static setter. Those
 * setters can also be called separately to set one field.
 */
package app.account.password.injection;

import com.jaldara.cn.account.ui.setting.password.PasswordVerificationActivity;
import com.jaldara.cn.account.ui.setting.password.PasswordVerificationDecorator;
import com.jaldara.cn.account.ui.setting.password.PasswordVerificationExecutor;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class PasswordVerificationActivityMembersInjector implements MembersInjector<PasswordVerificationActivity> {
  private final javax.inject.Provider<PasswordVerificationDecorator> decoratorProvider;
  /**
   * Source of the executor. get is called once per injectMembers call, between the decorator and
   * the API service.
   */
  private final javax.inject.Provider<PasswordVerificationExecutor> executorProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public PasswordVerificationActivityMembersInjector(javax.inject.Provider<PasswordVerificationDecorator> decoratorProvider, javax.inject.Provider<PasswordVerificationExecutor> executorProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.decoratorProvider = decoratorProvider;
    this.executorProvider = executorProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(PasswordVerificationActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectExecutor(instance, executorProvider.get());
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }


    /**
     * The three setters write fields from another package, so those fields must stay public. None
     * of the setters checks for null.
     */
    public static void injectDecorator(PasswordVerificationActivity instance,
            PasswordVerificationDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Sets only the executor and leaves the other two fields as they were.
     */
    public static void injectExecutor(PasswordVerificationActivity instance,
            PasswordVerificationExecutor executor) {
        instance.executor = executor;
    }

    public static void injectDependency(PasswordVerificationActivity instance,
            AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
