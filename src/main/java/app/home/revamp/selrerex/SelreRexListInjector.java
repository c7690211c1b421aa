package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexListActivity;

/**
 * Injector of SelreRexListActivity: the activity component implements it and Hilt_SelreRexListActivity casts its generated component to it.
 */
public interface SelreRexListInjector {
  void inject(SelreRexListActivity activity);
}
