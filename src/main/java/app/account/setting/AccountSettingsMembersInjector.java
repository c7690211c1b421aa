package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsActivity;
import com.jaldara.cn.account.ui.setting.AccountSettingsDecorator;

import api.AccountBffApi;

import q.b_2;

public final class AccountSettingsMembersInjector implements b_2<AccountSettingsActivity> {
    /**
     * This writes decorator directly. The field must stay public because this class sits in
     * another package.
     */
    public static void injectDecorator(AccountSettingsActivity instance, AccountSettingsDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * This sets only unifiedBffApiService. Every setter here overwrites without a null check.
     */
    public static void injectBaseDecorator(AccountSettingsActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
