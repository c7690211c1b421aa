/*
 * Looks up inbox messages in one Realm, which is opened when the view model is built and closed in
 * onCleared. It marks a stored message as read inside a write transaction.
 */
package com.jaldara.cn.ui.inbox

import android.content.Context

import com.jaldara.cn.common.extension.findMessageById
import com.jaldara.cn.common.extension.getWelcomeMessage
import com.jaldara.cn.common.factory.RealmInstanceFactory
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.core.base.BaseViewModel

import io.realm.Realm

class InboxMessageViewModel : BaseViewModel() {
    val realm: Realm = RealmInstanceFactory.create()

    fun markMessageAsRead(id: Int) {
        val msg = realm.findMessageById(id)
        // An unknown id is ignored, so no transaction opens for it.
        if (msg != null) {
            realm.executeTransaction { msg.isRead = true }
        }
    }

    // Id 0 stands for the local welcome message
    fun findMessage(id: Int, ctx: Context): MessageModel? {
        return if (id == 0) realm.getWelcomeMessage(ctx) else realm.findMessageById(id)
    }

    override fun onCleared() {
        super.onCleared()
        // Realm objects returned earlier by this view model should not be used after this close.
        realm.close()
    }
}
