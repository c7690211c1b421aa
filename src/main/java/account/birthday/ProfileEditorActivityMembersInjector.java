package account.birthday;

import com.jaldara.cn.account.ui.setting.profile.ProfileEditorActivity;
import com.jaldara.cn.account.ui.setting.profile.ProfileEditorDecorator;

import api.AccountBffApi;

import q.b_2;

public final class ProfileEditorActivityMembersInjector implements b_2<ProfileEditorActivity> {

    /**
     * Direct field write, so decorator must stay public on ProfileEditorActivity in its other
     * package.
     */
    public static void injectDecorator(ProfileEditorActivity instance, ProfileEditorDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Stores the service as given, null included; there is no check here.
     */
    public static void injectDependency(ProfileEditorActivity instance, AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
