/*
 * Holds opening hours for one dated day, parsed by Gson. It has open, open24Hours, openTime and
 * closeTime, plus a date string and a holidayCode whose JSON shape is left open. All six fields
 * are written to a Parcel by writeToParcel and read back by the protected constructor in the same
 * order, and CREATOR exposes that constructor to Android. equals and hashCode compare all six, so
 * entries with different non-null dates never match, even when their hours are identical.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HoursNext7Day
    implements Parcelable
{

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
     * Kept as raw text; no parsing or format check happens here.
     */
    @Expose
    @SerializedName("date")
    private String date;
    /**
     * Typed as Object, so Gson fills it with whatever JSON value appears: a String, a Double for
     * any number, a Boolean, a Map or List for nested values, or null.
     */
    @Expose
    @SerializedName("holidayCode")
    private Object holidayCode;
    public final static Parcelable.Creator<HoursNext7Day> CREATOR = new Creator<HoursNext7Day>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HoursNext7Day createFromParcel(Parcel in) {
            return new HoursNext7Day(in);
        }

        public HoursNext7Day[] newArray(int size) {
            return (new HoursNext7Day[size]);
        }

    }
    ;

    protected HoursNext7Day(Parcel in) {
        this.open = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.open24Hours = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openTime = ((String) in.readValue((String.class.getClassLoader())));
        this.closeTime = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        // Read last because writeToParcel writes holidayCode last. What comes back depends on the
        // type tag writeValue recorded. writeValue accepts types Parcel knows, such as String,
        // Boolean, Double, Map and List, and throws for others.
        this.holidayCode = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    public HoursNext7Day() {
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

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The holidayCode
     */
    public Object getHolidayCode() {
        return holidayCode;
    }

    /**
     * 
     * @param holidayCode
     *     The holidayCode
     */
    public void setHolidayCode(Object holidayCode) {
        this.holidayCode = holidayCode;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("open", open).append("open24Hours", open24Hours).append("openTime", openTime).append("closeTime", closeTime).append("date", date).append("holidayCode", holidayCode).toString();
    }

    @Override
    public int hashCode() {
        // Includes holidayCode, so the hash relies on the runtime type's hashCode; for a
        // Gson-built Map or List that is content-based, so identical JSON gives identical hashes.
        return new HashCodeBuilder().append(date).append(closeTime).append(open24Hours).append(openTime).append(holidayCode).append(open).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HoursNext7Day) == false) {
            return false;
        }
        HoursNext7Day rhs = ((HoursNext7Day) other);
        // Date is compared first, and EqualsBuilder skips the remaining comparisons once a field
        // differs.
        return new EqualsBuilder().append(date, rhs.date).append(closeTime, rhs.closeTime).append(open24Hours, rhs.open24Hours).append(openTime, rhs.openTime).append(holidayCode, rhs.holidayCode).append(open, rhs.open).isEquals();
    }

    /**
     * date and holidayCode follow the four hours fields; the constructor reads them back in that
     * same sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(open);
        dest.writeValue(open24Hours);
        dest.writeValue(openTime);
        dest.writeValue(closeTime);
        dest.writeValue(date);
        dest.writeValue(holidayCode);
    }

    public int describeContents() {
        return  0;
    }

}
