package app.giftcard.sync;

import com.jaldara.cn.giftcard.common.service.CategoriesSyncJobIntentService;

/**
 * Injects the dependencies of a {@link CategoriesSyncJobIntentService}.
 */
public interface CategoriesSyncMembersInjector {
  /**
   * Fills the dependencies into an existing service instance rather than creating one.
   */
  void injectMembers(CategoriesSyncJobIntentService instance);
}
