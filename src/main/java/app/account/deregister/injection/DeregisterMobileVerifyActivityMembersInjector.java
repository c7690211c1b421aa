package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyActivity;
import com.jaldara.cn.account.ui.setting.deregister.DeregisterMobileVerifyDecorator;

import api.AccountBffApi;

import q.b_2;

public final class DeregisterMobileVerifyActivityMembersInjector implements b_2<DeregisterMobileVerifyActivity> {

    /**
     * Direct field write, so decorator must stay public on DeregisterMobileVerifyActivity in its
     * other package.
     */
    public static void injectDecorator(DeregisterMobileVerifyActivity instance,
            DeregisterMobileVerifyDecorator decorator) {
        instance.decorator = decorator;
    }

    /**
     * Stores the service as given, null included; there is no check here.
     */
    public static void injectDependency(DeregisterMobileVerifyActivity instance,
            AccountBffApi unifiedBffApiService) {
        instance.unifiedBffApiService = unifiedBffApiService;
    }
}
