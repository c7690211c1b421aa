/*
 * Holds three strings read from the JSON keys "modal", "modal@2x" and "modal@3x" and makes them
 * Parcelable so the group can move between Android components. Since "@" cannot appear in a Java
 * name, @SerializedName maps each key onto a field that uses "_" instead. The parcel constructor
 * reads the three strings in the order writeToParcel writes them, and equals and hashCode compare
 * all three.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_ implements Parcelable
{

    @SerializedName("modal")
    @Expose
    private String modal;
    /**
     * Gson uses the annotation's key, not the field name, both when reading and when writing JSON,
     * so renaming this field leaves the key unchanged.
     */
    @SerializedName("modal@2x")
    @Expose
    private String modal_2x;
    @SerializedName("modal@3x")
    @Expose
    private String modal_3x;
    public final static Creator<Artworks_> CREATOR = new Creator<Artworks_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Artworks_ createFromParcel(Parcel in) {
            return new Artworks_(in);
        }

        public Artworks_[] newArray(int size) {
            return (new Artworks_[size]);
        }

    }
    ;

    /**
     * Order matters: modal, then modal_2x, then modal_3x, matching writeToParcel. Because all
     * three are strings, reading them in another order would swap values between fields without
     * raising any error.
     */
    protected Artworks_(Parcel in) {
        this.modal = ((String) in.readValue((String.class.getClassLoader())));
        this.modal_2x = ((String) in.readValue((String.class.getClassLoader())));
        this.modal_3x = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public Artworks_() {
    }

    /**
     * 
     * @return
     *     The modal
     */
    public String getModal() {
        return modal;
    }

    /**
     * 
     * @param modal
     *     The modal
     */
    public void setModal(String modal) {
        this.modal = modal;
    }

    /**
     * 
     * @return
     *     The modal_2x
     */
    public String getModal_2x() {
        return modal_2x;
    }

    /**
     * 
     * @param modal_2x
     *     The modal@2x
     */
    public void setModal_2x(String modal_2x) {
        this.modal_2x = modal_2x;
    }

    /**
     * 
     * @return
     *     The modal_3x
     */
    public String getModal_3x() {
        return modal_3x;
    }

    /**
     * 
     * @param modal_3x
     *     The modal@3x
     */
    public void setModal_3x(String modal_3x) {
        this.modal_3x = modal_3x;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("modal", modal).append("modal_2x", modal_2x).append("modal_3x", modal_3x).toString();
    }

    @Override
    public int hashCode() {
        // hashCode and equals cover the same three fields, and a null field still counts: two
        // objects with a null modal and the same other two strings are equal and hash alike.
        return new HashCodeBuilder().append(modal_2x).append(modal).append(modal_3x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks_) == false) {
            return false;
        }
        Artworks_ rhs = ((Artworks_) other);
        return new EqualsBuilder().append(modal_2x, rhs.modal_2x).append(modal, rhs.modal).append(modal_3x, rhs.modal_3x).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(modal);
        dest.writeValue(modal_2x);
        dest.writeValue(modal_3x);
    }

}
