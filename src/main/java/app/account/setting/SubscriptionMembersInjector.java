package app.account.setting;

import com.jaldara.cn.account.ui.setting.SubscriptionActivity;

import api.AccountBffApi;

import q.b_2;

public final class SubscriptionMembersInjector implements b_2<SubscriptionActivity> {
    /**
     * This sets only unifiedBffApiService, and the field must stay public for this package.
     */
    public static void injectBaseDecorator(SubscriptionActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
