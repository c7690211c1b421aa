/*
 * Declares a one-method hook that receives the App instance so some setup can run on it.
 */
package app.di;

import com.jaldara.cn.App;

public interface AppInitializer {

  void initialize(App application);

}
