/*
 * Holds one day's opening hours: an open flag, an open-all-day flag, and open and close time
 * strings. These come from JSON through the @SerializedName keys or from the setters. Equality and
 * hashing both cover all four fields. To pass the record between Android components, writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Wednesday
 * <p>
 */
public class Wednesday implements Parcelable
{

    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    /**
     * Kept as the raw payload string; nothing here parses it or checks its format.
     */
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;

    /**
     * 
     * @return
     *     The open
     */
    public Boolean getOpen() {
        // This is a Boolean wrapper that is null when the key was absent or never set, so unboxing
        // it in a condition would throw NullPointerException.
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

    /**
     * Hashes exactly the fields that equals compares, so equal records always get equal hashes;
     * change both methods together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Wednesday) == false) {
            return false;
        }
        Wednesday rhs = ((Wednesday) other);
        // EqualsBuilder counts two nulls as equal and null against a value as unequal, so two new
        // instances with every field null compare equal.
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * Reads open, open24Hours, openTime, closeTime in the order writeToParcel wrote them. Swapping
     * two slots would cast a Boolean to String and throw ClassCastException.
     */
    protected Wednesday(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Wednesday() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null wrapper comes back as null, not
        // false or empty.
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this by its name, so it must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<Wednesday> CREATOR = new Parcelable.Creator<Wednesday>() {


        @Override
        public Wednesday createFromParcel(Parcel source) {
            return new Wednesday(source);
        }

        @Override
        public Wednesday[] newArray(int size) {
            return new Wednesday[size];
        }

    };

}
