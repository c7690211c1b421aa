/*
 * Holds fourteen nullable strings that Gson fills from JSON keys of the same names. They fall into
 * three groups: the "small" and "big" groups each have 1x to 4x plus Hdpi, while the "middle"
 * group has 1x to 3x plus Hdpi. Android can pass an instance inside a Parcel. writeToParcel and
 * the Parcel constructor, reached through CREATOR, walk the fields group by group in one fixed
 * order, and the two must stay aligned or values land in the wrong fields. equals and hashCode
 * cover the same fourteen fields in a shared, scattered order, so they stay consistent. toString
 * follows the declaration order.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks_________ implements Parcelable {

    @SerializedName("small1x")
    @Expose
    private String small1x;
    @SerializedName("small2x")
    @Expose
    private String small2x;
    @SerializedName("small3x")
    @Expose
    private String small3x;
    @SerializedName("small4x")
    @Expose
    private String small4x;
    @SerializedName("smallHdpi")
    @Expose
    private String smallHdpi;
    @SerializedName("middle1x")
    @Expose
    private String middle1x;
    @SerializedName("middle2x")
    @Expose
    private String middle2x;
    @SerializedName("middle3x")
    @Expose
    private String middle3x;
    @SerializedName("middleHdpi")
    @Expose
    private String middleHdpi;
    @SerializedName("big1x")
    @Expose
    private String big1x;
    @SerializedName("big2x")
    @Expose
    private String big2x;
    @SerializedName("big3x")
    @Expose
    private String big3x;
    @SerializedName("big4x")
    @Expose
    private String big4x;
    @SerializedName("bigHdpi")
    @Expose
    private String bigHdpi;

    /**
     * Reads fourteen values positionally: small1x to smallHdpi, then the middle group, then the
     * big group. This exactly matches writeToParcel. Dropping or reordering one line here shifts
     * every later field by one, and no error is raised because every value is read as a String.
     */
    protected Artworks_________(Parcel in) {
        this.small1x = ((String) in.readValue((String.class.getClassLoader())));
        this.small2x = ((String) in.readValue((String.class.getClassLoader())));
        this.small3x = ((String) in.readValue((String.class.getClassLoader())));
        this.small4x = ((String) in.readValue((String.class.getClassLoader())));
        this.smallHdpi = ((String) in.readValue((String.class.getClassLoader())));
        this.middle1x = ((String) in.readValue((String.class.getClassLoader())));
        this.middle2x = ((String) in.readValue((String.class.getClassLoader())));
        this.middle3x = ((String) in.readValue((String.class.getClassLoader())));
        this.middleHdpi = ((String) in.readValue((String.class.getClassLoader())));
        this.big1x = ((String) in.readValue((String.class.getClassLoader())));
        this.big2x = ((String) in.readValue((String.class.getClassLoader())));
        this.big3x = ((String) in.readValue((String.class.getClassLoader())));
        this.big4x = ((String) in.readValue((String.class.getClassLoader())));
        this.bigHdpi = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Lets Gson create an empty instance and then assign the fields, so any JSON key that is
     * missing simply stays null.
     */
    public Artworks_________() {
    }

    public String getSmall1x() {
        return small1x;
    }

    public void setSmall1x(String small1x) {
        this.small1x = small1x;
    }

    public String getSmall2x() {
        return small2x;
    }

    public void setSmall2x(String small2x) {
        this.small2x = small2x;
    }

    public String getSmall3x() {
        return small3x;
    }

    public void setSmall3x(String small3x) {
        this.small3x = small3x;
    }

    public String getSmall4x() {
        return small4x;
    }

    public void setSmall4x(String small4x) {
        this.small4x = small4x;
    }

    public String getSmallHdpi() {
        return smallHdpi;
    }

    public void setSmallHdpi(String smallHdpi) {
        this.smallHdpi = smallHdpi;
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

    public String getMiddleHdpi() {
        return middleHdpi;
    }

    public void setMiddleHdpi(String middleHdpi) {
        this.middleHdpi = middleHdpi;
    }

    public String getBig1x() {
        return big1x;
    }

    public void setBig1x(String big1x) {
        this.big1x = big1x;
    }

    public String getBig2x() {
        return big2x;
    }

    public void setBig2x(String big2x) {
        this.big2x = big2x;
    }

    public String getBig3x() {
        return big3x;
    }

    public void setBig3x(String big3x) {
        this.big3x = big3x;
    }

    public String getBig4x() {
        return big4x;
    }

    public void setBig4x(String big4x) {
        this.big4x = big4x;
    }

    public String getBigHdpi() {
        return bigHdpi;
    }

    public void setBigHdpi(String bigHdpi) {
        this.bigHdpi = bigHdpi;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order with their names. This makes it the easiest place
        // to see which of the fourteen values a payload actually set.
        return new ToStringBuilder(this).append("small1x", small1x).append("small2x", small2x).append("small3x", small3x).append("small4x", small4x).append("smallHdpi", smallHdpi).append("middle1x", middle1x).append("middle2x", middle2x).append("middle3x", middle3x).append("middleHdpi", middleHdpi).append("big1x", big1x).append("big2x", big2x).append("big3x", big3x).append("big4x", big4x).append("bigHdpi", bigHdpi).toString();
    }

    @Override
    public int hashCode() {
        // Uses a different field order than toString and the Parcel code, and the hash value
        // depends on that order. With fourteen multiply-and-add steps the int arithmetic wraps
        // around, so the result can be any int, including a negative one. Reordering these appends
        // changes every hash, but equality stays consistent as long as the same fields are
        // covered.
        return new HashCodeBuilder().append(smallHdpi).append(bigHdpi).append(big2x).append(big1x).append(middleHdpi).append(big4x).append(big3x).append(small1x).append(small3x).append(middle1x).append(small2x).append(middle3x).append(small4x).append(middle2x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks_________) == false) {
            return false;
        }
        Artworks_________ rhs = ((Artworks_________) other);
        // Compares the same fourteen fields that hashCode uses, so equal objects always hash
        // alike. A field added to one of the two methods but not the other would break that rule.
        return new EqualsBuilder().append(smallHdpi, rhs.smallHdpi).append(bigHdpi, rhs.bigHdpi).append(big2x, rhs.big2x).append(big1x, rhs.big1x).append(middleHdpi, rhs.middleHdpi).append(big4x, rhs.big4x).append(big3x, rhs.big3x).append(small1x, rhs.small1x).append(small3x, rhs.small3x).append(middle1x, rhs.middle1x).append(small2x, rhs.small2x).append(middle3x, rhs.middle3x).append(small4x, rhs.small4x).append(middle2x, rhs.middle2x).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Groups are written small, then middle, then big, each as 1x upward followed by Hdpi. The
        // constructor depends on this exact order. writeValue tags each entry with its type, which
        // is how a null comes back as null.
        dest.writeValue(small1x);
        dest.writeValue(small2x);
        dest.writeValue(small3x);
        dest.writeValue(small4x);
        dest.writeValue(smallHdpi);
        dest.writeValue(middle1x);
        dest.writeValue(middle2x);
        dest.writeValue(middle3x);
        dest.writeValue(middleHdpi);
        dest.writeValue(big1x);
        dest.writeValue(big2x);
        dest.writeValue(big3x);
        dest.writeValue(big4x);
        dest.writeValue(bigHdpi);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written, since every field is a String.
        return 0;
    }

    public final static Parcelable.Creator<Artworks_________> CREATOR = new Creator<Artworks_________>() {


        @Override
        public Artworks_________ createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so the read order lives in one place.
            return new Artworks_________(in);
        }

        @Override
        public Artworks_________[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Android expects when
            // unmarshalling typed arrays.
            return (new Artworks_________[size]);
        }

    };

}
