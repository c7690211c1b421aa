/*
 * Carries one status record that Gson fills from the JSON keys operating, openDate, closeDate and
 * status, and that Android passes between components as a Parcelable. writeToParcel flattens the
 * four fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so the two lists have to change together. equals and hashCode use the
 * same four fields, which keeps equal instances hashing alike in sets and maps.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class OperatingStatus implements Parcelable {

    /**
     * Boxed, so an absent or null JSON value stays null instead of becoming false, and
     * writeValue/readValue keep that null across a Parcel.
     */
    @Expose
    @SerializedName("operating")
    private Boolean operating;
    @Expose
    @SerializedName("openDate")
    private String openDate;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value; whatever ends up
     * here must be a type Parcel.writeValue can marshal, or writeToParcel throws.
     */
    @Expose
    @SerializedName("closeDate")
    private Object closeDate;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Android finds this field by the exact name CREATOR, so it must stay public and static.
     */
    public final static Parcelable.Creator<OperatingStatus> CREATOR = new Creator<OperatingStatus>() {

        @SuppressWarnings({
            "unchecked"
        })
        public OperatingStatus createFromParcel(Parcel in) {
            return new OperatingStatus(in);
        }

        public OperatingStatus[] newArray(int size) {
            return (new OperatingStatus[size]);
        }

    };

    /**
     * These reads must mirror the write order in writeToParcel; each readValue returns the boxed
     * value or null tagged by its matching writeValue, so a swap fills the wrong field or fails a
     * cast.
     */
    protected OperatingStatus(Parcel in) {
        this.operating = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openDate = ((String) in.readValue((String.class.getClassLoader())));
        this.closeDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OperatingStatus() {
    }

    /**
     *
     * @return
     *     The operating
     */
    public Boolean getOperating() {
        return operating;
    }

    /**
     *
     * @param operating
     *     The operating
     */
    public void setOperating(Boolean operating) {
        this.operating = operating;
    }

    /**
     *
     * @return
     *     The openDate
     */
    public String getOpenDate() {
        return openDate;
    }

    /**
     *
     * @param openDate
     *     The openDate
     */
    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    /**
     *
     * @return
     *     The closeDate
     */
    public Object getCloseDate() {
        return closeDate;
    }

    /**
     *
     * @param closeDate
     *     The closeDate
     */
    public void setCloseDate(Object closeDate) {
        this.closeDate = closeDate;
    }

    /**
     *
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("operating", operating).append("openDate", openDate).append("closeDate", closeDate).append("status", status).toString();
    }

    @Override
    public int hashCode() {
        // With no fields set this is 17 times 37 to the fourth, 31860737, since HashCodeBuilder
        // starts at 17 and each null only multiplies by 37.
        return new HashCodeBuilder().append(closeDate).append(operating).append(openDate).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OperatingStatus) == false) {
            return false;
        }
        OperatingStatus rhs = ((OperatingStatus) other);
        return new EqualsBuilder().append(closeDate, rhs.closeDate).append(operating, rhs.operating).append(openDate, rhs.openDate).append(status, rhs.status).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(operating);
        dest.writeValue(openDate);
        dest.writeValue(closeDate);
        dest.writeValue(status);
    }

}
