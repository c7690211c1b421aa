/*
 * Holds fifteen nullable strings that Gson fills from JSON keys. There are three groups of four,
 * svc_home, svc_main and svc_list (each a base value plus hdpi, 2x and 3x variants), and cover
 * with base, 2x and 3x. Parcelable support writes the fields and reads them back in one fixed
 * sequence, so the Parcel constructor has to mirror writeToParcel exactly. equals and hashCode are
 * built from all fifteen fields with the commons-lang builders, and toString labels each field by
 * name.
 */
package com.jaldara.cn.giftcard.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.Expose;

public class SvcArtworks implements Parcelable {
    @SerializedName("svc_home")
    @Expose
    public String svc_home;
    @SerializedName("svc_home@hdpi")
    @Expose
    public String svc_home_hdpi;
    @SerializedName("svc_home@2x")
    @Expose
    public String svc_home_2x;
    @SerializedName("svc_home@3x")
    @Expose
    public String svc_home_3x;


    @SerializedName("svc_main")
    @Expose
    public String svc_main;
    @SerializedName("svc_main@hdpi")
    @Expose
    public String svc_main_hdpi;
    @SerializedName("svc_main@2x")
    @Expose
    public String svc_main_2x;
    @SerializedName("svc_main@3x")
    @Expose
    public String svc_main_3x;

    @SerializedName("svc_list")
    @Expose
    public String svc_list;
    @SerializedName("svc_list@hdpi")
    @Expose
    public String svc_list_hdpi;
    @SerializedName("svc_list@2x")
    @Expose
    public String svc_list_2x;
    @SerializedName("svc_list@3x")
    @Expose
    public String svc_list_3x;

    @SerializedName("cover")
    @Expose
    public String cover;
    @SerializedName("cover@2x")
    @Expose
    public String cover_2x;
    @SerializedName("cover@3x")
    @Expose
    public String cover_3x;


    /**
     * These are plain accessors. The setters accept null and do no checking, and equals and
     * hashCode read the fields directly, so a later set changes both results.
     */
    public String getSvc_home() {
        return svc_home;
    }

    public void setSvc_home(String svc_home) {
        this.svc_home = svc_home;
    }

    public String getSvc_home_hdpi() {
        return svc_home_hdpi;
    }

    public void setSvc_home_hdpi(String svc_home_hdpi) {
        this.svc_home_hdpi = svc_home_hdpi;
    }

    public String getSvc_home_2x() {
        return svc_home_2x;
    }

    public void setSvc_home_2x(String svc_home_2x) {
        this.svc_home_2x = svc_home_2x;
    }

    public String getSvc_home_3x() {
        return svc_home_3x;
    }

    public void setSvc_home_3x(String svc_home_3x) {
        this.svc_home_3x = svc_home_3x;
    }

    public String getSvc_main() {
        return svc_main;
    }

    public void setSvc_main(String svc_main) {
        this.svc_main = svc_main;
    }

    public String getSvc_main_hdpi() {
        return svc_main_hdpi;
    }

    public void setSvc_main_hdpi(String svc_main_hdpi) {
        this.svc_main_hdpi = svc_main_hdpi;
    }

    public String getSvc_main_2x() {
        return svc_main_2x;
    }

    public void setSvc_main_2x(String svc_main_2x) {
        this.svc_main_2x = svc_main_2x;
    }

    public String getSvc_main_3x() {
        return svc_main_3x;
    }

    public void setSvc_main_3x(String svc_main_3x) {
        this.svc_main_3x = svc_main_3x;
    }

    public String getSvc_list() {
        return svc_list;
    }

    public void setSvc_list(String svc_list) {
        this.svc_list = svc_list;
    }

    public String getSvc_list_hdpi() {
        return svc_list_hdpi;
    }

    public void setSvc_list_hdpi(String svc_list_hdpi) {
        this.svc_list_hdpi = svc_list_hdpi;
    }

    public String getSvc_list_2x() {
        return svc_list_2x;
    }

    public void setSvc_list_2x(String svc_list_2x) {
        this.svc_list_2x = svc_list_2x;
    }

    public String getSvc_list_3x() {
        return svc_list_3x;
    }

