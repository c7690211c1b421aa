package com.jaldara.cn.ui.account

import com.jaldara.cn.common.extension.findAllRewards
import com.jaldara.cn.common.extension.findAllUnreadMessages
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.RewardModel
import com.jaldara.cn.common.realm.SvcModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.extension.findAllSvcModels
import com.jaldara.cn.core.util.UserPrefsUtil

import io.realm.Realm
import io.realm.RealmResults

class AccountViewModel : BaseViewModel() {
  private val mRealm = RealmInstanceFactory.create()
  val rewards: RealmResults<RewardModel> = mRealm.findAllRewards()
  private var mCards: RealmResults<SvcModel> = mRealm.findAllSvcModels()
  var backPressedTimes = 0

  val realm: Realm
    get() = mRealm

  fun hasUnreadMessages(): Boolean {
    // True if either local unread messages exist or the stored inbox counter is positive.
    return mRealm.findAllUnreadMessages().size > 0 || UserPrefsUtil.getInboxUnread(app) > 0
  }

  override fun onCleared() {
    super.onCleared()
    // rewards and mCards are live results of mRealm, so closing it invalidates them; they must not
    // be read after onCleared.
    mRealm.close()
  }
}
