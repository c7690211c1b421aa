package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexVideoActivity;

// Injector interface that Hilt_SelreRexVideoActivity casts its generated component to.
public interface SelreRexVideoInjector {
  void inject(SelreRexVideoActivity activity);
}
