/*
 * Holds a set of paired _zh and _en text fields (title, subtitle, ctaPrimary, ctaSecondary) and
 * one nested Artworks_ value, annotated so Gson maps each field to the JSON key of the same name.
 * The object can also be passed between Android components as a Parcelable. writeToParcel flattens
 * the nine fields into a Parcel, and CREATOR rebuilds them through the protected Parcel
 * constructor, which must read them back in exactly the same order. equals and hashCode use the
 * same nine fields, so two instances with equal contents behave as one key in a set or map.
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

public class Modal implements Parcelable
{

    @SerializedName("title_zh")
    @Expose
    private String title_zh;
    @SerializedName("title_en")
    @Expose
    private String title_en;
    @SerializedName("subtitle_zh")
    @Expose
    private String subtitle_zh;
    @SerializedName("subtitle_en")
    @Expose
    private String subtitle_en;
    @SerializedName("ctaPrimary_zh")
    @Expose
    private String ctaPrimary_zh;
    @SerializedName("ctaPrimary_en")
    @Expose
    private String ctaPrimary_en;
    @SerializedName("ctaSecondary_zh")
    @Expose
    private String ctaSecondary_zh;
    @SerializedName("ctaSecondary_en")
    @Expose
    private String ctaSecondary_en;
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks_ artworks;
    /**
     * Android finds this public static field named CREATOR by reflection when unparcelling a
     * Modal, so its name and modifiers must stay as they are.
     */
    public final static Creator<Modal> CREATOR = new Creator<Modal>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Modal createFromParcel(Parcel in) {
            return new Modal(in);
        }

        // Returns an array of the requested length whose slots are all null; the platform fills
        // them itself.
        public Modal[] newArray(int size) {
            return (new Modal[size]);
        }

    }
    ;

    /**
     * Reads fields in the order writeToParcel writes them: eight strings, then artworks.
     * Reordering either method without the other puts values in the wrong fields or fails a cast
     * when a value of another type lands here.
     */
    protected Modal(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_en = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaPrimary_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaPrimary_en = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaSecondary_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaSecondary_en = ((String) in.readValue((String.class.getClassLoader())));
        // The class loader of Artworks_ is what the Parcel uses to resolve the stored class of
        // this value, which the String loader above would not be expected to find.
        this.artworks = ((Artworks_) in.readValue((Artworks_.class.getClassLoader())));
    }

    /**
     * Leaves every field null; values come from the setters or from Gson, which can use a
     * no-argument constructor to create the instance before filling its fields.
     */
    public Modal() {
    }

    /**
     * 
     * @return
     *     The title_zh
     */
    public String getTitle_zh() {
        return title_zh;
    }

    /**
     * 
     * @param title_zh
     *     The title_zh
     */
    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    /**
     * 
     * @return
     *     The title_en
     */
    public String getTitle_en() {
        return title_en;
    }

    /**
     * 
     * @param title_en
     *     The title_en
     */
    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    /**
     * 
     * @return
     *     The subtitle_zh
     */
    public String getSubtitle_zh() {
        return subtitle_zh;
    }

    /**
     * 
     * @param subtitle_zh
     *     The subtitle_zh
     */
    public void setSubtitle_zh(String subtitle_zh) {
        this.subtitle_zh = subtitle_zh;
    }

    /**
     * 
     * @return
     *     The subtitle_en
     */
    public String getSubtitle_en() {
        return subtitle_en;
    }

    /**
     * 
     * @param subtitle_en
     *     The subtitle_en
     */
    public void setSubtitle_en(String subtitle_en) {
        this.subtitle_en = subtitle_en;
    }

    /**
     * 
     * @return
     *     The ctaPrimary_zh
     */
    public String getCtaPrimary_zh() {
        return ctaPrimary_zh;
    }

    /**
     * 
     * @param ctaPrimary_zh
     *     The ctaPrimary_zh
     */
    public void setCtaPrimary_zh(String ctaPrimary_zh) {
        this.ctaPrimary_zh = ctaPrimary_zh;
    }

    /**
     * 
     * @return
     *     The ctaPrimary_en
     */
    public String getCtaPrimary_en() {
        return ctaPrimary_en;
    }

    /**
     * 
     * @param ctaPrimary_en
     *     The ctaPrimary_en
     */
    public void setCtaPrimary_en(String ctaPrimary_en) {
        this.ctaPrimary_en = ctaPrimary_en;
    }

    /**
     * 
     * @return
     *     The ctaSecondary_zh
     */
    public String getCtaSecondary_zh() {
        return ctaSecondary_zh;
    }

    /**
     * 
     * @param ctaSecondary_zh
     *     The ctaSecondary_zh
     */
    public void setCtaSecondary_zh(String ctaSecondary_zh) {
        this.ctaSecondary_zh = ctaSecondary_zh;
    }

    /**
     * 
     * @return
     *     The ctaSecondary_en
     */
    public String getCtaSecondary_en() {
        return ctaSecondary_en;
    }

    /**
     * 
     * @param ctaSecondary_en
     *     The ctaSecondary_en
     */
    public void setCtaSecondary_en(String ctaSecondary_en) {
        this.ctaSecondary_en = ctaSecondary_en;
    }

    /**
     * 
     * @return
     *     The artworks
     */
    public Artworks_ getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(Artworks_ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        // ToStringBuilder prints the class name, identity hash and each field as name=value;
        // artworks appears through its own toString.
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("subtitle_zh", subtitle_zh).append("subtitle_en", subtitle_en).append("ctaPrimary_zh", ctaPrimary_zh).append("ctaPrimary_en", ctaPrimary_en).append("ctaSecondary_zh", ctaSecondary_zh).append("ctaSecondary_en", ctaSecondary_en).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields that equals compares, so equal objects hash alike. The
        // order differs from the declaration order but changes the resulting number if altered,
        // not equality.
        return new HashCodeBuilder().append(ctaPrimary_en).append(ctaSecondary_zh).append(artworks).append(subtitle_en).append(title_en).append(subtitle_zh).append(ctaPrimary_zh).append(ctaSecondary_en).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object always equals itself without comparing fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null and for any other class, so a Modal_ or Modal__ holding
        // identical values is never equal to a Modal.
        if ((other instanceof Modal) == false) {
            return false;
        }
        Modal rhs = ((Modal) other);
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and one null
        // as different, and the result is true only when all nine pairs match.
        return new EqualsBuilder().append(ctaPrimary_en, rhs.ctaPrimary_en).append(ctaSecondary_zh, rhs.ctaSecondary_zh).append(artworks, rhs.artworks).append(subtitle_en, rhs.subtitle_en).append(title_en, rhs.title_en).append(subtitle_zh, rhs.subtitle_zh).append(ctaPrimary_zh, rhs.ctaPrimary_zh).append(ctaSecondary_en, rhs.ctaSecondary_en).append(title_zh, rhs.title_zh).isEquals();
    }

    /**
     * Writes the eight strings, then artworks, in the order the Parcel constructor reads them
     * back; writeValue records a type tag with each value, so null fields round-trip as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(subtitle_zh);
        dest.writeValue(subtitle_en);
        dest.writeValue(ctaPrimary_zh);
        dest.writeValue(ctaPrimary_en);
        dest.writeValue(ctaSecondary_zh);
        dest.writeValue(ctaSecondary_en);
        // artworks goes through writeValue like the strings, so its runtime type must be one that
        // Parcel.writeValue can marshal.
        dest.writeValue(artworks);
    }

    public int describeContents() {
        // Zero declares that the flattened form holds no special objects such as file descriptors.
        return  0;
    }

}
