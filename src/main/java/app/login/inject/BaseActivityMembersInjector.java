package app.login.inject;

import com.jaldara.cn.login.base.BaseActivity;

import giftcard.show.LaunchDialogManager;

import q.b_2;

public final class BaseActivityMembersInjector implements b_2<BaseActivity> {
    /**
     * This is a plain field assignment: a second call replaces the earlier manager, and null is
     * stored as is.
     */
    public static void injectMembers(BaseActivity baseActivity, LaunchDialogManager launchDialogManager) {
        baseActivity.launchDialogManager = launchDialogManager;
    }
}
