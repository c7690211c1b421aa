/*
 * Holds one day's opening hours that Gson reads from the JSON keys open, open24Hours, openTime and
 * closeTime, and lets that day travel inside an Android Parcel. writeToParcel and the protected
 * Parcel constructor must visit the four fields in the same order. CREATOR is how Android reaches
 * that constructor when rebuilding instances. equals and hashCode both cover all four fields
 * through commons-lang builders, so value-equal instances land in the same hash bucket.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Friday
    implements Parcelable
{

    /**
     * Boxed Boolean rather than boolean, so a key absent from the JSON stays null instead of
     * becoming false; writeValue and readValue carry that null through the Parcel unchanged.
     */
    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    /**
     * Android finds this static field by name when unparceling; without it a Friday written to a
     * Parcel cannot be read back.
     */
    public final static Parcelable.Creator<Friday> CREATOR = new Creator<Friday>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Friday createFromParcel(Parcel in) {
            return new Friday(in);
        }

        public Friday[] newArray(int size) {
            return (new Friday[size]);
        }

    }
    ;

    /**
     * Reads open, open24Hours, openTime, closeTime, the exact order writeToParcel writes them.
     * Each readValue consumes a type tag plus a value, so swapping two lines would hand a String
     * to a Boolean cast and throw ClassCastException.
     */
    protected Friday(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Friday() {
    }

    /**
     * 
     * @return
     *     The open
     */
    public Boolean getOpen() {
        return open;
    }

    /**
     * 
     * @param open
     *     The open
     */
    public void setOpen(Boolean open) {
        this.open = open;
    }

    /**
     * 
     * @return
     *     The open24Hours
     */
    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    /**
     * 
     * @param open24Hours
     *     The open24Hours
     */
    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    /**
     * 
     * @return
     *     The openTime
     */
    public String getOpenTime() {
        return openTime;
    }

    /**
     * 
     * @param openTime
     *     The openTime
     */
    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    /**
     * 
     * @return
     *     The closeTime
     */
    public String getCloseTime() {
        return closeTime;
    }

    /**
     * 
     * @param closeTime
     *     The closeTime
     */
    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, which keeps the hashCode contract. With every
        // field null the builder starts at 17 and multiplies by 37 per null, giving 17 × 37^4 =
        // 31860737.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut; the instanceof test below also returns false for a null argument.
        if (other == this) {
            return true;
        }
        if ((other instanceof Friday) == false) {
            return false;
        }
        Friday rhs = ((Friday) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

    public int describeContents() {
        return  0;
    }

}
