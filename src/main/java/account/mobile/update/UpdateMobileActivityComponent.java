package account.mobile.update;

import com.jaldara.cn.account.ui.setting.mobile.UpdateMobileActivity;

/** Injector of UpdateMobileActivity: the activity component implements it; the Hilt base casts its component to it. */
public interface UpdateMobileActivityComponent {
    void inject(UpdateMobileActivity instance);
}
