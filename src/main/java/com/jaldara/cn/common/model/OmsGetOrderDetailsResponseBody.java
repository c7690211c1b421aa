/*
 * Holds the JSON body of an order-details response, whose only content is a single nested data
 * object. Gson fills the field by its "data" key, and Android's Parcel support copies the object
 * across components. writeToParcel writes the field and the Parcel constructor reads it back
 * through CREATOR. equals and hashCode both compare only that field, so two bodies with equal data
 * are interchangeable as map keys.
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

public class OmsGetOrderDetailsResponseBody implements Parcelable {

    @Expose
    @SerializedName("data")
    @Valid
    private Data__________ data;
    /**
     * Android looks up this static field by name to rebuild the object from a Parcel; newArray
     * only allocates an array of nulls of the given size.
     */
    public final static Parcelable.Creator<OmsGetOrderDetailsResponseBody> CREATOR = new Creator<OmsGetOrderDetailsResponseBody>() {


        public OmsGetOrderDetailsResponseBody createFromParcel(Parcel in) {
            return new OmsGetOrderDetailsResponseBody(in);
        }

        public OmsGetOrderDetailsResponseBody[] newArray(int size) {
            return (new OmsGetOrderDetailsResponseBody[size]);
        }

    }
            ;

    /**
     * Reads the single value that writeToParcel wrote; the class loader of the data type lets
     * readValue resolve it, and a written null comes back as null.
     */
    protected OmsGetOrderDetailsResponseBody(Parcel in) {
        this.data = ((Data__________) in.readValue((Data__________.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public OmsGetOrderDetailsResponseBody() {
    }

    /**
     *
     * @return
     *     The data
     */
    public Data__________ getData() {
        return data;
    }

    /**
     *
     * @param data
     *     The data
     */
    public void setData(Data__________ data) {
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
        if ((other instanceof OmsGetOrderDetailsResponseBody) == false) {
            return false;
        }
        OmsGetOrderDetailsResponseBody rhs = ((OmsGetOrderDetailsResponseBody) other);
        // EqualsBuilder treats two null data fields as equal, matching hashCode, which also
        // accepts null.
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, which is why the constructor can read it
        // back with readValue rather than a typed reader.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return  0;
    }

}
