/*
 * Holds six values: open and open24Hours flags, open and close time strings, a date string and an
 * untyped holidayCode. Gson maps them from JSON, and the class is passed between components as a
 * Parcelable. Its parcel layout starts with open and ends with holidayCode, unlike HoursNext7Day_,
 * so only its own CREATOR can read its parcels. equals and hashCode cover all six fields and
 * accept null in any of them.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HoursNext7Day__ implements Parcelable
{

    @SerializedName("open")
    @Expose
    private Boolean open;
    @SerializedName("open24Hours")
    @Expose
    private Boolean open24Hours;
    @SerializedName("openTime")
    @Expose
    private String openTime;
    @SerializedName("closeTime")
    @Expose
    private String closeTime;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("holidayCode")
    @Expose
    private Object holidayCode;
    /**
     * The framework looks this up under the name CREATOR; newArray returns an array whose slots
     * are all null.
     */
    public final static Creator<HoursNext7Day__> CREATOR = new Creator<HoursNext7Day__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HoursNext7Day__ createFromParcel(Parcel in) {
            return new HoursNext7Day__(in);
        }

        public HoursNext7Day__[] newArray(int size) {
            return (new HoursNext7Day__[size]);
        }

    }
    ;

    /**
     * Read order must mirror writeToParcel: open, open24Hours, openTime, closeTime, date,
     * holidayCode. A new field has to go in at the same position in both methods.
     */
    protected HoursNext7Day__(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.holidayCode = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    public HoursNext7Day__() {
    }

    public Boolean getOpen() {
        return open;
    }

    public void setOpen(Boolean open) {
        this.open = open;
    }

    public Boolean getOpen24Hours() {
        return open24Hours;
    }

    public void setOpen24Hours(Boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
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

    public Object getHolidayCode() {
        return holidayCode;
    }

    public void setHolidayCode(Object holidayCode) {
        this.holidayCode = holidayCode;
    }

    @Override
    public String toString() {
        // Prints every field, nulls included, in declaration order.
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).append("date", date).append("holidayCode", holidayCode).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(date).append(closeTime).append(open24Hours).append(openTime).append(holidayCode).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HoursNext7Day__) == false) {
            return false;
        }
        HoursNext7Day__ rhs = ((HoursNext7Day__) other);
        return new EqualsBuilder().append(date, rhs.date).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(holidayCode, rhs.holidayCode).append(open, rhs.open).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
        dest.writeValue(date);
        dest.writeValue(holidayCode);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return  0;
    }

}
