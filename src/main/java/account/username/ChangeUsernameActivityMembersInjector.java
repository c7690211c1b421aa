package account.username;

import com.jaldara.cn.account.ui.setting.username.ChangeUsernameActivity;

import api.AccountBffApi;

import q.b_2;

public final class ChangeUsernameActivityMembersInjector implements b_2<ChangeUsernameActivity> {

    /**
     * Direct field write, so unifiedBffApiService must stay public on the activity; null is stored
     * as given.
     */
    public static void injectDependency(ChangeUsernameActivity instance,
            AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
