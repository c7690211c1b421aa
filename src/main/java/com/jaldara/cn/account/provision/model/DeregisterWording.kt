/*
 * Room entity and parcelable holding the deregister reasons list, and every default-constructed
 * row takes the table name as its primary key.
 */
package com.jaldara.cn.account.provision.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = DeregisterWording.TABLE_NAME)
data class DeregisterWording(@PrimaryKey val name: String = TABLE_NAME,
                             val deregisterReasons: List<DeregisterReason>? = emptyList()) : Parcelable {
    companion object {
        const val TABLE_NAME = "deregister_wording"
    }
}
