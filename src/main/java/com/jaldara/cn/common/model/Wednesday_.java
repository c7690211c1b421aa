/*
 * Holds one day's hours as open and all-day flags plus open and close time strings, bound to JSON
 * keys by Gson or set through setters. equals and hashCode both cover all four fields. Its parcel
 * layout puts openTime second and open24Hours third, unlike the Wednesday class. So writeToParcel
 * and the Parcel constructor must keep this class's own order, and a parcel from one class cannot
 * be read through the other's CREATOR.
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
public class Wednesday_ implements Parcelable
{

    @Expose
    @SerializedName("open")
    private Boolean open;
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    /**
     * The time strings are stored exactly as received, with no parsing.
     */
    @Expose
    @SerializedName("closeTime")
    private String closeTime;

    /**
     * 
     * @return
     *     The open
     */
    public Boolean getOpen() {
        // Returns null, not false, when the payload omitted the key; callers must check before
        // unboxing.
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
        return new ToStringBuilder(this).append("open", open).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Combines all four fields in a fixed order, matching the set that equals compares, so
        // equal objects hash alike.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Wednesday_) == false) {
            return false;
        }
        Wednesday_ rhs = ((Wednesday_) other);
        // Two instances whose fields are all null are equal here, since EqualsBuilder treats a
        // null pair as a match.
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * The read order must mirror writeToParcel exactly: open, openTime, open24Hours, closeTime.
     * Any mismatch misassigns slots or fails on the cast.
     */
    protected Wednesday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Wednesday_() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which lets null fields round-trip as
        // null.
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flag is zero.
        return 0;
    }

    /**
     * The parcel framework looks up this public static CREATOR field to rebuild instances and
     * typed arrays.
     */
    public static final Parcelable.Creator<Wednesday_> CREATOR = new Parcelable.Creator<Wednesday_>() {


        @Override
        public Wednesday_ createFromParcel(Parcel source) {
            return new Wednesday_(source);
        }

        @Override
        public Wednesday_[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills it in.
            return new Wednesday_[size];
        }

    };

}
