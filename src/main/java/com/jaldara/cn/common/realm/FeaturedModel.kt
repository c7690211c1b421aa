/*
 * Stores one sku string as a Realm object read from the JSON key "sku"; equality and hashing both
 * use only the sku, so two instances with the same sku compare equal and hash alike.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Required
import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

open class FeaturedModel: RealmObject() {
    @Expose
    @SerializedName("sku")
    @field:Required
    open var sku: String? = null


    override fun toString(): String = ToStringBuilder.reflectionToString(this)

    override fun hashCode(): Int = HashCodeBuilder()
            .append(sku)
            .toHashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }

        // Any object that is not a FeaturedModel, including null, is unequal.
        if (other !is FeaturedModel) {
            return false
        }

        return EqualsBuilder()
                .append(sku, other.sku)
                .isEquals
    }

}
