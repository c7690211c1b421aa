/*
 * Holds fourteen image-variant strings in three groups, small, middle and big, each with density
 * suffixes. Gson maps them from JSON keys of the same names, and the class is passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel walk the fields in
 * one fixed order, small then middle then big, so the two must change together. equals and
 * hashCode cover all fourteen fields, but in a different order from the parcel and toString; that
 * order changes the hash value, not which instances compare equal. The middle group has no 4x
 * field, so small and big have five entries each and middle has four.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks__________________ implements Parcelable
{

    /**
     * Every field is a nullable String with no initializer, so a key missing from the JSON leaves
     * its field null. Null values survive the Parcel round trip because writeValue and readValue
     * encode null themselves.
     */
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
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public final static Parcelable.Creator<Artworks__________________> CREATOR = new Creator<Artworks__________________>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Artworks__________________ createFromParcel(Parcel in) {
            return new Artworks__________________(in);
        }

        // Returns size slots, all null, for the Parcel code to fill.
        public Artworks__________________[] newArray(int size) {
            return (new Artworks__________________[size]);
        }

    };

    /**
     * Reads fourteen values in the exact order writeToParcel writes them; a field added or moved
     * on one side but not the other shifts every later value into the wrong field.
     */
    protected Artworks__________________(Parcel in) {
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

    public Artworks__________________() {
    }

    /**
     * @return The small1x
     */
    public String getSmall1x() {
        return small1x;
    }

    /**
     * @param small1x The small1x
     */
    public void setSmall1x(String small1x) {
        this.small1x = small1x;
    }

    /**
     * @return The small2x
     */
    public String getSmall2x() {
        return small2x;
    }

    /**
     * @param small2x The small2x
     */
    public void setSmall2x(String small2x) {
        this.small2x = small2x;
    }

    /**
     * @return The small3x
     */
    public String getSmall3x() {
        return small3x;
    }

    /**
     * @param small3x The small3x
     */
    public void setSmall3x(String small3x) {
        this.small3x = small3x;
    }

    /**
     * @return The small4x
     */
    public String getSmall4x() {
        return small4x;
    }

    /**
     * @param small4x The small4x
     */
    public void setSmall4x(String small4x) {
        this.small4x = small4x;
    }

    /**
     * @return The smallHdpi
     */
    public String getSmallHdpi() {
        return smallHdpi;
    }

    /**
     * @param smallHdpi The smallHdpi
     */
    public void setSmallHdpi(String smallHdpi) {
        this.smallHdpi = smallHdpi;
    }

    /**
     * @return The middle1x
     */
    public String getMiddle1x() {
        return middle1x;
    }

    /**
     * @param middle1x The middle1x
     */
    public void setMiddle1x(String middle1x) {
        this.middle1x = middle1x;
    }

    /**
     * @return The middle2x
     */
    public String getMiddle2x() {
        return middle2x;
    }

    /**
     * @param middle2x The middle2x
     */
    public void setMiddle2x(String middle2x) {
        this.middle2x = middle2x;
    }

    /**
     * @return The middle3x
     */
    public String getMiddle3x() {
        return middle3x;
    }

    /**
     * @param middle3x The middle3x
     */
    public void setMiddle3x(String middle3x) {
        this.middle3x = middle3x;
    }

    /**
     * @return The middleHdpi
     */
    public String getMiddleHdpi() {
        return middleHdpi;
    }

    /**
     * @param middleHdpi The middleHdpi
     */
    public void setMiddleHdpi(String middleHdpi) {
        this.middleHdpi = middleHdpi;
    }

    /**
     * @return The big1x
     */
    public String getBig1x() {
        return big1x;
    }

    /**
     * @param big1x The big1x
     */
    public void setBig1x(String big1x) {
        this.big1x = big1x;
    }

    /**
     * @return The big2x
     */
    public String getBig2x() {
        return big2x;
    }

    /**
     * @param big2x The big2x
     */
    public void setBig2x(String big2x) {
        this.big2x = big2x;
    }

    /**
     * @return The big3x
     */
    public String getBig3x() {
        return big3x;
    }

    /**
     * @param big3x The big3x
     */
    public void setBig3x(String big3x) {
        this.big3x = big3x;
    }

    public String getBig4x() {
        return big4x;
    }

    public void setBig4x(String big4x) {
        this.big4x = big4x;
    }

    /**
     * @return The bigHdpi
     */
    public String getBigHdpi() {
        return bigHdpi;
    }

    /**
     * @param bigHdpi The bigHdpi
     */
    public void setBigHdpi(String bigHdpi) {
        this.bigHdpi = bigHdpi;
    }

    @Override
    public String toString() {
        // Lists all fourteen fields in declaration order, which matches the Parcel order, so two
        // printed instances line up field by field.
        return new ToStringBuilder(this).append("small1x", small1x).append("small2x", small2x).append("small3x", small3x).append("small4x", small4x).append("smallHdpi", smallHdpi).append("middle1x", middle1x).append("middle2x", middle2x).append("middle3x", middle3x).append("middleHdpi", middleHdpi).append("big1x", big1x).append("big2x", big2x).append("big3x", big3x).append("big4x", big4x).append("bigHdpi", bigHdpi).toString();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and, for each field, multiplies by 37 and adds that field's String hash,
        // with null adding zero. With fourteen fields the product overflows int and is truncated
        // to 32 bits, so even an all-null instance does not yield a small number.
        return new HashCodeBuilder().append(smallHdpi).append(bigHdpi).append(big2x).append(big1x).append(middleHdpi).append(big4x).append(big3x).append(small1x).append(small3x).append(middle1x).append(small2x).append(middle3x).append(small4x).append(middle2x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof test also admits subclasses; a null argument fails it and returns false.
        if ((other instanceof Artworks__________________) == false) {
            return false;
        }
        Artworks__________________ rhs = ((Artworks__________________) other);
        // EqualsBuilder skips the remaining comparisons once a pair differs and treats two nulls
        // as equal, so instances built from the same JSON compare equal even where keys were
        // absent.
        return new EqualsBuilder().append(smallHdpi, rhs.smallHdpi).append(bigHdpi, rhs.bigHdpi).append(big2x, rhs.big2x).append(big1x, rhs.big1x).append(middleHdpi, rhs.middleHdpi).append(big4x, rhs.big4x).append(big3x, rhs.big3x).append(small1x, rhs.small1x).append(small3x, rhs.small3x).append(middle1x, rhs.middle1x).append(small2x, rhs.small2x).append(middle3x, rhs.middle3x).append(small4x, rhs.small4x).append(middle2x, rhs.middle2x).isEquals();
    }

    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors, only string values.
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads: the five small values, then the four
     * middle values, then the five big values.
     */
    public void writeToParcel(Parcel dest, int flags) {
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

}
