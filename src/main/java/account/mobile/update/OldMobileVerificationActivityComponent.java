package account.mobile.update;

import com.jaldara.cn.account.ui.setting.mobile.OldMobileVerificationActivity;

/** Injector of OldMobileVerificationActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface OldMobileVerificationActivityComponent {
    void inject(OldMobileVerificationActivity instance);
}
