package com.jaldara.cn.common.factory

import io.realm.Realm

/** The Realm of the default configuration, opened for the caller (who closes it). */
object RealmInstanceFactory {
    fun create(): Realm = Realm.getDefaultInstance()
}
