package app.register.profile;

import com.jaldara.cn.ui.signIn.view.SsoAccountDialogFragment;

/**
 * Takes the dialog fragment whose dependencies are to be set.
 */
public interface SsoAccountDialogInjector {
    void inject(SsoAccountDialogFragment fragment);
}
