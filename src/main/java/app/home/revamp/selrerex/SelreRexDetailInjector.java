package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailActivity;

/**
 * Injector of SelreRexDetailActivity: the activity component implements it and Hilt_SelreRexDetailActivity casts its generated component to it.
 */
public interface SelreRexDetailInjector {
  void inject(SelreRexDetailActivity activity);
}
