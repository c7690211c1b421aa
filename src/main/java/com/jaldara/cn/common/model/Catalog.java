/*
 * Describes one catalog entry as read from JSON by Gson. It holds titles in two languages, a type
 * and sku, a featured flag, purchase amounts with a default, launch and timestamp strings, a list
 * of OrderSKU items and a nested Artworks___________ object. It is passed between Android
 * components as a Parcelable. The Parcel constructor reads thirteen values in the exact order
 * writeToParcel writes them, with scalars going through readValue and the two lists through
 * readList. equals and hashCode cover all thirteen fields, and the date strings are kept raw,
 * never parsed or checked here.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Catalog implements Parcelable
{

    @SerializedName("title_zh")
    @Expose
    private String title_zh;
    @SerializedName("title_en")
    @Expose
    private String title_en;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A Boolean rather than a boolean, so an absent key leaves it null instead of false; callers
     * that unbox it must check for null first.
     */
    @SerializedName("featured")
    @Expose
    private Boolean featured;
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * Starts as an empty list, so callers and the Parcel constructor have a list to work with
     * before anything replaces it. Valid asks a validator to check each element when validation is
     * run.
     */
    @SerializedName("purchaseAmount")
    @Expose
    @Valid
    private List<Long> purchaseAmount = new ArrayList<Long>();
    /**
     * A Long rather than a long, so null means the key was absent; nothing here checks that it is
     * one of the values in purchaseAmount.
     */
    @SerializedName("defaultPurchaseAmount")
    @Expose
    private Long defaultPurchaseAmount;
    @SerializedName("launchStart")
    @Expose
    private String launchStart;
    @SerializedName("launchEnd")
    @Expose
    private String launchEnd;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Also starts empty; the Parcel constructor appends OrderSKU items into this very list rather
     * than assigning a new one.
     */
    @SerializedName("orderSKU")
    @Expose
    @Valid
    private List<OrderSKU> orderSKU = new ArrayList<OrderSKU>();
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks___________ artworks;
    /**
     * Android finds this field by name when rebuilding a Catalog from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public final static Parcelable.Creator<Catalog> CREATOR = new Creator<Catalog>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Catalog createFromParcel(Parcel in) {
            return new Catalog(in);
        }

        public Catalog[] newArray(int size) {
            return (new Catalog[size]);
        }

    };

    public Catalog() {
    }

    /**
     * Field initializers run before this body, so purchaseAmount and orderSKU already hold empty
     * lists when readList appends into them. The read order here must match writeToParcel line for
     * line.
     */
    protected Catalog(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.featured = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds elements to the list it is given, so starting from the fresh empty list, a
        // written list of 100 and 500 comes back as exactly those two values.
        in.readList(this.purchaseAmount, (Long.class.getClassLoader()));
        this.defaultPurchaseAmount = ((Long) in.readValue((Long.class.getClassLoader())));
        this.launchStart = ((String) in.readValue((String.class.getClassLoader())));
        this.launchEnd = ((String) in.readValue((String.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
        this.updatedAt = ((String) in.readValue((String.class.getClassLoader())));
        // OrderSKU's class loader is passed so readList can resolve that class for each element it
        // rebuilds.
        in.readList(this.orderSKU, (OrderSKU.class.getClassLoader()));
        this.artworks = ((Artworks___________) in.readValue((Artworks___________.class.getClassLoader())));
    }

    /**
     * 
     * @return
     *     The title_zh
     */
    public String getTitle_zh() {
        return title_zh;
    }

    /**
     * 
     * @param title_zh
     *     The title_zh
     */
    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    /**
     * 
     * @return
     *     The title_en
     */
    public String getTitle_en() {
        return title_en;
    }

    /**
     * 
     * @param title_en
     *     The title_en
     */
    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The featured
     */
    public Boolean getFeatured() {
        return featured;
    }

    /**
     * 
     * @param featured
     *     The featured
     */
    public void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    /**
     * 
     * @return
     *     The sku
     */
    public String getSku() {
        return sku;
    }

    /**
     * 
     * @param sku
     *     The sku
     */
    public void setSku(String sku) {
        this.sku = sku;
    }

    /**
     * 
     * @return
     *     The purchaseAmount
     */
    public List<Long> getPurchaseAmount() {
        return purchaseAmount;
    }

    /**
     * 
     * @param purchaseAmount
     *     The purchaseAmount
     */
    public void setPurchaseAmount(List<Long> purchaseAmount) {
        // Stores the caller's list itself, so later changes the caller makes to it show up in this
        // Catalog and in its equals and hashCode.
        this.purchaseAmount = purchaseAmount;
    }

    /**
     * 
     * @return
     *     The defaultPurchaseAmount
     */
    public Long getDefaultPurchaseAmount() {
        return defaultPurchaseAmount;
    }

    /**
     * 
     * @param defaultPurchaseAmount
     *     The defaultPurchaseAmount
     */
    public void setDefaultPurchaseAmount(Long defaultPurchaseAmount) {
        this.defaultPurchaseAmount = defaultPurchaseAmount;
    }

    /**
     * 
     * @return
     *     The launchStart
     */
    public String getLaunchStart() {
        return launchStart;
    }

    /**
     * 
     * @param launchStart
     *     The launchStart
     */
    public void setLaunchStart(String launchStart) {
        this.launchStart = launchStart;
    }

    /**
     * 
     * @return
     *     The launchEnd
     */
    public String getLaunchEnd() {
        return launchEnd;
    }

    /**
     * 
     * @param launchEnd
     *     The launchEnd
     */
    public void setLaunchEnd(String launchEnd) {
        this.launchEnd = launchEnd;
    }

    /**
     * 
     * @return
     *     The createdAt
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * 
     * @param createdAt
     *     The createdAt
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * 
     * @return
     *     The updatedAt
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * 
     * @param updatedAt
     *     The updatedAt
     */
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * 
     * @return
     *     The orderSKU
     */
    public List<OrderSKU> getOrderSKU() {
        return orderSKU;
    }

    /**
     * 
     * @param orderSKU
     *     The orderSKU
     */
    public void setOrderSKU(List<OrderSKU> orderSKU) {
        this.orderSKU = orderSKU;
    }

    /**
     * 
     * @return
     *     The artworks
     */
    public Artworks___________ getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(Artworks___________ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("type", type).append("featured", featured).append("sku", sku).append("purchaseAmount", purchaseAmount).append("defaultPurchaseAmount", defaultPurchaseAmount).append("launchStart", launchStart).append("launchEnd", launchEnd).append("createdAt", createdAt).append("updatedAt", updatedAt).append("orderSKU", orderSKU).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Starting from 17, each field multiplies the running total by 37 and adds its hash. Lists
        // contribute List.hashCode, which depends on element order, so catalogs whose lists hold
        // equal elements in the same order hash alike, while a different order generally does not.
        return new HashCodeBuilder().append(featured).append(defaultPurchaseAmount).append(launchEnd).append(type).append(purchaseAmount).append(launchStart).append(createdAt).append(artworks).append(title_en).append(sku).append(orderSKU).append(title_zh).append(updatedAt).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Catalog) == false) {
            return false;
        }
        Catalog rhs = ((Catalog) other);
        // List fields are compared with List.equals, so element order matters: amounts 100, 500
        // versus 500, 100 make two catalogs unequal.
        return new EqualsBuilder().append(featured, rhs.featured).append(defaultPurchaseAmount, rhs.defaultPurchaseAmount).append(launchEnd, rhs.launchEnd).append(type, rhs.type).append(purchaseAmount, rhs.purchaseAmount).append(launchStart, rhs.launchStart).append(createdAt, rhs.createdAt).append(artworks, rhs.artworks).append(title_en, rhs.title_en).append(sku, rhs.sku).append(orderSKU, rhs.orderSKU).append(title_zh, rhs.title_zh).append(updatedAt, rhs.updatedAt).isEquals();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(type);
        dest.writeValue(featured);
        dest.writeValue(sku);
        // writeList writes the element count and then each element as a value, which the matching
        // readList in the Parcel constructor consumes.
        dest.writeList(purchaseAmount);
        dest.writeValue(defaultPurchaseAmount);
        dest.writeValue(launchStart);
        dest.writeValue(launchEnd);
        dest.writeValue(createdAt);
        dest.writeValue(updatedAt);
        dest.writeList(orderSKU);
        // Written last, so it must also be read last.
        dest.writeValue(artworks);
    }

}
