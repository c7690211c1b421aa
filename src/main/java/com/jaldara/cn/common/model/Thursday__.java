/*
 * Stores one weekday's opening hours as Gson reads them from JSON and lets Android pass them
 * through a Parcel. Four boxed fields are filled by serialized name or by the setters, and none of
 * the setters checks its input. writeToParcel and the protected Parcel constructor must agree on
 * the order open, open24Hours, openTime, closeTime. equals and hashCode cover the same four
 * fields, so a value rebuilt from a Parcel equals the one that was written.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Thursday__ implements Parcelable {

    /**
     * Boxed Boolean so an absent JSON key is kept as null rather than false.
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
     * The no-arg constructor lets Gson create an empty instance and then assign fields by
     * reflection.
     */
    public Thursday__() {}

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
        // ToStringBuilder's default style prints the class name and identity hash followed by
        // name=value pairs, and shows null fields as <null>.
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike. With every field null the
        // value is 17 × 37^4 = 31860737.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, which covers the equals(null) case.
        if ((other instanceof Thursday__) == false) {
            return false;
        }
        Thursday__ rhs = ((Thursday__) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /** Parcelable interface **/

    protected Thursday__(Parcel in) {
        // These reads must stay in the same order as the writes in writeToParcel. readValue uses
        // the stored type tag, so nulls survive the round trip.
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
    }

    @Override
    public int describeContents() {
        // Returns zero because nothing in the parcel is a file descriptor.
        return 0;
    }

    /**
     * Android reads this static field by name to unparcel instances, so its name and modifiers
     * must not change.
     */
    public static final Parcelable.Creator<Thursday__> CREATOR = new Parcelable.Creator<Thursday__>() {
        @Override
        public Thursday__ createFromParcel(Parcel source) {
            return new Thursday__(source);
        }

        @Override
        public Thursday__[] newArray(int size) {
            return new Thursday__[size];
        }
    };

}
