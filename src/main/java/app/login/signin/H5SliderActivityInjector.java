/*
 * Declares one method that fills in an H5SliderActivity's injected dependencies.
 */
package app.login.signin;

import com.jaldara.cn.ui.signIn.H5SliderActivity;

public interface H5SliderActivityInjector {
    void inject(H5SliderActivity h5SliderActivity);
}
