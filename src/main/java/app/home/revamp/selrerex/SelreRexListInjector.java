package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexListActivity;

// Injector interface that Hilt_SelreRexListActivity casts its generated component to.
public interface SelreRexListInjector {
  void inject(SelreRexListActivity activity);
}
