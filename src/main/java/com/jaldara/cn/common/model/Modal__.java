/*
 * Holds the same eight paired _zh and _en text fields as Modal and Modal_, plus a nested
 * Artworks_______________ value, each bound by Gson to the JSON key of the same name. Parcelling
 * runs through writeToParcel, which writes nine values in a fixed order, and the protected Parcel
 * constructor, reached via CREATOR, which reads them back in that order. equals and hashCode are
 * built over the same nine fields. Because equals tests for Modal__ specifically, a Modal or
 * Modal_ with identical contents never matches an instance of this class.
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

public class Modal__ implements Parcelable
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
    private Artworks_______________ artworks;
    /**
     * Android looks up this public static final CREATOR by name to rebuild a Modal__ from a
     * Parcel.
     */
    public final static Creator<Modal__> CREATOR = new Creator<Modal__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Modal__ createFromParcel(Parcel in) {
            return new Modal__(in);
        }

        // The array returned has the given length with all slots null.
        public Modal__ [] newArray(int size) {
            return (new Modal__[size]);
        }

    }
    ;

    /**
     * Must consume the Parcel in the order writeToParcel filled it: the eight strings, then
     * artworks. Any drift between the two methods misassigns fields or fails a cast.
     */
    protected Modal__(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_en = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaPrimary_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaPrimary_en = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaSecondary_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctaSecondary_en = ((String) in.readValue((String.class.getClassLoader())));
        // The Artworks_______________ class loader is handed to the Parcel so it can resolve the
        // class recorded for this value.
        this.artworks = ((Artworks_______________) in.readValue((Artworks_______________.class.getClassLoader())));
    }

    /**
     * Every field stays null until filled by setters or by Gson, which can construct the object
     * through this no-argument constructor.
     */
    public Modal__() {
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
    public Artworks_______________ getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(Artworks_______________ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        // Renders ClassName@hash[field=value,...] for all nine fields, delegating to artworks' own
        // toString for the nested value.
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("subtitle_zh", subtitle_zh).append("subtitle_en", subtitle_en).append("ctaPrimary_zh", ctaPrimary_zh).append("ctaPrimary_en", ctaPrimary_en).append("ctaSecondary_zh", ctaSecondary_zh).append("ctaSecondary_en", ctaSecondary_en).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal instances share a hash. The append
        // order affects only the number produced.
        return new HashCodeBuilder().append(ctaPrimary_en).append(ctaSecondary_zh).append(artworks).append(subtitle_en).append(title_en).append(subtitle_zh).append(ctaPrimary_zh).append(ctaSecondary_en).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A reference compared with itself is equal at once.
        if (other == this) {
            return true;
        }
        // null, Modal, Modal_ and any other non-Modal__ object all fail here and return false.
        if ((other instanceof Modal__) == false) {
            return false;
        }
        Modal__ rhs = ((Modal__) other);
        // All nine pairs must match under null-safe equals; two null fields count as equal.
        return new EqualsBuilder().append(ctaPrimary_en, rhs.ctaPrimary_en).append(ctaSecondary_zh, rhs.ctaSecondary_zh).append(artworks, rhs.artworks).append(subtitle_en, rhs.subtitle_en).append(title_en, rhs.title_en).append(subtitle_zh, rhs.subtitle_zh).append(ctaPrimary_zh, rhs.ctaPrimary_zh).append(ctaSecondary_en, rhs.ctaSecondary_en).append(title_zh, rhs.title_zh).isEquals();
    }

    /**
     * Field order is the contract with the Parcel constructor: eight strings, then artworks. Each
     * writeValue stores a type tag, which is how null values survive the round trip.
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
        // The runtime type of artworks must be one Parcel.writeValue can marshal.
        dest.writeValue(artworks);
    }

    public int describeContents() {
        // Returns zero because nothing in the flattened form is a file descriptor or other special
        // object.
        return  0;
    }

}
