/*
 * Stores one SKU entry with an amount and a default flag in Realm, and maps it to and from JSON
 * through Gson using the keys sku, amount and default. Equality and hash code compare the same
 * three fields, so instances with equal values match in hashed collections.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.Required
import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

open class OrderSKUModel: RealmObject() {
    @SerializedName("sku")
    @Expose
    open var sku: String? = null
    @Required
    @SerializedName("amount")
    @Expose
    open var amount: Long? = null
    @Index
    @SerializedName("default")
    @Expose
    open var isDefault: Boolean = false

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun hashCode(): Int {
        return HashCodeBuilder().append(sku)
                .append(amount)
                .append(isDefault)
                .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is OrderSKUModel) {
            return false
        }
        val rhs = other
        // The apply block returns the builder's boolean result from equals.
        return EqualsBuilder().append(sku, rhs.sku)
                .append(amount, rhs.amount)
                .append(isDefault, rhs.isDefault)
                .isEquals
                .apply {
                    return this
                }
    }

}
