/*
 * Defines one shared Realm change listener object for SvcModel query results, which the card cache
 * uses.
 */
package com.jaldara.cn.ui.qrcode

import com.jaldara.cn.core.model.SvcModel

import io.realm.RealmChangeListener
import io.realm.RealmResults

internal object SvcChangeListener : RealmChangeListener<RealmResults<SvcModel>> {
    override fun onChange(cards: RealmResults<SvcModel>?) {
    }
}
