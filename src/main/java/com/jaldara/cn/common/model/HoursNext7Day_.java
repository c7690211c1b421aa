/*
 * Holds a date string, open and close time strings, two nullable Boolean flags and an untyped
 * holidayCode. Gson fills these from JSON through the @SerializedName keys, and the class is
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the six fields in the same order, and the framework rebuilds an instance through CREATOR.
 * equals and hashCode both cover all six fields, so two entries with identical values are
 * interchangeable in sets and maps.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HoursNext7Day_ implements Parcelable
{

    @SerializedName("holidayCode")
    @Expose
    private Object holidayCode;
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("open")
    @Expose
    private Boolean open;
    /**
     * Must stay public, static and named CREATOR, since the Parcelable framework looks it up by
     * that name to unparcel this class.
     */
    public final static Creator<HoursNext7Day_> CREATOR = new Creator<HoursNext7Day_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HoursNext7Day_ createFromParcel(Parcel in) {
            return new HoursNext7Day_(in);
        }

        public HoursNext7Day_[] newArray(int size) {
            return (new HoursNext7Day_[size]);
        }

    }
    ;

    /**
     * Reads values back in exactly the order writeToParcel wrote them, and readValue returns null
     * where null was written. Swapping two reads, for example open24Hours and closeTime, would
     * cast a String to Boolean and throw ClassCastException.
     */
    protected HoursNext7Day_(Parcel in) {
        this.holidayCode = ((Object) in.readValue((Object.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public HoursNext7Day_() {
    }

    public Object getHolidayCode() {
        return holidayCode;
    }

    public void setHolidayCode(Object holidayCode) {
        this.holidayCode = holidayCode;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("holidayCode", holidayCode).append("openTime", openTime).append("open24Hours", open24Hours).append("closeTime", closeTime).append("date", date).append("open", open).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal objects get equal hash codes; null fields
        // are allowed.
        return new HashCodeBuilder().append(date).append(closeTime).append(open24Hours).append(holidayCode).append(openTime).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HoursNext7Day_) == false) {
            return false;
        }
        HoursNext7Day_ rhs = ((HoursNext7Day_) other);
        return new EqualsBuilder().append(date, rhs.date).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(holidayCode, rhs.holidayCode).append(openTime, rhs.openTime).append(open, rhs.open).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(holidayCode);
        dest.writeValue(openTime);
        dest.writeValue(open24Hours);
        dest.writeValue(closeTime);
        dest.writeValue(date);
        dest.writeValue(open);
    }

    public int describeContents() {
        return  0;
    }

}
