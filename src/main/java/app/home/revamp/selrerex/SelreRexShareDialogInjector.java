package app.home.revamp.selrerex;

import com.jaldara.cn.home.revamp.selrerex.SelreRexShareDialogFragment;

/**
 * Injector of SelreRexShareDialogFragment: the fragment component implements it and Hilt_SelreRexShareDialogFragment casts its generated component to it.
 */
public interface SelreRexShareDialogInjector {
  void inject(SelreRexShareDialogFragment fragment);
}
