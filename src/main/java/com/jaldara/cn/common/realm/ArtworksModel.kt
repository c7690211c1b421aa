/*
 * Holds one set of image references that Gson decodes from JSON and Realm stores: three svc_
 * families, each in base, hdpi, 2x and 3x variants, plus a cover in base, 2x and 3x. Each public
 * getter and setter calls a realmGet$ or realmSet$ method. Here those methods read or write the
 * private field, and a managed Realm proxy overrides them to use the database instead. equals and
 * hashCode are built from the same fifteen realmGet$ values in the same order, so instances that
 * compare equal also hash alike.
 */
package com.jaldara.cn.common.realm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.ArtworksModelRealmProxyInterface
import io.realm.internal.RealmObjectProxy

import org.apache.commons.lang.builder.EqualsBuilder
import org.apache.commons.lang.builder.HashCodeBuilder
import org.apache.commons.lang.builder.ToStringBuilder

/**
 * The class is open and has a no-argument constructor so that Realm can create managed proxy
 * subclasses of it.
 */
open class ArtworksModel() : RealmObject(), ArtworksModelRealmProxyInterface {

    @SerializedName("svc_home")
    @Expose
    private var svc_home: String? = null
    @SerializedName("svc_home@hdpi")
    @Expose
    private var svc_home_hdpi: String? = null
    @SerializedName("svc_home@2x")
    @Expose
    private var svc_home_2x: String? = null
    @SerializedName("svc_home@3x")
    @Expose
    private var svc_home_3x: String? = null

    @SerializedName("svc_main")
    @Expose
    private var svc_main: String? = null
    @SerializedName("svc_main@hdpi")
    @Expose
    private var svc_main_hdpi: String? = null
    @SerializedName("svc_main@2x")
    @Expose
    private var svc_main_2x: String? = null
    @SerializedName("svc_main@3x")
    @Expose
    private var svc_main_3x: String? = null

    @SerializedName("svc_list")
    @Expose
    private var svc_list: String? = null
    @SerializedName("svc_list@hdpi")
    @Expose
    private var svc_list_hdpi: String? = null
    @SerializedName("svc_list@2x")
    @Expose
    private var svc_list_2x: String? = null
    @SerializedName("svc_list@3x")
    @Expose
    private var svc_list_3x: String? = null

    @SerializedName("cover")
    @Expose
    private var cover: String? = null
    @SerializedName("cover@2x")
    @Expose
    private var cover_2x: String? = null
    @SerializedName("cover@3x")
    @Expose
    private var cover_3x: String? = null

    init {
        // Managed proxies need their Realm context before any field access
        if (this is RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }
    }

    /**
     * Accessors go through realmGet$ and realmSet$ rather than the field, so on a managed proxy
     * they reach the Realm row; on a plain instance they reach the field. A key missing from the
     * JSON leaves the value null.
     */
    fun getSvc_home(): String? {
        return `realmGet$svc_home`()
    }

    /**
     * On a managed instance Realm only allows this write inside a write transaction; on an
     * unmanaged one it simply stores the value.
     */
    fun setSvc_home(s: String?) {
        `realmSet$svc_home`(s)
    }

    fun getSvc_home_hdpi(): String? {
        return `realmGet$svc_home_hdpi`()
    }

    fun setSvc_home_hdpi(s: String?) {
        `realmSet$svc_home_hdpi`(s)
    }

    fun getSvc_home_2x(): String? {
        return `realmGet$svc_home_2x`()
    }

    fun setSvc_home_2x(s: String?) {
        `realmSet$svc_home_2x`(s)
    }

    fun getSvc_home_3x(): String? {
        return `realmGet$svc_home_3x`()
    }

    fun setSvc_home_3x(s: String?) {
        `realmSet$svc_home_3x`(s)
    }

    fun getSvc_main(): String? {
        return `realmGet$svc_main`()
    }

    fun setSvc_main(s: String?) {
        `realmSet$svc_main`(s)
    }

    fun getSvc_main_hdpi(): String? {
        return `realmGet$svc_main_hdpi`()
    }

    fun setSvc_main_hdpi(s: String?) {
        `realmSet$svc_main_hdpi`(s)
    }

