/*
 * Models opening hours for a single day: whether it is open, whether it is open around the clock,
 * and opening and closing times kept as raw strings, all mapped from JSON by Gson. writeToParcel
 * and the protected constructor share the sequence open, open24Hours, openTime, closeTime. CREATOR
 * supplies the constructor to Android's unparceling. equals and hashCode compare the same four
 * fields, so the class is suitable as a map key only while those fields are not modified.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Friday__
    implements Parcelable
{

    @Expose
    @SerializedName("open")
    private Boolean open;
    /**
     * Stays null when the JSON lacks the key; nothing here derives it from openTime or closeTime.
     */
    @Expose
    @SerializedName("open24Hours")
    private Boolean open24Hours;
    /**
     * Times are kept as unparsed strings, with no format or ordering check between openTime and
     * closeTime.
     */
    @Expose
    @SerializedName("openTime")
    private String openTime;
    @Expose
    @SerializedName("closeTime")
    private String closeTime;
    public final static Parcelable.Creator<Friday__> CREATOR = new Creator<Friday__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Friday__ createFromParcel(Parcel in) {
            return new Friday__(in);
        }

        public Friday__[] newArray(int size) {
            return (new Friday__[size]);
        }

    }
    ;

    /**
     * Order is fixed by writeToParcel. A mismatch makes readValue return a value of the wrong type
     * for the cast and throw ClassCastException.
     */
    protected Friday__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Friday__() {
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
        // Consistent with equals because both use all four fields. Worked value: all fields null
        // gives 17 × 37^4 = 31860737.
        return new HashCodeBuilder().append(closeTime).append(open24Hours).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Friday__) == false) {
            return false;
        }
        Friday__ rhs = ((Friday__) other);
        return new EqualsBuilder().append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    /**
     * writeValue prefixes each value with a type tag, which is what lets null fields survive the
     * round trip.
     */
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
