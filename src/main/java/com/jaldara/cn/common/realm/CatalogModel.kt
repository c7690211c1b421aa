/*
 * Describes one catalog entry that Gson decodes from JSON and Realm stores: titles in two
 * languages, type, featured flag, sku, a default purchase amount, four dates, a list of
 * OrderSKUModel entries and a nested ArtworksModel. Every public accessor goes through a realmGet$
 * or realmSet$ method. These read or write the private field here, and a Realm managed proxy
 * overrides them to use the database. The two category title fields have no Gson annotations and
 * are left out of equals and hashCode.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.Required
import io.realm.CatalogModelRealmProxyInterface
import io.realm.internal.RealmObjectProxy

import java.util.Date

import javax.validation.Valid

import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

open class CatalogModel() : RealmObject(), CatalogModelRealmProxyInterface {

    @SerializedName("title_en")
    @Expose
    @field:Index
    private var title_en: String? = null
    @SerializedName("title_zh")
    @Expose
    @field:Index
    private var title_zh: String? = null
    @SerializedName("type")
    @Expose
    @field:Index
    private var type: String? = null
    /**
     * JSON without this key leaves featured false, because the field is a non-null Boolean with
     * that default.
     */
    @SerializedName("featured")
    @Expose
    @field:Index
    private var featured: Boolean = false
    @SerializedName("sku")
    @Expose
    @field:Index
    private var sku: String? = null
    @SerializedName("defaultPurchaseAmount")
    @Expose
    @field:Required
    private var defaultPurchaseAmount: Long? = null
    @SerializedName("launchStart")
    @Expose
    @field:Index
    private var launchStart: Date? = null
    @SerializedName("launchEnd")
    @Expose
    @field:Index
    private var launchEnd: Date? = null
    @SerializedName("createdAt")
    @Expose
    @field:Index
    private var createdAt: Date? = null
    @SerializedName("updatedAt")
    @Expose
    @field:Index
    private var updatedAt: Date? = null
    @SerializedName("orderSKU")
    @Expose
    @Valid
    private var orderSKU: RealmList<OrderSKUModel>? = null
    @SerializedName("artworks")
    @Expose
    @Valid
    private var artworks: ArtworksModel? = null

    @field:Index
    private var categoryTitleZh: String? = null
    @field:Index
    private var categoryTitleEn: String? = null

    init {
        // Managed proxies need their Realm context before any field access
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
        // Gives each instance an empty list rather than null, so entries can be appended right
        // after construction. The call comes after the injection, which the comment above requires
        // before any field access.
        `realmSet$orderSKU`(RealmList())
    }

    fun getTitle_zh(): String? {
        return `realmGet$title_zh`()
    }

    fun setTitle_zh(s: String?) {
        `realmSet$title_zh`(s)
    }

    fun getTitle_en(): String? {
        return `realmGet$title_en`()
    }

    fun setTitle_en(s: String?) {
        `realmSet$title_en`(s)
    }

    fun getType(): String? {
        return `realmGet$type`()
    }

    fun setType(s: String?) {
        `realmSet$type`(s)
    }

    fun getFeatured(): Boolean {
        return `realmGet$featured`()
    }

    fun setFeatured(b: Boolean) {
        `realmSet$featured`(b)
    }

    fun getSku(): String? {
        return `realmGet$sku`()
    }

    fun setSku(s: String?) {
        `realmSet$sku`(s)
    }

    fun getDefaultPurchaseAmount(): Long? {
        return `realmGet$defaultPurchaseAmount`()
    }

    fun setDefaultPurchaseAmount(l: Long?) {
        `realmSet$defaultPurchaseAmount`(l)
    }

    fun getLaunchStart(): Date? {
        return `realmGet$launchStart`()
    }

    fun setLaunchStart(date: Date?) {
        `realmSet$launchStart`(date)
    }

    fun getLaunchEnd(): Date? {
        return `realmGet$launchEnd`()
    }

    fun setLaunchEnd(date: Date?) {
        `realmSet$launchEnd`(date)
    }

    fun getCreatedAt(): Date? {
        return `realmGet$createdAt`()
    }

    fun setCreatedAt(date: Date?) {
        `realmSet$createdAt`(date)
    }

    fun getUpdatedAt(): Date? {
        return `realmGet$updatedAt`()
    }

    fun setUpdatedAt(date: Date?) {
        `realmSet$updatedAt`(date)
    }

    /**
     * The return type is nullable only because realmSet$orderSKU accepts null; on an unmanaged
     * instance this is null only after null has been stored.
     */
    fun getOrderSKU(): RealmList<OrderSKUModel>? {
        return `realmGet$orderSKU`()
    }

    /**
     * On an unmanaged instance the caller's list object becomes the stored one, so later changes
     * to it show through this object.
     */
    fun setOrderSKU(list: RealmList<OrderSKUModel>) {
        `realmSet$orderSKU`(list)
    }

    fun getArtworks(): ArtworksModel? {
        return `realmGet$artworks`()
    }

    fun setArtworks(model: ArtworksModel?) {
        `realmSet$artworks`(model)
    }

    fun getCategoryTitleZh(): String? {
        return `realmGet$categoryTitleZh`()
    }

    fun setCategoryTitleZh(s: String?) {
        `realmSet$categoryTitleZh`(s)
    }

    fun getCategoryTitleEn(): String? {
        return `realmGet$categoryTitleEn`()
    }

    fun setCategoryTitleEn(s: String?) {
        `realmSet$categoryTitleEn`(s)
    }

    /**
     * The reflection output includes the two category title fields that equals and hashCode skip.
     */
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * HashCodeBuilder.append(boolean) adds 0 for true and 1 for false, and adds zero for a null.
     * artworks contributes through ArtworksModel.hashCode, so a change to any of its fifteen image
     * values changes this hash too.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
                .append(`realmGet$title_zh`())
                .append(`realmGet$title_en`())
                .append(`realmGet$type`())
                .append(`realmGet$featured`())
                .append(`realmGet$sku`())
                .append(`realmGet$defaultPurchaseAmount`())
                .append(`realmGet$launchStart`())
                .append(`realmGet$launchEnd`())
                .append(`realmGet$createdAt`())
                .append(`realmGet$updatedAt`())
                .append(`realmGet$orderSKU`())
                .append(`realmGet$artworks`())
                .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CatalogModel) {
            return false
        }
        // Compares twelve values in the same order as hashCode. Dates match by millisecond, and
        // artworks is compared through ArtworksModel.equals. For example, two entries that differ
        // only in categoryTitleEn compare equal.
        return EqualsBuilder()
                .append(`realmGet$title_zh`(), other.`realmGet$title_zh`())
                .append(`realmGet$title_en`(), other.`realmGet$title_en`())
                .append(`realmGet$type`(), other.`realmGet$type`())
                .append(`realmGet$featured`(), other.`realmGet$featured`())
                .append(`realmGet$sku`(), other.`realmGet$sku`())
                .append(`realmGet$defaultPurchaseAmount`(), other.`realmGet$defaultPurchaseAmount`())
                .append(`realmGet$launchStart`(), other.`realmGet$launchStart`())
                .append(`realmGet$launchEnd`(), other.`realmGet$launchEnd`())
                .append(`realmGet$createdAt`(), other.`realmGet$createdAt`())
                .append(`realmGet$updatedAt`(), other.`realmGet$updatedAt`())
                .append(`realmGet$orderSKU`(), other.`realmGet$orderSKU`())
                .append(`realmGet$artworks`(), other.`realmGet$artworks`())
                .isEquals()
    }

    /**
     * This is the field-backed half of the proxy interface, used only on instances that no Realm
     * proxy overrides.
     */
    override fun `realmGet$title_zh`(): String? {
        return this.title_zh
    }

    override fun `realmGet$title_en`(): String? {
        return this.title_en
    }

    override fun `realmGet$type`(): String? {
        return this.type
    }

    override fun `realmGet$featured`(): Boolean {
        return this.featured
    }

    override fun `realmGet$sku`(): String? {
        return this.sku
    }

    override fun `realmGet$defaultPurchaseAmount`(): Long? {
        return this.defaultPurchaseAmount
    }

    override fun `realmGet$launchStart`(): Date? {
        return this.launchStart
    }

    override fun `realmGet$launchEnd`(): Date? {
        return this.launchEnd
    }

    override fun `realmGet$createdAt`(): Date? {
        return this.createdAt
    }

    override fun `realmGet$updatedAt`(): Date? {
        return this.updatedAt
    }

    override fun `realmGet$orderSKU`(): RealmList<OrderSKUModel>? {
        return this.orderSKU
    }

    /**
     * These setters assign without checks; null, empty strings and duplicates are all stored as
     * given.
     */
    override fun `realmSet$title_zh`(title_zh: String?) {
        this.title_zh = title_zh
    }

    override fun `realmSet$title_en`(title_en: String?) {
        this.title_en = title_en
    }

    override fun `realmSet$type`(type: String?) {
        this.type = type
    }

    override fun `realmSet$featured`(featured: Boolean) {
        this.featured = featured
    }

    override fun `realmSet$sku`(sku: String?) {
        this.sku = sku
    }

    override fun `realmSet$defaultPurchaseAmount`(defaultPurchaseAmount: Long?) {
        this.defaultPurchaseAmount = defaultPurchaseAmount
    }

    override fun `realmSet$launchStart`(launchStart: Date?) {
        this.launchStart = launchStart
    }

    override fun `realmSet$launchEnd`(launchEnd: Date?) {
        this.launchEnd = launchEnd
    }

    override fun `realmSet$createdAt`(createdAt: Date?) {
        this.createdAt = createdAt
    }

    override fun `realmSet$updatedAt`(updatedAt: Date?) {
        this.updatedAt = updatedAt
    }

    override fun `realmSet$orderSKU`(orderSKU: RealmList<OrderSKUModel>?) {
        this.orderSKU = orderSKU
    }

    /**
     * On a plain instance the nested ArtworksModel is held by reference, so changes made through
     * it show here.
     */
    override fun `realmGet$artworks`(): ArtworksModel? {
        return this.artworks
    }

    override fun `realmSet$artworks`(artworks: ArtworksModel?) {
        this.artworks = artworks
    }

    override fun `realmGet$categoryTitleZh`(): String? {
        return this.categoryTitleZh
    }

    override fun `realmSet$categoryTitleZh`(categoryTitleZh: String?) {
        this.categoryTitleZh = categoryTitleZh
    }

    override fun `realmGet$categoryTitleEn`(): String? {
        return this.categoryTitleEn
    }

    /**
     * Like every setter, this stores the value as given, and because these titles are outside
     * equals it never changes equality.
     */
    override fun `realmSet$categoryTitleEn`(categoryTitleEn: String?) {
        this.categoryTitleEn = categoryTitleEn
    }
}
