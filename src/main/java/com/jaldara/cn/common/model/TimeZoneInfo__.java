/*
 * Represents a time zone as delivered in JSON: the current offset as a Long and two zone
 * identifier strings, all stored verbatim. Gson fills the fields by serialized name, and the
 * setters allow manual construction. The Parcel constructor reads the values back in the same
 * order writeToParcel writes them, and CREATOR lets the platform invoke that constructor. equals,
 * hashCode and toString all span the three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TimeZoneInfo__ implements Parcelable {

    /**
     * Boxed so that a key absent from the JSON is null instead of zero; equals distinguishes null
     * from 0L.
     */
    @Expose
    @SerializedName("currentTimeOffset")
    private Long currentTimeOffset;
    @Expose
    @SerializedName("windowsTimeZoneId")
    private String windowsTimeZoneId;
    @Expose
    @SerializedName("olsonTimeZoneId")
    private String olsonTimeZoneId;

    /**
     * Gson relies on this no-arg constructor to instantiate the class before reflective field
     * assignment.
     */
    public TimeZoneInfo__() {}

    /**
     * 
     * @return
     *     The currentTimeOffset
     */
    public Long getCurrentTimeOffset() {
        return currentTimeOffset;
    }

    /**
     * 
     * @param currentTimeOffset
     *     The currentTimeOffset
     */
    public void setCurrentTimeOffset(Long currentTimeOffset) {
        this.currentTimeOffset = currentTimeOffset;
    }

    /**
     * 
     * @return
     *     The windowsTimeZoneId
     */
    public String getWindowsTimeZoneId() {
        return windowsTimeZoneId;
    }

    /**
     * 
     * @param windowsTimeZoneId
     *     The windowsTimeZoneId
     */
    public void setWindowsTimeZoneId(String windowsTimeZoneId) {
        this.windowsTimeZoneId = windowsTimeZoneId;
    }

    /**
     * 
     * @return
     *     The olsonTimeZoneId
     */
    public String getOlsonTimeZoneId() {
        return olsonTimeZoneId;
    }

    /**
     * 
     * @param olsonTimeZoneId
     *     The olsonTimeZoneId
     */
    public void setOlsonTimeZoneId(String olsonTimeZoneId) {
        this.olsonTimeZoneId = olsonTimeZoneId;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("currentTimeOffset", currentTimeOffset).append("windowsTimeZoneId", windowsTimeZoneId).append("olsonTimeZoneId", olsonTimeZoneId).toString();
    }

    @Override
    public int hashCode() {
        // The field order here need only be stable, since equals compares the same set. With all
        // fields null the result is 17 × 37^3 = 861101.
        return new HashCodeBuilder().append(currentTimeOffset).append(olsonTimeZoneId).append(windowsTimeZoneId).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof handles null as well as foreign classes by returning false.
        if ((other instanceof TimeZoneInfo__) == false) {
            return false;
        }
        TimeZoneInfo__ rhs = ((TimeZoneInfo__) other);
        return new EqualsBuilder().append(currentTimeOffset, rhs.currentTimeOffset).append(olsonTimeZoneId, rhs.olsonTimeZoneId).append(windowsTimeZoneId, rhs.windowsTimeZoneId).isEquals();
    }

    /** Parcelable interface **/

    protected TimeZoneInfo__(Parcel in) {
        // This order must match writeToParcel exactly. A null written for any field is restored as
        // null because readValue reads the type tag first.
        this.currentTimeOffset = ((Long) in.readValue((Long.class.getClassLoader())));
        this.windowsTimeZoneId = ((String) in.readValue((String.class.getClassLoader())));
        this.olsonTimeZoneId = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(currentTimeOffset);
        dest.writeValue(windowsTimeZoneId);
        dest.writeValue(olsonTimeZoneId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are included, hence zero.
        return 0;
    }

    /**
     * The platform finds this field by its name when unparcelling, so it must stay public static
     * CREATOR.
     */
    public static final Parcelable.Creator<TimeZoneInfo__> CREATOR = new Parcelable.Creator<TimeZoneInfo__>() {
        @Override
        public TimeZoneInfo__ createFromParcel(Parcel source) {
            return new TimeZoneInfo__(source);
        }

        @Override
        public TimeZoneInfo__[] newArray(int size) {
            return new TimeZoneInfo__[size];
        }
    };

}
