package app.signin.register.inject;

import com.jaldara.cn.ui.signIn.register.RegisterTermFragment;

/**
 * Takes the terms fragment to populate; nothing is returned.
 */
public interface RegisterTermInjector {
    void inject(RegisterTermFragment fragment);
}
