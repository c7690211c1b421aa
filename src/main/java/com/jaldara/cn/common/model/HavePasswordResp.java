/*
 * Wraps one userPasswordExist flag read by Gson from a response and lets it cross an Android
 * Parcel. The flag goes through writeValue and readValue so an absent value survives as null, and
 * equals and hashCode depend on that field alone.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HavePasswordResp
    implements Parcelable
{

    /**
     * Boxed Boolean gives three states, with null meaning the key was absent; callers that unbox
     * it must handle null.
     */
    @Expose
    @SerializedName("userPasswordExist")
    private Boolean userPasswordExist;
    public final static Parcelable.Creator<HavePasswordResp> CREATOR = new Creator<HavePasswordResp>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HavePasswordResp createFromParcel(Parcel in) {
            return new HavePasswordResp(in);
        }

        public HavePasswordResp[] newArray(int size) {
            return (new HavePasswordResp[size]);
        }

    }
    ;

    protected HavePasswordResp(Parcel in) {
        // Single read matching the single writeValue in writeToParcel.
        this.userPasswordExist = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    public HavePasswordResp() {
    }

    /**
     * 
     * @return
     *     The userPasswordExist
     */
    public Boolean getUserPasswordExist() {
        return userPasswordExist;
    }

    /**
     * 
     * @param userPasswordExist
     *     The userPasswordExist
     */
    public void setUserPasswordExist(Boolean userPasswordExist) {
        this.userPasswordExist = userPasswordExist;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("userPasswordExist", userPasswordExist).toString();
    }

    @Override
    public int hashCode() {
        // Worked values: null hashes to 17 × 37 = 629, true to 629 + 1231 = 1860, and false to 629
        // + 1237 = 1866.
        return new HashCodeBuilder().append(userPasswordExist).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HavePasswordResp) == false) {
            return false;
        }
        HavePasswordResp rhs = ((HavePasswordResp) other);
        // Two responses with null flags compare equal, since EqualsBuilder treats two nulls as a
        // match.
        return new EqualsBuilder().append(userPasswordExist, rhs.userPasswordExist).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userPasswordExist);
    }

    public int describeContents() {
        return  0;
    }

}
