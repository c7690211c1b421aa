/*
 * Holds the single "display" object of a JSON payload so Gson can fill it and Android can pass it
 * between components as a Parcelable. Gson sets the field by reflection under the annotated key.
 * The Parcel constructor and writeToParcel move that same field through a Parcel, and CREATOR ties
 * reading back to that constructor. equals, hashCode and toString look only at display, so two
 * instances whose display values are equal, or both null, compare equal.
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

public class Actions_ implements Parcelable {

    @SerializedName("display")
    @Expose
    @Valid
    private Display_ display;

    protected Actions_(Parcel in) {
        // readValue returns null when writeToParcel wrote a null display. The Display_ class
        // loader lets the Parcel find that class when it rebuilds a Parcelable value.
        this.display = ((Display_) in.readValue((Display_.class.getClassLoader())));
    }

    public Actions_() {
    }

    /**
     * 
     * @return
     *     The display
     */
    public Display_ getDisplay() {
        return display;
    }

    /**
     * 
     * @param display
     *     The display
     */
    public void setDisplay(Display_ display) {
        this.display = display;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("display", display).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(display).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Actions_) == false) {
            return false;
        }
        Actions_ rhs = ((Actions_) other);
        return new EqualsBuilder().append(display, rhs.display).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(display);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<Actions_> CREATOR = new Creator<Actions_>() {


        @Override
        public Actions_ createFromParcel(Parcel in) {
            return new Actions_(in);
        }

        @Override
        public Actions_[] newArray(int size) {
            return (new Actions_[size]);
        }

    }
            ;

}
