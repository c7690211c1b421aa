package app.home.revamp.newproduct;

import com.jaldara.cn.home.revamp.newproduct.RevampHomeProductChannelDialogFragment;

/**
 * Injects the home page's product-channel dialog (it has no injected members).
 */
public interface RevampHomeProductChannelDialogInjector {
  void inject(RevampHomeProductChannelDialogFragment fragment);
}
