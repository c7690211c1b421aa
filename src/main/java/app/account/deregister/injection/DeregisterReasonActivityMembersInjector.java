package app.account.deregister.injection;

import com.jaldara.cn.account.ui.setting.deregister.DeregisterReasonActivity;

import api.AccountBffApi;

import q.b_2;

public final class DeregisterReasonActivityMembersInjector implements b_2<DeregisterReasonActivity> {

    /**
     * Direct field write, so bffService must stay public on the activity; null is stored as given.
     */
    public static void injectDependency(DeregisterReasonActivity instance,
            AccountBffApi bffService) {
        instance.bffService = bffService;
    }
}
