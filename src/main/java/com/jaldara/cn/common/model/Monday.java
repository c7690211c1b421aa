/*
 * Holds four values from a JSON object: two boxed Boolean flags, open and open24Hours, and two
 * time strings, openTime and closeTime. Gson binds each field to the like-named key. The object is
 * a Parcelable whose writeToParcel and protected Parcel constructor share a fixed field order.
 * equals and hashCode cover all four fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Monday implements Parcelable
{

    /**
     * Boxed Boolean stays null when the JSON key is absent, so unboxing getOpen() or
     * getOpen24Hours() into a boolean would throw NullPointerException in that case.
     */
    @SerializedName("open")
    @Expose
    private Boolean open;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    /**
     * Times are kept as the raw JSON strings; nothing here parses or checks their format.
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * Android finds this public static CREATOR field by name when unparcelling a Monday.
     */
    public final static Creator<Monday> CREATOR = new Creator<Monday>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Monday createFromParcel(Parcel in) {
            return new Monday(in);
        }

        public Monday[] newArray(int size) {
            return (new Monday[size]);
        }

    }
    ;

    /**
     * Reads open, open24Hours, openTime, closeTime in the order writeToParcel writes them. A
     * Monday_ parcel swaps the middle two, so only this class's own CREATOR can read what it
     * wrote.
     */
    protected Monday(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Monday() {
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
        // HashCodeBuilder starts at 17 and, for each value, multiplies by 37 and adds that value's
        // hash, with null adding 0. With all four fields null: 17 × 37^4 = 17 × 1874161 =
        // 31860737.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and any other class, including Monday_ with identical values.
        if ((other instanceof Monday) == false) {
            return false;
        }
        Monday rhs = ((Monday) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * null fields are written with a type tag and come back as null from readValue.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

    /**
     * No file descriptors are written, so zero.
     */
    public int describeContents() {
        return  0;
    }

}
