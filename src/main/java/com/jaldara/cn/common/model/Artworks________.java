/*
 * Holds three nullable strings mapped by Gson from the JSON keys "x1", "x2" and "x3", and marshals
 * them through an Android Parcel. Values travel in the fixed order x1, x2, x3, written by
 * writeToParcel and read back by the protected constructor that CREATOR invokes. equals, hashCode
 * and toString each cover all three fields, so any field added later needs an entry in each of
 * them and in both Parcel methods.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks________ implements Parcelable {

    @SerializedName("x1")
    @Expose
    private String x1;
    @SerializedName("x2")
    @Expose
    private String x2;
    @SerializedName("x3")
    @Expose
    private String x3;

    /**
     * A Parcel has no field names, so this constructor trusts that the bytes come from
     * writeToParcel of this same class in this same order.
     */
    protected Artworks________(Parcel in) {
        this.x1 = ((String) in.readValue((String.class.getClassLoader())));
        this.x2 = ((String) in.readValue((String.class.getClassLoader())));
        this.x3 = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson can use this no-argument constructor and then set the fields by reflection, which
     * leaves any key absent from the JSON as null.
     */
    public Artworks________() {
    }

    public String getX1() {
        return x1;
    }

    public void setX1(String x1) {
        this.x1 = x1;
    }

    public String getX2() {
        return x2;
    }

    public void setX2(String x2) {
        this.x2 = x2;
    }

    public String getX3() {
        return x3;
    }

    public void setX3(String x3) {
        this.x3 = x3;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("x1", x1).append("x2", x2).append("x3", x3).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(x1).append(x2).append(x3).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test rejects null and every other type before any field is compared,
        // including the separate class with identically named fields.
        if ((other instanceof Artworks________) == false) {
            return false;
        }
        Artworks________ rhs = ((Artworks________) other);
        return new EqualsBuilder().append(x1, rhs.x1).append(x2, rhs.x2).append(x3, rhs.x3).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(x1);
        dest.writeValue(x2);
        dest.writeValue(x3);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors, which fits because only
        // strings are written.
        return 0;
    }

    public final static Parcelable.Creator<Artworks________> CREATOR = new Creator<Artworks________>() {


        @Override
        public Artworks________ createFromParcel(Parcel in) {
            return new Artworks________(in);
        }

        @Override
        public Artworks________[] newArray(int size) {
            return (new Artworks________[size]);
        }

    };

}
