package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexShareDialogFragment;

// Injector interface that Hilt_SelreRexShareDialogFragment casts its generated component to.
public interface SelreRexShareDialogInjector {
  void inject(SelreRexShareDialogFragment fragment);
}
