package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrActivity;

import api.AccountBffApi;
import api.CardsApi;

import q.b_2;

public final class MsrActivityMembersInjector implements b_2<MsrActivity> {
    /**
     * The CardsApi goes into bffApiService. This field must stay public for cross-package access.
     */
    public static void injectMsrExecutor(MsrActivity instance, CardsApi cardsApi) {
        instance.bffApiService = cardsApi;
    }

    /**
     * The AccountBffApi goes into unifiedBffApiService. A later call overwrites an earlier value.
     */
    public static void injectMsrDecorator(MsrActivity instance, AccountBffApi decorator) {
        instance.unifiedBffApiService = decorator;
    }
}
