package app.account.setting;

import com.jaldara.cn.account.ui.setting.AccountSecurityActivity;
import com.jaldara.cn.account.ui.setting.AccountSecurityDecorator;
import com.jaldara.cn.account.ui.setting.AccountSecurityExecutor;

import api.AccountBffApi;
import api.CouponApi;

import q.b_2;

public final class AccountSecurityMembersInjector implements b_2<AccountSecurityActivity> {
    /**
     * The CouponApi goes into secondaryApiService and does not touch executor. Only injectExecutor
     * sets executor.
     */
    public static void injectExecutorDecorator(AccountSecurityActivity instance, CouponApi couponApi) {
        instance.secondaryApiService = couponApi;
    }

    public static void injectDecorator(AccountSecurityActivity instance, AccountSecurityDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * All four setters write separate public fields, so they can be called in any order.
     */
    public static void injectExecutor(AccountSecurityActivity instance, AccountSecurityExecutor executor) {
        instance.executor = executor;
    }

    public static void injectBaseDecorator(AccountSecurityActivity instance, AccountBffApi bffApi) {
        instance.unifiedBffApiService = bffApi;
    }
}
