/*
 * Fills the decorator and unifiedBffApiService fields of a ProfileEditorActivity from two
 * providers. Each injectMembers call pulls one value from each provider and passes it to a static
 * setter, decorator first and API service second. The static setters can also be called on their
 * own, for example when only one field has to be replaced.
 */
package account.birthday;

import com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity;
import com.jaldara.cn.account.ui.setting.profile.ProfileEditorDecorator;

import api.AccountBffApi;

import dagger.MembersInjector;

public final class ProfileEditorActivityMembersInjector implements MembersInjector<ProfileEditorActivity> {
  private final javax.inject.Provider<ProfileEditorDecorator> decoratorProvider;
  private final javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider;

  public ProfileEditorActivityMembersInjector(javax.inject.Provider<ProfileEditorDecorator> decoratorProvider, javax.inject.Provider<AccountBffApi> unifiedBffApiServiceProvider) {
    this.decoratorProvider = decoratorProvider;
    this.unifiedBffApiServiceProvider = unifiedBffApiServiceProvider;
  }

  @Override
  public void injectMembers(ProfileEditorActivity instance) {
    injectDecorator(instance, decoratorProvider.get());
    injectDependency(instance, unifiedBffApiServiceProvider.get());
  }


    /**
     * The assignment crosses packages, so the activity's field must stay public. No null check is
     * made, so a null decorator is stored as is.
     */
    public static void injectDecorator(ProfileEditorActivity instance, ProfileEditorDecorator decorator) {
        instance.decorator = decorator;
    }

    public static void injectDependency(ProfileEditorActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
