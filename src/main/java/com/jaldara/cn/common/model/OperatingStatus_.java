/*
 * Holds the same four JSON-mapped values as OperatingStatus (operating, openDate, closeDate and
 * status) but writes them to a Parcel with status first. writeToParcel and the Parcel constructor
 * behind CREATOR must keep one shared order, and because that order differs from OperatingStatus,
 * the two parcel layouts cannot be read as each other. equals and hashCode cover all four fields,
 * so instances that compare equal also hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class OperatingStatus_ implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("operating")
    private Boolean operating;
    @Expose
    @SerializedName("openDate")
    private String openDate;
    /**
     * Accepts any value type Gson produces from the JSON; it must still be something
     * Parcel.writeValue can marshal, or writeToParcel throws.
     */
    @Expose
    @SerializedName("closeDate")
    private Object closeDate;
    /**
     * Required by Parcelable under exactly this name; newArray returns an array of nulls for the
     * framework to fill.
     */
    public final static Parcelable.Creator<OperatingStatus_> CREATOR = new Creator<OperatingStatus_>() {

        @SuppressWarnings({
            "unchecked"
        })
        public OperatingStatus_ createFromParcel(Parcel in) {
            return new OperatingStatus_(in);
        }

        public OperatingStatus_[] newArray(int size) {
            return (new OperatingStatus_[size]);
        }

    };

    /**
     * Reads status, operating, openDate, closeDate in that order, matching writeToParcel; a
     * mismatch would assign a value to the wrong field or throw ClassCastException.
     */
    protected OperatingStatus_(Parcel in) {
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.operating = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.openDate = ((String) in.readValue((String.class.getClassLoader())));
        this.closeDate = ((Object) in.readValue((Object.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public OperatingStatus_() {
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

    /**
     * 
     * @return
     *     The operating
     */
    public Boolean getOperating() {
        // Can be null when the key was missing, so unboxing the result straight to boolean throws
        // NullPointerException.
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

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("status", status).append("operating", operating).append("openDate", openDate).append("closeDate", closeDate).toString();
    }

    @Override
    public int hashCode() {
        // Field order here differs from toString but matches equals; HashCodeBuilder folds each
        // value as total*37+hash, so reordering changes the number though not correctness.
        return new HashCodeBuilder().append(closeDate).append(operating).append(openDate).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Also rejects null, since instanceof is false for null; subclasses pass this check.
        if ((other instanceof OperatingStatus_) == false) {
            return false;
        }
        OperatingStatus_ rhs = ((OperatingStatus_) other);
        return new EqualsBuilder().append(closeDate, rhs.closeDate).append(operating, rhs.operating).append(openDate, rhs.openDate).append(status, rhs.status).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(operating);
        dest.writeValue(openDate);
        dest.writeValue(closeDate);
    }

}