    fun getSvc_main_2x(): String? {
        return `realmGet$svc_main_2x`()
    }

    fun setSvc_main_2x(s: String?) {
        `realmSet$svc_main_2x`(s)
    }

    fun getSvc_main_3x(): String? {
        return `realmGet$svc_main_3x`()
    }

    fun setSvc_main_3x(s: String?) {
        `realmSet$svc_main_3x`(s)
    }

    fun getSvc_list(): String? {
        return `realmGet$svc_list`()
    }

    fun setSvc_list(s: String?) {
        `realmSet$svc_list`(s)
    }

    fun getSvc_list_hdpi(): String? {
        return `realmGet$svc_list_hdpi`()
    }

    fun setSvc_list_hdpi(s: String?) {
        `realmSet$svc_list_hdpi`(s)
    }

    fun getSvc_list_2x(): String? {
        return `realmGet$svc_list_2x`()
    }

    fun setSvc_list_2x(s: String?) {
        `realmSet$svc_list_2x`(s)
    }

    fun getSvc_list_3x(): String? {
        return `realmGet$svc_list_3x`()
    }

    fun setSvc_list_3x(s: String?) {
        `realmSet$svc_list_3x`(s)
    }

    fun getCover(): String? {
        return `realmGet$cover`()
    }

    fun setCover(s: String?) {
        `realmSet$cover`(s)
    }

    fun getCover_2x(): String? {
        return `realmGet$cover_2x`()
    }

    fun setCover_2x(s: String?) {
        `realmSet$cover_2x`(s)
    }

    fun getCover_3x(): String? {
        return `realmGet$cover_3x`()
    }

    fun setCover_3x(s: String?) {
        `realmSet$cover_3x`(s)
    }

