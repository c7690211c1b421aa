/*
 * Holds one reward icon entry with priority, ids, description, artwork, an offering flag and a
 * nested homepage, so it can be read from JSON by Gson and passed between Android components as a
 * Parcel. Gson fills fields by their SerializedName keys. writeToParcel emits the ten fields in
 * declaration order, and the protected constructor, reached through CREATOR, reads them back in
 * that same order. equals and hashCode both cover all ten fields, so any field changed through a
 * setter changes equality and the hash.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AmsRewardIconData implements Parcelable {

    /**
     * priority is a boxed Long, so a missing key gives null rather than 0. Code that sorts by it
     * must handle null, because unboxing null throws NullPointerException.
     */
    @Expose
    @SerializedName("priority")
    private Long priority;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("benefitId")
    private String benefitId;
    @Expose
    @SerializedName("rewardCategoryId")
    private String rewardCategoryId;
    /**
     * Valid makes a bean validator check the nested artwork, and likewise the homepage, when this
     * object is validated.
     */
    @Expose
    @SerializedName("artworks")
    @Valid
    private Artworks_____ artworks;
    @Expose
    @SerializedName("homepageId")
    private String homepageId;
    /**
     * Gson binds the isOffering key straight to this field, whatever the getter is called. The
     * value can be null as well as true or false.
     */
    @Expose
    @SerializedName("isOffering")
    private Boolean isOffering;
    /**
     * homepage and homepageId are kept separately, and nothing here ties the id to the nested
     * object.
     */
    @Expose
    @SerializedName("homepage")
    @Valid
    private Homepage homepage;

    /**
     * Android rebuilds instances through this public static field, which must keep the name
     * CREATOR.
     */
    public final static Creator<AmsRewardIconData> CREATOR = new Creator<AmsRewardIconData>() {

        @SuppressWarnings({"unchecked"})
        public AmsRewardIconData createFromParcel(Parcel in) {
            return new AmsRewardIconData(in);
        }

        public AmsRewardIconData[] newArray(int size) {
            return (new AmsRewardIconData[size]);
        }

    };

    /**
     * Reads the ten values in declaration order, which is exactly the order writeToParcel uses. A
     * mismatch in one position shifts every later value and can make a cast fail.
     */
    protected AmsRewardIconData(Parcel in) {
        this.priority = ((Long) in.readValue((Long.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
        this.benefitId = ((String) in.readValue((String.class.getClassLoader())));
        this.rewardCategoryId = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks_____) in.readValue((Artworks_____.class.getClassLoader())));
        this.homepageId = ((String) in.readValue((String.class.getClassLoader())));
        this.isOffering = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.homepage = ((Homepage) in.readValue((Homepage.class.getClassLoader())));
    }

    /**
     * All fields start null; Gson can create instances through this constructor.
     */
    public AmsRewardIconData() {
    }

    public Long getPriority() {
        return priority;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getBenefitId() {
        return benefitId;
    }

    public void setBenefitId(String benefitId) {
        this.benefitId = benefitId;
    }

    public String getRewardCategoryId() {
        return rewardCategoryId;
    }

    public void setRewardCategoryId(String rewardCategoryId) {
        this.rewardCategoryId = rewardCategoryId;
    }

    public Artworks_____ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks_____ artworks) {
        this.artworks = artworks;
    }

    public String getHomepageId() {
        return homepageId;
    }

    public void setHomepageId(String homepageId) {
        this.homepageId = homepageId;
    }

    /**
     * Returns the boxed value, which may be null, so using it directly in a condition throws
     * NullPointerException when the key was absent.
     */
    public Boolean getIsOffering() {
        return isOffering;
    }

    public void setIsOffering(Boolean isOffering) {
        this.isOffering = isOffering;
    }

    public Homepage getHomepage() {
        return homepage;
    }

    public void setHomepage(Homepage homepage) {
        this.homepage = homepage;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("priority", priority).append("id", id).append("type", type).append("desc", desc).append("benefitId", benefitId).append("rewardCategoryId", rewardCategoryId).append("artworks", artworks).append("homepageId", homepageId).append("isOffering", isOffering).append("homepage", homepage).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, keeping equal objects' hashes equal. A
        // null field contributes 0 after the running total, seeded with 17, is multiplied by 37.
        return new HashCodeBuilder().append(artworks).append(homepageId).append(rewardCategoryId).append(isOffering).append(id).append(priority).append(type).append(benefitId).append(desc).append(homepage).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if ((other instanceof AmsRewardIconData) == false) {
            return false;
        }
        AmsRewardIconData rhs = ((AmsRewardIconData) other);
        // Two null fields count as equal, but a null and a present value do not. For example, an
        // isOffering of null differs from false.
        return new EqualsBuilder().append(artworks, rhs.artworks).append(homepageId, rhs.homepageId).append(rewardCategoryId, rhs.rewardCategoryId).append(isOffering, rhs.isOffering).append(id, rhs.id).append(priority, rhs.priority).append(type, rhs.type).append(benefitId, rhs.benefitId).append(desc, rhs.desc).append(homepage, rhs.homepage).isEquals();
    }

    /**
     * flags is ignored. Each writeValue tags the value's type so nulls round-trip, and the order
     * must stay in step with the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(priority);
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(desc);
        dest.writeValue(benefitId);
        dest.writeValue(rewardCategoryId);
        dest.writeValue(artworks);
        dest.writeValue(homepageId);
        dest.writeValue(isOffering);
        dest.writeValue(homepage);
    }

    /**
     * Returns 0 because the parcelled content holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
