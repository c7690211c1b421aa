/*
 * Holds a reward entry with Chinese and English names, a type and a nested artworks object. Gson
 * fills it from the JSON keys in @SerializedName, and it is passed between components through
 * Parcel. The Parcel constructor and writeToParcel share one field order, and equals and hashCode
 * compare the same four fields.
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

public class  Reward___ implements Parcelable
{

    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    @SerializedName("artworks")
    @Expose
    @Valid
    private  Artworks__________________ artworks;
    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    /**
     * Used by Parcel to rebuild instances; newArray only allocates an empty array of the requested
     * size.
     */
    public final static Parcelable.Creator<Reward___> CREATOR = new Creator<Reward___>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Reward___ createFromParcel(Parcel in) {
            return new Reward___(in);
        }

        public Reward___[] newArray(int size) {
            return (new Reward___[size]);
        }

    }
            ;

    /**
     * Order here is nameZh, nameEn, artworks, rewardType, matching writeToParcel; the two must
     * change together or values land in the wrong fields.
     */
    protected Reward___(Parcel in) {
        this.nameZh = ((String) in.readValue((String.class.getClassLoader())));
        this.nameEn = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks__________________) in.readValue((Artworks__________________.class.getClassLoader())));
        this.rewardType = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Reward___() {
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public Artworks__________________ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks__________________ artworks) {
        this.artworks = artworks;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("nameZh", nameZh).append("nameEn", nameEn).append("artworks", artworks).append("rewardType", rewardType).toString();
    }

    @Override
    public int hashCode() {
        // Same field set as equals, keeping equal objects on equal hash codes.
        return new HashCodeBuilder().append(nameEn).append(artworks).append(nameZh).append(rewardType).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and any other type, including the similarly shaped Reward__.
        if ((other instanceof Reward___) == false) {
            return false;
        }
        Reward___ rhs = ((Reward___) other);
        return new EqualsBuilder().append(nameEn, rhs.nameEn).append(artworks, rhs.artworks).append(nameZh, rhs.nameZh).append(rewardType, rhs.rewardType).isEquals();
    }

    /**
     * flags is not used; each writeValue records the value's type so null fields survive the round
     * trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nameZh);
        dest.writeValue(nameEn);
        dest.writeValue(artworks);
        dest.writeValue(rewardType);
    }

    /**
     * No file descriptors are in the contents, hence zero.
     */
    public int describeContents() {
        return 0;
    }

}
