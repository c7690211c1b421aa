/*
 * Holds one day's opening record, read by Gson from the keys open, openTime, open24Hours and
 * closeTime and passed between Android components as a Parcelable. Fields are declared and
 * parcelled in the order open, openTime, open24Hours, closeTime. equals, hashCode and toString
 * cover all four fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sunday_ implements Parcelable
{

    /**
     * open and open24Hours are Boolean objects, so a key missing from the JSON leaves null rather
     * than false, and the parcel keeps that null.
     */
    @SerializedName("open")
    @Expose
    private Boolean open;
    /**
     * openTime and closeTime keep the JSON strings as given; this class does no time parsing.
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * Android finds this public static field by the name CREATOR to rebuild a Sunday_ from a
     * parcel.
     */
    public final static Parcelable.Creator<Sunday_> CREATOR = new Creator<Sunday_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Sunday_ createFromParcel(Parcel in) {
            return new Sunday_(in);
        }

        public Sunday_[] newArray(int size) {
            return (new Sunday_[size]);
        }

    }
    ;

    /**
     * Must read in the order writeToParcel writes: open, openTime, open24Hours, closeTime. Because
     * Boolean and String reads alternate, swapping any two neighbouring reads throws
     * ClassCastException at the cast instead of silently exchanging values.
     */
    protected Sunday_(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson; all four fields start null.
     */
    public Sunday_() {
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
        // The order of fields in the hash differs from declaration order but matches equals, so
        // equal objects hash alike.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and every other type, including Sunday and Sunday__ objects holding the
        // same values.
        if ((other instanceof Sunday_) == false) {
            return false;
        }
        Sunday_ rhs = ((Sunday_) other);
        // A field pair counts as equal when both are null or both are equal by equals.
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * The order here fixes the layout the Parcel constructor expects; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
    }

}
