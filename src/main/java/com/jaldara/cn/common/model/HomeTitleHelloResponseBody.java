/*
 * Carries a response payload found under the JSON key data as a Data_____ object, and lets the
 * whole body cross an Android Parcel. Both parcel paths hand the nested object to Parcel's generic
 * value methods. Equality and hashing delegate to Data_____'s own equals and hashCode.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class HomeTitleHelloResponseBody
    implements Parcelable
{

    @Expose
    @SerializedName("data")
    @Valid
    private Data_____ data;
    public final static Parcelable.Creator<HomeTitleHelloResponseBody> CREATOR = new Creator<HomeTitleHelloResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public HomeTitleHelloResponseBody createFromParcel(Parcel in) {
            return new HomeTitleHelloResponseBody(in);
        }

        public HomeTitleHelloResponseBody[] newArray(int size) {
            return (new HomeTitleHelloResponseBody[size]);
        }

    }
    ;

    protected HomeTitleHelloResponseBody(Parcel in) {
        // Passing Data_____'s class loader lets readValue instantiate that class when it was
        // written as a Parcelable. writeValue in writeToParcel throws at runtime if the value's
        // type is not one Parcel can write.
        this.data = ((Data_____) in.readValue((Data_____.class.getClassLoader())));
    }

    public HomeTitleHelloResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data_____ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data_____ data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(data).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof HomeTitleHelloResponseBody) == false) {
            return false;
        }
        HomeTitleHelloResponseBody rhs = ((HomeTitleHelloResponseBody) other);
        // Equal only if both data values are null or Data_____.equals reports them equal.
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return  0;
    }

}
