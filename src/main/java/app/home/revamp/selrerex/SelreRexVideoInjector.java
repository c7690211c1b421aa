package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexVideoActivity;

/**
 * Injector of SelreRexVideoActivity: the activity component implements it and Hilt_SelreRexVideoActivity casts its generated component to it.
 */
public interface SelreRexVideoInjector {
  void inject(SelreRexVideoActivity activity);
}
