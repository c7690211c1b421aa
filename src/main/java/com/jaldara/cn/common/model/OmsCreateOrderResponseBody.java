/*
 * Wraps a single data object from a JSON body that Gson reads, and passes it between Android
 * components as a Parcel. When a validator is run on this body, @Valid makes javax.validation
 * validate the nested object too. Equality, hashing and the Parcel round trip all defer to that
 * one field, so they behave as its type does.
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

public class OmsCreateOrderResponseBody
        implements Parcelable
{

    @SerializedName("data")
    @Expose
    @Valid
    private Data________ data;
    /**
     * Android looks up this CREATOR by reflection, and createFromParcel hands the work to the
     * protected constructor.
     */
    public final static Parcelable.Creator<OmsCreateOrderResponseBody> CREATOR = new Creator<OmsCreateOrderResponseBody>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OmsCreateOrderResponseBody createFromParcel(Parcel in) {
            return new OmsCreateOrderResponseBody(in);
        }

        public OmsCreateOrderResponseBody[] newArray(int size) {
            return (new OmsCreateOrderResponseBody[size]);
        }

    }
    ;

    protected OmsCreateOrderResponseBody(Parcel in) {
        // The nested type's class loader lets readValue load that class when the value was written
        // as a Parcelable or Serializable.
        this.data = ((Data________) in.readValue((Data________.class.getClassLoader())));
    }

    /**
     * Leaves data null until Gson or setData fills it.
     */
    public OmsCreateOrderResponseBody() {
    }

    public Data________ getData() {
        return data;
    }

    public void setData(Data________ data) {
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
        if ((other instanceof OmsCreateOrderResponseBody) == false) {
            return false;
        }
        OmsCreateOrderResponseBody rhs = ((OmsCreateOrderResponseBody) other);
        // Equal when both data objects are equal by their own equals, or when both are null.
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single readValue in the protected constructor reads back this one value.
        dest.writeValue(data);
    }

}
