package app.account.msr.ui;

import com.jaldara.cn.account.ui.reward.MsrCupAnimActivity;
import com.jaldara.cn.account.ui.reward.MsrCupAnimDecorator;

import q.b_2;

public final class MsrCupAnimActivityMembersInjector implements b_2<MsrCupAnimActivity> {
    /**
     * This is a direct public field write. It overwrites any earlier decorator, and null is
     * accepted.
     */
    public static void injectDecorator(MsrCupAnimActivity instance, MsrCupAnimDecorator decorator) {
        instance.decorator = decorator;
    }
}
