/*
 * Sets the launchDialogManager field of a BaseActivity from a Provider. The instance method
 * fetches a value with provider.get() on each call and delegates to the static injectMembers. That
 * static method does the field assignment and can also be called directly with a ready value.
 */
package app.login.inject;

import com.jaldara.cn.login.base.BaseActivity;

import giftcard.show.LaunchDialogManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<LaunchDialogManager> launchDialogManagerProvider;

    public BaseActivityMembersInjector(Provider<LaunchDialogManager> launchDialogManagerProvider) {
        this.launchDialogManagerProvider = launchDialogManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<LaunchDialogManager> launchDialogManagerProvider) {
        return new BaseActivityMembersInjector(launchDialogManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectMembers(instance, launchDialogManagerProvider.get());
    }

    public static void injectMembers(BaseActivity baseActivity, LaunchDialogManager launchDialogManager) {
        baseActivity.launchDialogManager = launchDialogManager;
    }
}
