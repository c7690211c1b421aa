package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationActivity;
import com.jaldara.cn.account.ui.setting.AccountSettingsNotificationDecorator;

import api.AccountBffApi;
import api.CouponApi;

import q.b_2;

public final class AccountSettingsNotificationMembersInjector implements b_2<AccountSettingsNotificationActivity> {
    /**
     * The CouponApi goes into accountBffCommonApiService and does not touch decorator. Each setter
     * writes one field.
     */
    public static void injectExecutor(AccountSettingsNotificationActivity instance, CouponApi couponApi) {
        instance.accountBffCommonApiService = couponApi;
    }

    public static void injectDecorator(AccountSettingsNotificationActivity instance, AccountSettingsNotificationDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * The AccountBffApi goes into unifiedBffApiService, a separate field from the CouponApi, so
     * the calls can run in any order.
     */
    public static void injectBaseDecorator(AccountSettingsNotificationActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
