package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexDetailActivity;

// Injector interface that Hilt_SelreRexDetailActivity casts its generated component to.
public interface SelreRexDetailInjector {
  void inject(SelreRexDetailActivity activity);
}