    /**
     * Reads fields by reflection rather than through realmGet$, unlike equals and hashCode, so its
     * output shows the backing fields.
     */
    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * HashCodeBuilder counts each null as zero. Every setter changes an input here, so an instance
     * held in a hash set or used as a map key must not be changed while it is there.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
                .append(`realmGet$svc_home`())
                .append(`realmGet$svc_home_hdpi`())
                .append(`realmGet$svc_home_2x`())
                .append(`realmGet$svc_home_3x`())
                .append(`realmGet$svc_main`())
                .append(`realmGet$svc_main_hdpi`())
                .append(`realmGet$svc_main_2x`())
                .append(`realmGet$svc_main_3x`())
                .append(`realmGet$svc_list`())
                .append(`realmGet$svc_list_hdpi`())
                .append(`realmGet$svc_list_2x`())
                .append(`realmGet$svc_list_3x`())
                .append(`realmGet$cover`())
                .append(`realmGet$cover_2x`())
                .append(`realmGet$cover_3x`())
                .toHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        // null fails this type check, so equals(null) returns false.
        if (other !is ArtworksModel) {
            return false
        }
        // Calls realmGet$ on both sides, so a managed instance and an unmanaged copy with the same
        // values compare equal. Two nulls match, but null against a string does not; for example,
        // instances that differ only in cover_3x give false.
        return EqualsBuilder()
                .append(`realmGet$svc_home`(), other.`realmGet$svc_home`())
                .append(`realmGet$svc_home_hdpi`(), other.`realmGet$svc_home_hdpi`())
                .append(`realmGet$svc_home_2x`(), other.`realmGet$svc_home_2x`())
                .append(`realmGet$svc_home_3x`(), other.`realmGet$svc_home_3x`())
                .append(`realmGet$svc_main`(), other.`realmGet$svc_main`())
                .append(`realmGet$svc_main_hdpi`(), other.`realmGet$svc_main_hdpi`())
                .append(`realmGet$svc_main_2x`(), other.`realmGet$svc_main_2x`())
                .append(`realmGet$svc_main_3x`(), other.`realmGet$svc_main_3x`())
                .append(`realmGet$svc_list`(), other.`realmGet$svc_list`())
                .append(`realmGet$svc_list_hdpi`(), other.`realmGet$svc_list_hdpi`())
                .append(`realmGet$svc_list_2x`(), other.`realmGet$svc_list_2x`())
                .append(`realmGet$svc_list_3x`(), other.`realmGet$svc_list_3x`())
                .append(`realmGet$cover`(), other.`realmGet$cover`())
                .append(`realmGet$cover_2x`(), other.`realmGet$cover_2x`())
                .append(`realmGet$cover_3x`(), other.`realmGet$cover_3x`())
                .isEquals()
    }

    /**
     * This is the field-backed half of the proxy interface, and it runs only where no proxy
     * override applies.
     */
    override fun `realmGet$svc_home`(): String? {
        return this.svc_home
    }

    override fun `realmGet$svc_home_hdpi`(): String? {
        return this.svc_home_hdpi
    }

    override fun `realmGet$svc_home_2x`(): String? {
        return this.svc_home_2x
    }

    override fun `realmGet$svc_home_3x`(): String? {
        return this.svc_home_3x
    }

    override fun `realmGet$svc_main`(): String? {
        return this.svc_main
    }

    override fun `realmGet$svc_main_hdpi`(): String? {
        return this.svc_main_hdpi
    }

    override fun `realmGet$svc_main_2x`(): String? {
        return this.svc_main_2x
    }

    override fun `realmGet$svc_main_3x`(): String? {
        return this.svc_main_3x
    }

    override fun `realmGet$svc_list`(): String? {
        return this.svc_list
    }

    override fun `realmGet$svc_list_hdpi`(): String? {
        return this.svc_list_hdpi
    }

    override fun `realmGet$svc_list_2x`(): String? {
        return this.svc_list_2x
    }

    override fun `realmGet$svc_list_3x`(): String? {
        return this.svc_list_3x
    }

    override fun `realmGet$cover`(): String? {
        return this.cover
    }

    override fun `realmGet$cover_2x`(): String? {
        return this.cover_2x
    }

    override fun `realmGet$cover_3x`(): String? {
        return this.cover_3x
    }

    /**
     * Assignment without checks, so null and empty strings are stored as given.
     */
    override fun `realmSet$svc_home`(svc_home: String?) {
        this.svc_home = svc_home
    }

    override fun `realmSet$svc_home_hdpi`(svc_home_hdpi: String?) {
        this.svc_home_hdpi = svc_home_hdpi
    }

    override fun `realmSet$svc_home_2x`(svc_home_2x: String?) {
        this.svc_home_2x = svc_home_2x
    }

    override fun `realmSet$svc_home_3x`(svc_home_3x: String?) {
        this.svc_home_3x = svc_home_3x
    }

    override fun `realmSet$svc_main`(svc_main: String?) {
        this.svc_main = svc_main
    }

    override fun `realmSet$svc_main_hdpi`(svc_main_hdpi: String?) {
        this.svc_main_hdpi = svc_main_hdpi
    }

    override fun `realmSet$svc_main_2x`(svc_main_2x: String?) {
        this.svc_main_2x = svc_main_2x
    }

    override fun `realmSet$svc_main_3x`(svc_main_3x: String?) {
        this.svc_main_3x = svc_main_3x
    }

    override fun `realmSet$svc_list`(svc_list: String?) {
        this.svc_list = svc_list
    }

    override fun `realmSet$svc_list_hdpi`(svc_list_hdpi: String?) {
        this.svc_list_hdpi = svc_list_hdpi
    }

    override fun `realmSet$svc_list_2x`(svc_list_2x: String?) {
        this.svc_list_2x = svc_list_2x
    }

    override fun `realmSet$svc_list_3x`(svc_list_3x: String?) {
        this.svc_list_3x = svc_list_3x
    }

    override fun `realmSet$cover`(cover: String?) {
        this.cover = cover
    }

    override fun `realmSet$cover_2x`(cover_2x: String?) {
        this.cover_2x = cover_2x
    }

    /**
     * A new variant needs its own field, accessors, both overrides and an entry in hashCode and
     * equals. Adding it to hashCode but not equals would let equal objects hash differently.
     */
    override fun `realmSet$cover_3x`(cover_3x: String?) {
        this.cover_3x = cover_3x
    }
}
