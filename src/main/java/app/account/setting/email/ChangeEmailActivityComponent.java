package app.account.setting.email;

import com.jaldara.cn.account.ui.setting.email.ChangeEmailActivity;

/** Injector of ChangeEmailActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface ChangeEmailActivityComponent {
    void inject(ChangeEmailActivity instance);
}
