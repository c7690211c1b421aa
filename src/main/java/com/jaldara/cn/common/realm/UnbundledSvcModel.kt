/*
 * Defines a record stored by Realm and exchanged as JSON through Gson. It is keyed by a string id,
 * and both timestamps and the optional type tag are indexed.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class UnbundledSvcModel(
    @Expose
    @SerializedName("id")
    @PrimaryKey
    var id: String = "",

    @Expose
    @SerializedName("boundedAt")
    @Index
    var boundedAt: Date = Date(),

    @Expose
    @SerializedName("updatedAt")
    @Index
    var updatedAt: Date = Date(),

    @Expose
    @SerializedName("type")
    @Index
    var type: String? = null

) : RealmObject() {

}
