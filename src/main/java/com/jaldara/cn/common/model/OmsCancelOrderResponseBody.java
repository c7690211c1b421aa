/*
 * Wraps a single data object from a JSON body that Gson reads, and carries it between Android
 * components as a Parcel. When a javax.validation validator is run on this body, @Valid makes it
 * validate the nested data object too. equals, hashCode, toString and the Parcel round trip all
 * depend on that one field, so they behave as the nested type does.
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

public class OmsCancelOrderResponseBody
        implements Parcelable
{

    @SerializedName("data")
    @Expose
    @Valid
    private Data_______ data;
    /**
     * Android uses this CREATOR to rebuild the wrapper, and it reads the nested object through the
     * protected constructor.
     */
    public final static Parcelable.Creator<OmsCancelOrderResponseBody> CREATOR = new Creator<OmsCancelOrderResponseBody>() {

        @SuppressWarnings({
                "unchecked"
        })
        public OmsCancelOrderResponseBody createFromParcel(Parcel in) {
            return new OmsCancelOrderResponseBody(in);
        }

        public OmsCancelOrderResponseBody[] newArray(int size) {
            return (new OmsCancelOrderResponseBody[size]);
        }

    };

    protected OmsCancelOrderResponseBody(Parcel in) {
        // The class loader of the nested type is passed so that readValue can load that class if
        // it was written as a Parcelable or Serializable.
        this.data = ((Data_______) in.readValue((Data_______.class.getClassLoader())));
    }

    public OmsCancelOrderResponseBody() {
    }

    public Data_______ getData() {
        return data;
    }

    public void setData(Data_______ data) {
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
        if ((other instanceof OmsCancelOrderResponseBody) == false) {
            return false;
        }
        OmsCancelOrderResponseBody rhs = ((OmsCancelOrderResponseBody) other);
        // Two bodies are equal when their data objects are equal by that type's equals, or when
        // both are null.
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the only field. The result must stay readable by the single readValue in the
        // protected constructor.
        dest.writeValue(data);
    }

}
