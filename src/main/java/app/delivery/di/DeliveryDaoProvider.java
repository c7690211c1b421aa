package app.delivery.di;

import app.delivery.search.dao.SearchHistoryDao;

import com.jaldara.cn.delivery.core.mvvm.room.ModDataBase;

public final class DeliveryDaoProvider implements q.e.b_2<SearchHistoryDao> {

  /**
   * The SearchHistoryDao comes from module.provideRetentionCouponDao, applied to the given
   * database.
   */
  public static SearchHistoryDao provide(DeliveryModule module, ModDataBase database) {
    SearchHistoryDao dao = module.provideRetentionCouponDao(database);
    q.e.d.e(dao);
    return dao;
  }
}
