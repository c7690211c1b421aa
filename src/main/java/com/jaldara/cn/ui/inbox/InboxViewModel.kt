/*
 * Gives the inbox screen queries over all messages and unread messages from a Realm opened at
 * construction and closed in onCleared.
 */
package com.jaldara.cn.ui.inbox

import com.jaldara.cn.common.extension.findAllMessages
import com.jaldara.cn.common.extension.findAllUnreadMessages
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.core.base.BaseViewModel
import com.jaldara.cn.core.util.UserPrefsUtil

import io.realm.Realm
import io.realm.RealmResults

class InboxViewModel : BaseViewModel() {

    val realm: Realm = RealmInstanceFactory.create()

    fun findMessages(): RealmResults<MessageModel> = realm.findAllMessages()

    fun findUnreadMessages(): RealmResults<MessageModel> = realm.findAllUnreadMessages()

    fun hasUnreadMessages(): Boolean {
        // Returns true when either unread Realm messages exist or the stored inbox-unread
        // preference count is above zero.
        return realm.findAllUnreadMessages().size > 0 || UserPrefsUtil.getInboxUnread(app) > 0
    }

    override fun onCleared() {
        super.onCleared()
        realm.close()
    }
}
