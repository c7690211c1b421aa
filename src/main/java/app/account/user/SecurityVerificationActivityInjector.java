package app.account.user;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationActivity;

/**
 * Takes the verification activity whose dependencies are to be set.
 */
public interface SecurityVerificationActivityInjector {
    void inject(SecurityVerificationActivity activity);
}
