/*
 * Describes a single day's opening state as delivered in JSON: the hours (open flag, 24-hour flag,
 * open and close times), the localTime the answer refers to, an open-at-that-time flag, and the
 * opensIn and closesIn values. Gson fills the eight fields by serialized name, and this class
 * stores them without computing anything. writeToParcel and the Parcel constructor move all eight
 * in one fixed order, and CREATOR lets the platform call that constructor. equals and hashCode use
 * all eight fields. opensIn is typed Object, so its runtime type comes from the JSON and affects
 * both equality and parcelling.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Today implements Parcelable {

    /**
     * Boxed so that a key the JSON leaves out stays null rather than false.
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
    @Expose
    @SerializedName("localTime")
    private String localTime;
    /**
     * Stored as sent. Nothing here recomputes it from localTime, openTime or closeTime, so it can
     * disagree with them if a caller changes those fields.
     */
    @Expose
    @SerializedName("openAsOfLocalTime")
    private Boolean openAsOfLocalTime;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: null, a String, a Double for
     * any number, a Boolean, a List or a Map. equals then uses that runtime type's equals, so a
     * JSON number 5 (read as 5.0) does not equal the string "5".
     */
    @Expose
    @SerializedName("opensIn")
    private Object opensIn;
    @Expose
    @SerializedName("closesIn")
    private String closesIn;

    /**
     * Gson uses this no-arg constructor before it sets the eight fields reflectively; all of them
     * start null.
     */
    public Today() {}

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

    /**
     * 
     * @return
     *     The localTime
     */
    public String getLocalTime() {
        return localTime;
    }

    /**
     * 
     * @param localTime
     *     The localTime
     */
    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    /**
     * 
     * @return
     *     The openAsOfLocalTime
     */
    public Boolean getOpenAsOfLocalTime() {
        return openAsOfLocalTime;
    }

    /**
     * 
     * @param openAsOfLocalTime
     *     The openAsOfLocalTime
     */
    public void setOpenAsOfLocalTime(Boolean openAsOfLocalTime) {
        this.openAsOfLocalTime = openAsOfLocalTime;
    }

    /**
     * 
     * @return
     *     The opensIn
     */
    public Object getOpensIn() {
        return opensIn;
    }

    /**
     * 
     * @param opensIn
     *     The opensIn
     */
    public void setOpensIn(Object opensIn) {
        // Any object is accepted here. However, writeToParcel can only marshal types
        // Parcel.writeValue supports, such as String, boxed numbers, Boolean, List and Map; any
        // other type makes it throw a RuntimeException.
        this.opensIn = opensIn;
    }

    /**
     * 
     * @return
     *     The closesIn
     */
    public String getClosesIn() {
        return closesIn;
    }

    /**
     * 
     * @param closesIn
     *     The closesIn
     */
    public void setClosesIn(String closesIn) {
        this.closesIn = closesIn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).append("localTime", localTime).append("openAsOfLocalTime", openAsOfLocalTime).append("opensIn", opensIn).append("closesIn", closesIn).toString();
    }

    @Override
    public int hashCode() {
        // The fields are appended in the same order equals compares them. Only the field set must
        // match equals for the hashCode contract to hold.
        return new HashCodeBuilder().append(localTime).append(closesIn).append(closeTime).append(open24Hours).append(opensIn).append(openTime).append(open).append(openAsOfLocalTime).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if ((other instanceof Today) == false) {
            return false;
        }
        Today rhs = ((Today) other);
        return new EqualsBuilder().append(localTime, rhs.localTime).append(closesIn, rhs.closesIn).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(opensIn, rhs.opensIn).append(openTime, rhs.openTime).append(open, rhs.open).append(openAsOfLocalTime, rhs.openAsOfLocalTime).isEquals();
    }

    /** Parcelable interface **/

    protected Today(Parcel in) {
        // All eight reads must follow the exact order of the writes in writeToParcel. A shift of
        // one position would hand a String to a Boolean cast and throw ClassCastException.
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.localTime = ((String) in.readValue((String.class.getClassLoader())));
        this.openAsOfLocalTime = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        // For String, number, Boolean, List and Map values, readValue rebuilds opensIn from the
        // stored type tag, and a Map comes back as a HashMap. Map equality compares entries, so
        // equals still holds after the round trip.
        this.opensIn = ((Object) in.readValue((Object.class.getClassLoader())));
        this.closesIn = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
        dest.writeValue(localTime);
        dest.writeValue(openAsOfLocalTime);
        // writeValue stores a type tag ahead of opensIn, which is what lets the constructor read
        // it back without knowing its type in advance.
        dest.writeValue(opensIn);
        dest.writeValue(closesIn);
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android resolves this field by its exact name to recreate Today instances and arrays, so it
     * must stay public, static and called CREATOR.
     */
    public static final Parcelable.Creator<Today> CREATOR = new Parcelable.Creator<Today>() {
        @Override
        public Today createFromParcel(Parcel source) {
            return new Today(source);
        }

        @Override
        public Today[] newArray(int size) {
            return new Today[size];
        }
    };

}
