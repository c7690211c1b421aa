/*
 * Holds three strings that Gson fills from the JSON keys modal, modal@2x and modal@3x, and moves
 * them between Android components through a Parcel. writeToParcel and the Parcel constructor must
 * agree on the field order, and equals and hashCode cover all three fields.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_______________ implements Parcelable {

    /**
     * Each key containing '@' is bound to a field with '_' in its place. A missing key leaves the
     * field null, and the getters then return null.
     */
    @Expose
    @SerializedName("modal")
    private String modal;
    @Expose
    @SerializedName("modal@2x")
    private String modal_2x;
    @Expose
    @SerializedName("modal@3x")
    private String modal_3x;

    /**
     * Android requires this public static CREATOR field; createFromParcel delegates to the
     * protected Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<Artworks_______________> CREATOR = new Creator<Artworks_______________>() {
        @Override
        public Artworks_______________ createFromParcel(Parcel in) {
            return new Artworks_______________(in);
        }

        @Override
        public Artworks_______________[] newArray(int size) {
            return new Artworks_______________[size];
        }
    };

    /**
     * The read order must match writeToParcel exactly: modal, modal_2x, modal_3x. A one-sided
     * change shifts each later value into the wrong field.
     */
    protected Artworks_______________(Parcel in) {
        modal = (String) in.readValue((String.class.getClassLoader()));
        modal_2x = (String) in.readValue((String.class.getClassLoader()));
        modal_3x = (String) in.readValue((String.class.getClassLoader()));
    }

    public Artworks_______________() {
    }

    /**
     * @return The modal
     */
    public String getModal() {
        return modal;
    }

    /**
     * @param modal The modal
     */
    public void setModal(String modal) {
        this.modal = modal;
    }

    /**
     * @return The modal_2x
     */
    public String getModal_2x() {
        return modal_2x;
    }

    /**
     * @param modal_2x The modal@2x
     */
    public void setModal_2x(String modal_2x) {
        this.modal_2x = modal_2x;
    }

    /**
     * @return The modal_3x
     */
    public String getModal_3x() {
        return modal_3x;
    }

    /**
     * @param modal_3x The modal@3x
     */
    public void setModal_3x(String modal_3x) {
        this.modal_3x = modal_3x;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("modal", modal)
                .append("modal_2x", modal_2x)
                .append("modal_3x", modal_3x)
                .toString();
    }

    @Override
    public int hashCode() {
        // With modal = "a" (hash 97) and the rest null, the steps are 17 * 37 = 629, then 629 * 37
        // + 97 = 23370, then 23370 * 37 = 864690, because modal_2x is appended first.
        return new HashCodeBuilder()
                .append(modal_2x)
                .append(modal)
                .append(modal_3x)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof rejects both null and objects of other types, so either case returns false.
        if ((other instanceof Artworks_______________) == false) {
            return false;
        }
        Artworks_______________ rhs = ((Artworks_______________) other);
        // EqualsBuilder counts two nulls as equal and a single null as unequal, and stops
        // comparing after the first difference.
        return new EqualsBuilder()
                .append(modal_2x, rhs.modal_2x)
                .append(modal, rhs.modal)
                .append(modal_3x, rhs.modal_3x)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(modal);
        dest.writeValue(modal_2x);
        dest.writeValue(modal_3x);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
