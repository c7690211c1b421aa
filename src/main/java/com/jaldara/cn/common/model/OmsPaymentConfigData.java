/*
 * Describes one payment option from a configuration response: a name, on/off and featured flags,
 * promotion texts in two languages and a list of nested promotions. Gson fills the fields by their
 * JSON keys, and the object can be passed between Android components as a Parcel. writeToParcel
 * and the Parcel constructor handle the six fields in the same fixed order, so any new field has
 * to be added at the same position in both. equals and hashCode cover the same six fields, keeping
 * equal objects on equal hashes.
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

/**
 * payment 每项配置
 * 
 */
public class OmsPaymentConfigData implements Parcelable {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("promotionZH")
    private String promotionZH;
    @Expose
    @SerializedName("promotionEN")
    private String promotionEN;
    /**
     * Boolean rather than boolean, so a missing JSON key stays null instead of becoming false;
     * callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("featured")
    private Boolean featured;
    /**
     * The list starts empty so that JSON without "promotions" gives an empty list, and because the
     * Parcel constructor reads into this existing instance rather than assigning a new one.
     */
    @Expose
    @SerializedName("promotions")
    @Valid
    private List<Promotion_> promotions = new ArrayList<Promotion_>();
    /**
     * Android finds this static field by name to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public final static Parcelable.Creator<OmsPaymentConfigData> CREATOR = new Creator<OmsPaymentConfigData>() {


        public OmsPaymentConfigData createFromParcel(Parcel in) {
            return new OmsPaymentConfigData(in);
        }

        public OmsPaymentConfigData[] newArray(int size) {
            return (new OmsPaymentConfigData[size]);
        }

    }
    ;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OmsPaymentConfigData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, enabled, promotionZH, promotionEN,
     * featured, then the list. Swapping two reads would hand a value to the wrong field or fail
     * the cast.
     */
    protected OmsPaymentConfigData(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.enabled = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.promotionZH = ((String) in.readValue((String.class.getClassLoader())));
        this.promotionEN = ((String) in.readValue((String.class.getClassLoader())));
        this.featured = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // readList appends into the list the field initializer already created, so that
        // initializer must stay for this line to work.
        in.readList(this.promotions, (Promotion_.class.getClassLoader()));
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The enabled
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * 
     * @param enabled
     *     The enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 
     * @return
     *     The promotionZH
     */
    public String getPromotionZH() {
        return promotionZH;
    }

    /**
     * 
     * @param promotionZH
     *     The promotionZH
     */
    public void setPromotionZH(String promotionZH) {
        this.promotionZH = promotionZH;
    }

    /**
     * 
     * @return
     *     The promotionEN
     */
    public String getPromotionEN() {
        return promotionEN;
    }

    /**
     * 
     * @param promotionEN
     *     The promotionEN
     */
    public void setPromotionEN(String promotionEN) {
        this.promotionEN = promotionEN;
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
     *     The promotions
     */
    public List<Promotion_> getPromotions() {
        return promotions;
    }

    /**
     * 
     * @param promotions
     *     The promotions
     */
    public void setPromotions(List<Promotion_> promotions) {
        // Replaces the list instance; the Parcel constructor never calls this, so it does not
        // affect parceling order.
        this.promotions = promotions;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("name", name).append("enabled", enabled).append("promotionZH", promotionZH).append("promotionEN", promotionEN).append("featured", featured).append("promotions", promotions).toString();
    }

    @Override
    public int hashCode() {
        // The order of fields here differs from toString but covers exactly the fields used in
        // equals, which is what the hash contract needs.
        return new HashCodeBuilder().append(promotionZH).append(featured).append(promotions).append(name).append(promotionEN).append(enabled).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OmsPaymentConfigData) == false) {
            return false;
        }
        OmsPaymentConfigData rhs = ((OmsPaymentConfigData) other);
        // Lists compare by element equals, so two configs with the same promotions in the same
        // order are equal.
        return new EqualsBuilder().append(promotionZH, rhs.promotionZH).append(featured, rhs.featured).append(promotions, rhs.promotions).append(name, rhs.name).append(promotionEN, rhs.promotionEN).append(enabled, rhs.enabled).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(enabled);
        dest.writeValue(promotionZH);
        dest.writeValue(promotionEN);
        dest.writeValue(featured);
        // Written last, matching the final readList in the constructor.
        dest.writeList(promotions);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so the flags are zero.
        return  0;
    }

}
