/*
 * Holds three nullable strings bound by Gson to the JSON keys "middle1x", "middle2x" and
 * "middle3x", and lets Android pass them inside a Parcel. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them. CREATOR is the entry point Android uses to
 * rebuild an instance. equals and hashCode look at the same three fields, which keeps them
 * consistent with each other even though they visit the fields in a different order than toString
 * and the Parcel code.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_______ implements Parcelable
{

    @SerializedName("middle1x")
    @Expose
    private String middle1x;
    @SerializedName("middle2x")
    @Expose
    private String middle2x;
    @SerializedName("middle3x")
    @Expose
    private String middle3x;

    /**
     * Each readValue consumes the next value in the Parcel, so these lines mirror writeToParcel
     * line for line, and adding a field means adding it at the same position in both.
     */
    protected Artworks_______(Parcel in) {
        this.middle1x = ((String) in.readValue((String.class.getClassLoader())));
        this.middle2x = ((String) in.readValue((String.class.getClassLoader())));
        this.middle3x = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Artworks_______() {
    }

    public String getMiddle1x() {
        return middle1x;
    }

    public void setMiddle1x(String middle1x) {
        this.middle1x = middle1x;
    }

    public String getMiddle2x() {
        return middle2x;
    }

    public void setMiddle2x(String middle2x) {
        this.middle2x = middle2x;
    }

    public String getMiddle3x() {
        return middle3x;
    }

    public void setMiddle3x(String middle3x) {
        this.middle3x = middle3x;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("middle1x", middle1x).append("middle2x", middle2x).append("middle3x", middle3x).toString();
    }

    @Override
    public int hashCode() {
        // Appends middle3x before middle2x. The order sets the hash value but does not break
        // agreement with equals. Two objects whose middle2x and middle3x contents are swapped will
        // usually hash differently.
        return new HashCodeBuilder().append(middle1x).append(middle3x).append(middle2x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks_______) == false) {
            return false;
        }
        Artworks_______ rhs = ((Artworks_______) other);
        // EqualsBuilder stops comparing after the first mismatch, and null fields compare equal
        // only to null.
        return new EqualsBuilder().append(middle1x, rhs.middle1x).append(middle3x, rhs.middle3x).append(middle2x, rhs.middle2x).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(middle1x);
        dest.writeValue(middle2x);
        dest.writeValue(middle3x);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Artworks_______> CREATOR = new Creator<Artworks_______>() {


        @Override
        public Artworks_______ createFromParcel(Parcel in) {
            return new Artworks_______(in);
        }

        @Override
        public Artworks_______[] newArray(int size) {
            // Android calls this when it unmarshals an array of these objects; every slot starts
            // as null until filled.
            return (new Artworks_______[size]);
        }

    };

}
