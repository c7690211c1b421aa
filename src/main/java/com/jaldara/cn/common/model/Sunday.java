/*
 * Holds one day's opening record, read by Gson from the keys open, open24Hours, openTime and
 * closeTime and passed between Android components as a Parcelable. The four fields travel through
 * the parcel in declaration order, and equals, hashCode and toString cover all four.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Sunday implements Parcelable
{

    /**
     * These are Boolean objects rather than boolean, so a key missing from the JSON leaves null,
     * which is distinct from false. readValue and writeValue keep that null through a parcel.
     */
    @SerializedName("open")
    @Expose
    private Boolean open;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    /**
     * openTime and closeTime keep the JSON strings as given; this class does no time parsing.
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * Android finds this public static field by the name CREATOR to rebuild a Sunday from a
     * parcel.
     */
    public final static Parcelable.Creator<Sunday> CREATOR = new Creator<Sunday>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Sunday createFromParcel(Parcel in) {
            return new Sunday(in);
        }

        public Sunday[] newArray(int size) {
            return (new Sunday[size]);
        }

    }
    ;

    /**
     * Must read in the order writeToParcel writes: open, open24Hours, openTime, closeTime.
     * Swapping the two Boolean reads would silently exchange their values, while swapping a
     * Boolean read with a String read throws ClassCastException at the cast.
     */
    protected Sunday(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson; all four fields start null.
     */
    public Sunday() {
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
        // Hashes the same four fields that equals compares, so equal days hash alike.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and every other type, including Sunday_ and Sunday__ objects holding the
        // same values.
        if ((other instanceof Sunday) == false) {
            return false;
        }
        Sunday rhs = ((Sunday) other);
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
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

}
