/*
 * Holds three nullable strings that Gson fills from the JSON keys "x1", "x2" and "x3", and that
 * Android can carry between components inside a Parcel. writeToParcel and the Parcel constructor,
 * reached through CREATOR, must handle the fields in the same order (x1, x2, x3), because a Parcel
 * stores values by position, not by name. equals and hashCode both cover all three fields, so two
 * equal objects always share a hash.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks______ implements Parcelable
{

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
     * Reads the values back in the order writeToParcel wrote them. A field that was null when
     * written comes back as null, so a value missing from the JSON stays missing after the round
     * trip.
     */
    protected Artworks______(Parcel in) {
        this.x1 = ((String) in.readValue((String.class.getClassLoader())));
        this.x2 = ((String) in.readValue((String.class.getClassLoader())));
        this.x3 = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Artworks______() {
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
        // Starts at 17 and multiplies by 37 before adding each field's hash, and a null field adds
        // nothing. So with all three fields null the result is 17·37·37·37 = 861101.
        return new HashCodeBuilder().append(x1).append(x2).append(x3).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks______) == false) {
            return false;
        }
        Artworks______ rhs = ((Artworks______) other);
        return new EqualsBuilder().append(x1, rhs.x1).append(x2, rhs.x2).append(x3, rhs.x3).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the constructor's read order; swapping two of these lines would silently swap
        // the two strings on the receiving side.
        dest.writeValue(x1);
        dest.writeValue(x2);
        dest.writeValue(x3);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Artworks______> CREATOR = new Creator<Artworks______>() {


        @Override
        public Artworks______ createFromParcel(Parcel in) {
            return new Artworks______(in);
        }

        @Override
        public Artworks______[] newArray(int size) {
            return (new Artworks______[size]);
        }

    };

}
