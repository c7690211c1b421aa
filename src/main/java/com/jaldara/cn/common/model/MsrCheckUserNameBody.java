/*
 * Wraps a single nullable Boolean read from the JSON key changeStatus, with Parcel support so it
 * can cross Android component boundaries. The write, the read, equals, hashCode and toString all
 * work on that one field.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class MsrCheckUserNameBody implements Parcelable
{

    /**
     * Boolean, not boolean: a response without the key leaves null, giving three states (true,
     * false, null) to tell apart. A null survives the Parcel round trip.
     */
    @SerializedName("changeStatus")
    @Expose
    private Boolean changeStatus;
    public final static Parcelable.Creator<MsrCheckUserNameBody> CREATOR = new Parcelable.Creator<MsrCheckUserNameBody>() {


        @Override
        public MsrCheckUserNameBody createFromParcel(Parcel in) {
            return new MsrCheckUserNameBody(in);
        }

        @Override
        public MsrCheckUserNameBody[] newArray(int size) {
            return (new MsrCheckUserNameBody[size]);
        }

    };

    /**
     * Reads the one value writeToParcel wrote; a null written comes back as null.
     */
    protected MsrCheckUserNameBody(Parcel in) {
        this.changeStatus = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public MsrCheckUserNameBody() {
    }

    /**
     * 
     * @return
     *     The changeStatus
     */
    public Boolean getChangeStatus() {
        return changeStatus;
    }

    /**
     * 
     * @param changeStatus
     *     The changeStatus
     */
    public void setChangeStatus(Boolean changeStatus) {
        this.changeStatus = changeStatus;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("changeStatus", changeStatus).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(changeStatus).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MsrCheckUserNameBody) == false) {
            return false;
        }
        MsrCheckUserNameBody rhs = ((MsrCheckUserNameBody) other);
        // True when both flags are null or both hold the same value; true versus null is unequal.
        return new EqualsBuilder().append(changeStatus, rhs.changeStatus).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(changeStatus);
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
