/*
 * Holds fifteen strings that Gson fills from the JSON keys svc_home, svc_main and svc_list (each
 * with @hdpi, @2x and @3x siblings) and cover (with @2x and @3x only), and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in one fixed order, and a change to one must be mirrored in the other. equals and
 * hashCode both cover all fifteen fields, so instances that compare equal also hash alike.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks___________ implements Parcelable {

    @Expose
    @SerializedName("svc_home")
    private String svc_home;
    @Expose
    @SerializedName("svc_home@hdpi")
    private String svc_home_hdpi;
    @Expose
    @SerializedName("svc_home@2x")
    private String svc_home_2x;
    @Expose
    @SerializedName("svc_home@3x")
    private String svc_home_3x;
    @Expose
    @SerializedName("svc_main")
    private String svc_main;
    @Expose
    @SerializedName("svc_main@hdpi")
    private String svc_main_hdpi;
    @Expose
    @SerializedName("svc_main@2x")
    private String svc_main_2x;
    @Expose
    @SerializedName("svc_main@3x")
    private String svc_main_3x;
    @Expose
    @SerializedName("svc_list")
    private String svc_list;
    @Expose
    @SerializedName("svc_list@hdpi")
    private String svc_list_hdpi;
    @Expose
    @SerializedName("svc_list@2x")
    private String svc_list_2x;
    @Expose
    @SerializedName("svc_list@3x")
    private String svc_list_3x;
    @Expose
    @SerializedName("cover")
    private String cover;
    @Expose
    @SerializedName("cover@2x")
    private String cover_2x;
    @Expose
    @SerializedName("cover@3x")
    private String cover_3x;

    /**
     * Android looks up a public static field named CREATOR to rebuild instances from a Parcel.
     * createFromParcel hands the parcel to the protected constructor below, and newArray returns
     * an array of the requested size whose slots are all null.
     */
    public static final Creator<Artworks___________> CREATOR = new Creator<Artworks___________>() {
        @Override
        public Artworks___________ createFromParcel(Parcel in) {
            return new Artworks___________(in);
        }

        @Override
        public Artworks___________[] newArray(int size) {
            return new Artworks___________[size];
        }
    };

    /**
     * Reads the values in exactly the order writeToParcel writes them: the svc_home group, the
     * svc_main group, the svc_list group, then the cover group. Reordering, adding or dropping a
     * read without the matching write shifts every later value into the wrong field. readValue
     * returns a written null as null, so fields that were never set survive the round trip. Each
     * cast assumes the slot holds a String; a parcel that has another type in that position throws
     * ClassCastException.
     */
    protected Artworks___________(Parcel in) {
        svc_home = (String) in.readValue((String.class.getClassLoader()));
        svc_home_hdpi = (String) in.readValue((String.class.getClassLoader()));
        svc_home_2x = (String) in.readValue((String.class.getClassLoader()));
        svc_home_3x = (String) in.readValue((String.class.getClassLoader()));
        svc_main = (String) in.readValue((String.class.getClassLoader()));
        svc_main_hdpi = (String) in.readValue((String.class.getClassLoader()));
        svc_main_2x = (String) in.readValue((String.class.getClassLoader()));
        svc_main_3x = (String) in.readValue((String.class.getClassLoader()));
        svc_list = (String) in.readValue((String.class.getClassLoader()));
        svc_list_hdpi = (String) in.readValue((String.class.getClassLoader()));
        svc_list_2x = (String) in.readValue((String.class.getClassLoader()));
        svc_list_3x = (String) in.readValue((String.class.getClassLoader()));
        cover = (String) in.readValue((String.class.getClassLoader()));
        cover_2x = (String) in.readValue((String.class.getClassLoader()));
        cover_3x = (String) in.readValue((String.class.getClassLoader()));
    }

    /**
     * Leaves all fifteen fields null; Gson fills them afterwards by reflection, and other callers
     * fill them through the setters.
     */
    public Artworks___________() {
    }

    /**
     * @return The svc_home
     */
    public String getSvc_home() {
        return svc_home;
    }

    /**
     * @param svc_home The svc_home
     */
    public void setSvc_home(String svc_home) {
        // Stores the argument as given, null or empty included, with no check; every setter below
        // works the same way.
        this.svc_home = svc_home;
    }

    /**
     * @return The svc_home_hdpi
     */
    public String getSvc_home_hdpi() {
        return svc_home_hdpi;
    }

    /**
     * @param svc_home_hdpi The svc_home@hdpi
     */
    public void setSvc_home_hdpi(String svc_home_hdpi) {
        this.svc_home_hdpi = svc_home_hdpi;
    }

    /**
     * @return The svc_home_2x
     */
    public String getSvc_home_2x() {
        return svc_home_2x;
    }

    /**
     * @param svc_home_2x The svc_home@2x
     */
    public void setSvc_home_2x(String svc_home_2x) {
        this.svc_home_2x = svc_home_2x;
    }

    /**
     * @return The svc_home_3x
     */
    public String getSvc_home_3x() {
        return svc_home_3x;
    }

    /**
     * @param svc_home_3x The svc_home@3x
     */
    public void setSvc_home_3x(String svc_home_3x) {
        this.svc_home_3x = svc_home_3x;
    }

    /**
     * @return The svc_main
     */
    public String getSvc_main() {
        return svc_main;
    }

    /**
     * @param svc_main The svc_main
     */
    public void setSvc_main(String svc_main) {
        this.svc_main = svc_main;
    }

    /**
     * @return The svc_main_hdpi
     */
    public String getSvc_main_hdpi() {
        return svc_main_hdpi;
    }

    /**
     * @param svc_main_hdpi The svc_main@hdpi
     */
    public void setSvc_main_hdpi(String svc_main_hdpi) {
        this.svc_main_hdpi = svc_main_hdpi;
    }

    /**
     * @return The svc_main_2x
     */
    public String getSvc_main_2x() {
        return svc_main_2x;
    }

    /**
     * @param svc_main_2x The svc_main@2x
     */
    public void setSvc_main_2x(String svc_main_2x) {
        this.svc_main_2x = svc_main_2x;
    }

    /**
     * @return The svc_main_3x
     */
    public String getSvc_main_3x() {
        return svc_main_3x;
    }

    /**
     * @param svc_main_3x The svc_main@3x
     */
    public void setSvc_main_3x(String svc_main_3x) {
        this.svc_main_3x = svc_main_3x;
    }

    /**
     * @return The svc_list
     */
    public String getSvc_list() {
        return svc_list;
    }

    /**
     * @param svc_list The svc_list
     */
    public void setSvc_list(String svc_list) {
        this.svc_list = svc_list;
    }

    /**
     * @return The svc_list_hdpi
     */
    public String getSvc_list_hdpi() {
        return svc_list_hdpi;
    }

    /**
     * @param svc_list_hdpi The svc_list@hdpi
     */
    public void setSvc_list_hdpi(String svc_list_hdpi) {
        this.svc_list_hdpi = svc_list_hdpi;
    }

    /**
     * @return The svc_list_2x
     */
    public String getSvc_list_2x() {
        return svc_list_2x;
    }

    /**
     * @param svc_list_2x The svc_list@2x
     */
    public void setSvc_list_2x(String svc_list_2x) {
        this.svc_list_2x = svc_list_2x;
    }

    /**
     * @return The svc_list_3x
     */
    public String getSvc_list_3x() {
        return svc_list_3x;
    }

    /**
     * @param svc_list_3x The svc_list@3x
     */
    public void setSvc_list_3x(String svc_list_3x) {
        this.svc_list_3x = svc_list_3x;
    }

    /**
     * @return The cover
     */
    public String getCover() {
        return cover;
    }

    /**
     * @param cover The cover
     */
    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * @return The cover_2x
     */
    public String getCover_2x() {
        return cover_2x;
    }

    /**
     * @param cover_2x The cover@2x
     */
    public void setCover_2x(String cover_2x) {
        this.cover_2x = cover_2x;
    }

    /**
     * @return The cover_3x
     */
    public String getCover_3x() {
        return cover_3x;
    }

    /**
     * @param cover_3x The cover@3x
     */
    public void setCover_3x(String cover_3x) {
        this.cover_3x = cover_3x;
    }

    @Override
    public String toString() {
        // ToStringBuilder in its default style prints the class name, an identity hash and each
        // field as name=value, showing null as <null>. The labels are the Java field names, not
        // the JSON keys.
        return new ToStringBuilder(this)
                .append("svc_home", svc_home)
                .append("svc_home_hdpi", svc_home_hdpi)
                .append("svc_home_2x", svc_home_2x)
                .append("svc_home_3x", svc_home_3x)
                .append("svc_main", svc_main)
                .append("svc_main_hdpi", svc_main_hdpi)
                .append("svc_main_2x", svc_main_2x)
                .append("svc_main_3x", svc_main_3x)
                .append("svc_list", svc_list)
                .append("svc_list_hdpi", svc_list_hdpi)
                .append("svc_list_2x", svc_list_2x)
                .append("svc_list_3x", svc_list_3x)
                .append("cover", cover)
                .append("cover_2x", cover_2x)
                .append("cover_3x", cover_3x)
                .toString();
    }

    @Override
    public int hashCode() {
        // Each append computes total = total * 37 + hash of the field, starting from 17 and adding
        // 0 for a null, so the order of the appends changes the number but not its agreement with
        // equals. A field added to equals must also be added here, or two equal objects could give
        // different hashes.
        return new HashCodeBuilder()
                .append(svc_list_hdpi)
                .append(cover_3x)
                .append(cover_2x)
                .append(svc_main_hdpi)
                .append(svc_main_2x)
                .append(svc_main_3x)
                .append(cover)
                .append(svc_list_3x)
                .append(svc_home_3x)
                .append(svc_home_2x)
                .append(svc_home_hdpi)
                .append(svc_main)
                .append(svc_list_2x)
                .append(svc_list)
                .append(svc_home)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal to itself without comparing any field.
        if (other == this) {
            return true;
        }
        // instanceof is false for null and for unrelated types, so both return false here. An
        // instance of a subclass passes and is compared field by field.
        if ((other instanceof Artworks___________) == false) {
            return false;
        }
        Artworks___________ rhs = ((Artworks___________) other);
        // EqualsBuilder compares each pair with String.equals, counts two nulls as equal and a
        // single null as unequal, and skips the remaining comparisons after the first mismatch.
        return new EqualsBuilder()
                .append(svc_list_hdpi, rhs.svc_list_hdpi)
                .append(cover_3x, rhs.cover_3x)
                .append(cover_2x, rhs.cover_2x)
                .append(svc_main_hdpi, rhs.svc_main_hdpi)
                .append(svc_main_2x, rhs.svc_main_2x)
                .append(svc_main_3x, rhs.svc_main_3x)
                .append(cover, rhs.cover)
                .append(svc_list_3x, rhs.svc_list_3x)
                .append(svc_home_3x, rhs.svc_home_3x)
                .append(svc_home_2x, rhs.svc_home_2x)
                .append(svc_home_hdpi, rhs.svc_home_hdpi)
                .append(svc_main, rhs.svc_main)
                .append(svc_list_2x, rhs.svc_list_2x)
                .append(svc_list, rhs.svc_list)
                .append(svc_home, rhs.svc_home)
                .isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. writeValue writes a type tag before each
        // string, and that tag is what lets readValue restore a null.
        dest.writeValue(svc_home);
        dest.writeValue(svc_home_hdpi);
        dest.writeValue(svc_home_2x);
        dest.writeValue(svc_home_3x);
        dest.writeValue(svc_main);
        dest.writeValue(svc_main_hdpi);
        dest.writeValue(svc_main_2x);
        dest.writeValue(svc_main_3x);
        dest.writeValue(svc_list);
        dest.writeValue(svc_list_hdpi);
        dest.writeValue(svc_list_2x);
        dest.writeValue(svc_list_3x);
        dest.writeValue(cover);
        dest.writeValue(cover_2x);
        dest.writeValue(cover_3x);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

}
