/*
 * Realm-stored lists of media strings. The constructor parameters only seed the mutable
 * properties, and their null defaults let Realm create the object with no arguments.
 */
package com.jaldara.cn.common.model.delivery

import io.realm.RealmList
import io.realm.RealmObject

open class MediaInfo(
        video:RealmList<String>?=null,
        gifs :RealmList<String>?=null,
        images :RealmList<String>?=null):RealmObject(){

    var video:RealmList<String>?=video
    var gifs:RealmList<String>?=gifs
    var images:RealmList<String>?=images
}
