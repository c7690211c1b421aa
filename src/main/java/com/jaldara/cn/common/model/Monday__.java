/*
 * Holds two nullable flags and two strings taken from the JSON keys open, open24Hours, openTime
 * and closeTime, so Gson can fill it from a response and Android can carry it between components
 * in a Parcel. writeToParcel and the Parcel constructor must visit the four fields in one fixed
 * order. equals and hashCode draw on the same four fields, so equal objects always hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Monday__ implements Parcelable
{

    /**
     * Boolean rather than boolean, so a key missing from the JSON leaves null. That null survives
     * the Parcel round trip as null rather than turning into false.
     */
    @SerializedName("open")
    @Expose
    private Boolean open;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    /**
     * Stored as the raw text of the JSON value; this class never parses it or checks its format.
     */
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    /**
     * Android looks up this public static field named CREATOR by reflection to rebuild instances;
     * newArray only allocates an array of nulls of the requested size.
     */
    public final static Parcelable.Creator<Monday__> CREATOR = new Parcelable.Creator<Monday__>() {


        @Override
        public Monday__ createFromParcel(Parcel in) {
            return new Monday__(in);
        }

        @Override
        public Monday__[] newArray(int size) {
            return (new Monday__[size]);
        }

    };

    /**
     * Reads in the order writeToParcel writes: open, open24Hours, openTime, closeTime. Swapping
     * the openTime and closeTime reads would silently exchange the two strings. Swapping open with
     * openTime would throw ClassCastException once both are non-null.
     */
    protected Monday__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Monday__() {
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

    /**
     * Uses the same four fields as equals, so equal objects give equal hashes. The append order
     * differs from the declaration order, which changes the number produced but not that
     * guarantee.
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
        if ((other instanceof Monday__) == false) {
            return false;
        }
        Monday__ rhs = ((Monday__) other);
        // Compares each pair with equals and treats two nulls as a match, so two objects fresh
        // from the no-argument constructor are equal.
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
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
        return  0;
    }

}
