/*
 * Declares one method that fills in an H5SliderFragment's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.H5SliderFragment;

public interface H5SliderFragmentInjector {
    void inject(H5SliderFragment h5SliderFragment);
}
