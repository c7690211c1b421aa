package app.database;

import app.mobile.core.order.review.data.srkit.SrKitCheckedStateDao;

import com.jaldara.cn.drarovan.common.db.DraroVanDataBase;

import q.e.d;

public final class DraroVanDaoFactory implements q.e.b_2<SrKitCheckedStateDao> {
  /**
   * Delegates to DatabaseProvider and returns the same DAO it passed to d.e.
   */
  public static SrKitCheckedStateDao provideDao(DatabaseProvider instance,
      DraroVanDataBase db) {
    SrKitCheckedStateDao dao = instance.provideDao(db);
    d.e(dao);
    return dao;
  }
}
