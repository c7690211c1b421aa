package account.mobile.update;

import com.jaldara.cn.account.ui.setting.mobile.BindMobileNumberActivity;

/** Injector of BindMobileNumberActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface BindMobileNumberActivityComponent {
    void inject(BindMobileNumberActivity instance);
}
