/*
 * Holds a category record that Realm stores and Gson reads from JSON: titles in two languages, a
 * weight, an active flag, a list of catalogs and two timestamps. Each private field is reached
 * only through its getter and setter. equals and hashCode both use all seven fields, so models
 * with equal values hash alike.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.giftcard.common.model.Category
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.Required
import java.util.Date
import javax.validation.Valid
import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

open class CategoryModel : RealmObject {

    @Expose
    @SerializedName("title_en")
    @Index
    private var title_en: String? = null

    @Expose
    @SerializedName("title_zh")
    @Index
    private var title_zh: String? = null

    @Expose
    @SerializedName("weight")
    @Required
    private var weight: Double? = null

    @Expose
    @SerializedName("active")
    @Index
    @Required
    private var active: Boolean? = null

    /**
     * This has no initializer, so the constructor must assign it before any getter runs.
     */
    @Expose
    @SerializedName("catalogs")
    @Valid
    private var catalogs: RealmList<CatalogModel>

    @Expose
    @SerializedName("createdAt")
    @Index
    private var createdAt: Date? = null

    @Expose
    @SerializedName("updatedAt")
    @Index
    private var updatedAt: Date? = null

    companion object {
        /**
         * Returns a model made by the no-argument constructor, in which every field except
         * catalogs is still null.
         */
        fun createFromCategory(data: Category): CategoryModel {
            return CategoryModel()
        }
    }

    /**
     * Starts catalogs as an empty RealmList, so a new model holds zero catalogs rather than null.
     */
    constructor() : super() {
        catalogs = RealmList()
    }

    fun getTitle_en(): String? {
        return title_en
    }

    fun setTitle_en(title_en: String?) {
        this.title_en = title_en
    }

    fun getTitle_zh(): String? {
        return title_zh
    }

    fun setTitle_zh(title_zh: String?) {
        this.title_zh = title_zh
    }

    fun getWeight(): Double? {
        return weight
    }

    fun setWeight(weight: Double?) {
        this.weight = weight
    }

    fun getActive(): Boolean? {
        return active
    }

    fun setActive(active: Boolean?) {
        this.active = active
    }

    fun getCatalogs(): RealmList<CatalogModel> {
        return catalogs
    }

    fun setCatalogs(catalogs: RealmList<CatalogModel>) {
        this.catalogs = catalogs
    }

    fun getCreatedAt(): Date? {
        return createdAt
    }

    fun setCreatedAt(createdAt: Date?) {
        this.createdAt = createdAt
    }

    fun getUpdatedAt(): Date? {
        return updatedAt
    }

    fun setUpdatedAt(updatedAt: Date?) {
        this.updatedAt = updatedAt
    }


    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun hashCode(): Int {
        // Fields go in the same order as in equals, so equal models get equal hash codes; catalogs
        // contributes through the list's own hashCode.
        return HashCodeBuilder().append(title_en).append(title_zh).append(weight).append(active).append(catalogs).append(createdAt).append(updatedAt).toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // Once this check passes, the cast below cannot fail.
        if (other !is CategoryModel) {
            return false
        }
        val rhs = other as CategoryModel
        return EqualsBuilder()
                .append(title_en, rhs.title_en)
                .append(title_zh, rhs.title_zh)
                .append(weight, rhs.weight)
                .append(active, rhs.active)
                .append(catalogs, rhs.catalogs)
                .append(createdAt, rhs.createdAt)
                .append(updatedAt, rhs.updatedAt)
                .isEquals
    }
}
