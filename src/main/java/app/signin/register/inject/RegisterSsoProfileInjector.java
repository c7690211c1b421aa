package app.signin.register.inject;

import com.jaldara.cn.ui.signIn.register.RegisterSsoProfileFragment;

/**
 * Takes the fragment whose dependencies are to be set; nothing is returned.
 */
public interface RegisterSsoProfileInjector {
    void inject(RegisterSsoProfileFragment fragment);
}
