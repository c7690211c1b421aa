package account.mobile.update;

import com.jaldara.cn.account.ui.setting.mobile.EmailVerificationActivity;

/** Injector of EmailVerificationActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface EmailVerificationActivityComponent {
    void inject(EmailVerificationActivity instance);
}
