package app.account.user;

import com.jaldara.cn.ui.signIn.security.SecurityVerificationFragment;

/**
 * Takes the verification fragment whose dependencies are to be set.
 */
public interface SecurityVerificationFragmentInjector {
    void inject(SecurityVerificationFragment fragment);
}