    public void setSvc_list_3x(String svc_list_3x) {
        this.svc_list_3x = svc_list_3x;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCover_2x() {
        return cover_2x;
    }

    public void setCover_2x(String cover_2x) {
        this.cover_2x = cover_2x;
    }

    public String getCover_3x() {
        return cover_3x;
    }

    public void setCover_3x(String cover_3x) {
        this.cover_3x = cover_3x;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes through writeValue, which records a type tag and handles null, so null
        // strings survive the round trip. This order is the wire format that SvcArtworks(Parcel)
        // reads back.
        dest.writeValue(this.svc_home);
        dest.writeValue(this.svc_home_hdpi);
        dest.writeValue(this.svc_home_2x);
        dest.writeValue(this.svc_home_3x);

        dest.writeValue(this.svc_main);
        dest.writeValue(this.svc_main_hdpi);
        dest.writeValue(this.svc_main_2x);
        dest.writeValue(this.svc_main_3x);

        dest.writeValue(this.svc_list);
        dest.writeValue(this.svc_list_hdpi);
        dest.writeValue(this.svc_list_2x);
        dest.writeValue(this.svc_list_3x);

        dest.writeValue(this.cover);
        dest.writeValue(this.cover_2x);
        dest.writeValue(this.cover_3x);
    }

    /**
     * The no-argument constructor leaves every field null. Gson can use it to create an instance
     * before setting fields reflectively.
     */
    public SvcArtworks() {
    }

    public SvcArtworks(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. Swapping two lines would silently swap
        // those values, and a new field needs a matching write and read at the same position in
        // both methods. The String cast holds because only strings or nulls were written.
        this.svc_home = (String) in.readValue(String.class.getClassLoader());
        this.svc_home_hdpi = (String) in.readValue(String.class.getClassLoader());
        this.svc_home_2x = (String) in.readValue(String.class.getClassLoader());
        this.svc_home_3x = (String) in.readValue(String.class.getClassLoader());
        this.svc_main = (String) in.readValue(String.class.getClassLoader());
        this.svc_main_hdpi = (String) in.readValue(String.class.getClassLoader());
        this.svc_main_2x = (String) in.readValue(String.class.getClassLoader());
        this.svc_main_3x = (String) in.readValue(String.class.getClassLoader());
        this.svc_list = (String) in.readValue(String.class.getClassLoader());
        this.svc_list_hdpi = (String) in.readValue(String.class.getClassLoader());
        this.svc_list_2x = (String) in.readValue(String.class.getClassLoader());
        this.svc_list_3x = (String) in.readValue(String.class.getClassLoader());
        this.cover = (String) in.readValue(String.class.getClassLoader());
        this.cover_2x = (String) in.readValue(String.class.getClassLoader());
        this.cover_3x = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray supplies correctly typed
     * arrays for array unparcelling.
     */
    public static final Creator<SvcArtworks> CREATOR = new Creator<SvcArtworks>() {
        @Override
        public SvcArtworks createFromParcel(Parcel source) {
            return new SvcArtworks(source);
        }

        @Override
        public SvcArtworks[] newArray(int size) {
            return new SvcArtworks[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        // The identity check is a shortcut. The instanceof test also returns false for a null
        // argument.
        if (other == this) {
            return true;
        }
        if (!(other instanceof SvcArtworks)) {
            return false;
        }
        SvcArtworks rhs = ((SvcArtworks) other);
        // EqualsBuilder compares each pair with null-safe equals, so two instances are equal only
        // when all fifteen fields match, and null matches only null. The append order differs from
        // the declaration order but cannot change the result.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(svc_list_hdpi, rhs.svc_list_hdpi);
        eb.append(cover_3x, rhs.cover_3x);
        eb.append(cover_2x, rhs.cover_2x);
        eb.append(svc_main_hdpi, rhs.svc_main_hdpi);
        eb.append(svc_main_2x, rhs.svc_main_2x);
        eb.append(svc_main_3x, rhs.svc_main_3x);
        eb.append(cover, rhs.cover);
        eb.append(svc_list_3x, rhs.svc_list_3x);
        eb.append(svc_home_3x, rhs.svc_home_3x);
        eb.append(svc_home_2x, rhs.svc_home_2x);
        eb.append(svc_home_hdpi, rhs.svc_home_hdpi);
        eb.append(svc_main, rhs.svc_main);
        eb.append(svc_list_2x, rhs.svc_list_2x);
        eb.append(svc_list, rhs.svc_list);
        eb.append(svc_home, rhs.svc_home);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fifteen fields as equals, so equal objects get equal hash codes. The
        // append order affects the number produced but not that contract.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(svc_list_hdpi);
        hcb.append(cover_3x);
        hcb.append(cover_2x);
        hcb.append(svc_main_hdpi);
        hcb.append(svc_main_2x);
        hcb.append(svc_main_3x);
        hcb.append(cover);
        hcb.append(svc_list_3x);
        hcb.append(svc_home_3x);
        hcb.append(svc_home_2x);
        hcb.append(svc_home_hdpi);
        hcb.append(svc_main);
        hcb.append(svc_list_2x);
        hcb.append(svc_list);
        hcb.append(svc_home);
        return hcb.toHashCode();
    }

    @Override
    public String toString() {
        // The default ToStringBuilder style prints the class name and identity hash, then each
        // labelled field in brackets, with null fields shown as <null>.
        ToStringBuilder tsb = new ToStringBuilder(this);
        tsb.append("svc_home", svc_home);
        tsb.append("svc_home_hdpi", svc_home_hdpi);
        tsb.append("svc_home_2x", svc_home_2x);
        tsb.append("svc_home_3x", svc_home_3x);
        tsb.append("svc_main", svc_main);
        tsb.append("svc_main_hdpi", svc_main_hdpi);
        tsb.append("svc_main_2x", svc_main_2x);
        tsb.append("svc_main_3x", svc_main_3x);
        tsb.append("svc_list", svc_list);
        tsb.append("svc_list_hdpi", svc_list_hdpi);
        tsb.append("svc_list_2x", svc_list_2x);
        tsb.append("svc_list_3x", svc_list_3x);
        tsb.append("cover", cover);
        tsb.append("cover_2x", cover_2x);
        tsb.append("cover_3x", cover_3x);
        return tsb.toString();
    }
}
