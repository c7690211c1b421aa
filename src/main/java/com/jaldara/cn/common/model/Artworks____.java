/*
 * Holds three strings read from the JSON keys "x1", "x2" and "x3" and implements Parcelable so the
 * object can be passed in a Parcel between Android components. writeToParcel writes the fields in
 * the order x1, x2, x3, and the parcel constructor reads them in the same order. equals and
 * hashCode both take all three into account.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks____ implements Parcelable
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
    public final static Creator<Artworks____> CREATOR = new Creator<Artworks____>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Artworks____ createFromParcel(Parcel in) {
            return new Artworks____(in);
        }

        public Artworks____[] newArray(int size) {
            return (new Artworks____[size]);
        }

    }
    ;

    /**
     * Reads x1, x2 and x3 in that order because that is how writeToParcel wrote them; any change
     * to one side has to be made to the other as well.
     */
    protected Artworks____(Parcel in) {
        this.x1 = ((String) in.readValue((String.class.getClassLoader())));
        this.x2 = ((String) in.readValue((String.class.getClassLoader())));
        this.x3 = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public Artworks____() {
    }

    /**
     * 
     * @return
     *     The x1
     */
    public String getX1() {
        return x1;
    }

    /**
     * 
     * @param x1
     *     The x1
     */
    public void setX1(String x1) {
        this.x1 = x1;
    }

    /**
     * 
     * @return
     *     The x2
     */
    public String getX2() {
        return x2;
    }

    /**
     * 
     * @param x2
     *     The x2
     */
    public void setX2(String x2) {
        this.x2 = x2;
    }

    /**
     * 
     * @return
     *     The x3
     */
    public String getX3() {
        return x3;
    }

    /**
     * 
     * @param x3
     *     The x3
     */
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
        if ((other instanceof Artworks____) == false) {
            return false;
        }
        Artworks____ rhs = ((Artworks____) other);
        // Two objects match only when each pair of fields is equal, with two nulls counting as
        // equal; an object of another class always gives false through the instanceof test above.
        return new EqualsBuilder().append(x1, rhs.x1).append(x2, rhs.x2).append(x3, rhs.x3).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    /**
     * Each writeValue records a type tag with the string, which lets readValue return null for a
     * field that was null here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(x1);
        dest.writeValue(x2);
        dest.writeValue(x3);
    }

}
