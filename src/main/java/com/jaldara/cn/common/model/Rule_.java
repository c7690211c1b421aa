/*
 * Holds the same kind of bilingual rule content as Rule (title, body, terms and terms label in
 * Chinese and English) but with a different nested artworks type, filled by Gson from the JSON
 * keys in @SerializedName. The Parcel constructor and writeToParcel agree on one field order. That
 * order puts terms before terms label, unlike Rule, so the two parcel layouts differ and must not
 * be mixed. equals and hashCode cover all nine fields.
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

public class Rule_ implements Parcelable
{

    @SerializedName("title_zh")
    @Expose
    private String title_zh;
    @SerializedName("title_en")
    @Expose
    private String title_en;
    @SerializedName("body_zh")
    @Expose
    private String body_zh;
    @SerializedName("body_en")
    @Expose
    private String body_en;
    @SerializedName("terms_zh")
    @Expose
    private String terms_zh;
    @SerializedName("terms_en")
    @Expose
    private String terms_en;
    @SerializedName("terms_label_en")
    @Expose
    private String terms_label_en;
    @SerializedName("terms_label_zh")
    @Expose
    private String terms_label_zh;
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks_____________ artworks;
    /**
     * Parcel locates this field by the exact name CREATOR; newArray just allocates an array of the
     * given size with null slots.
     */
    public final static Parcelable.Creator<Rule_> CREATOR = new Creator<Rule_>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Rule_ createFromParcel(Parcel in) {
            return new Rule_(in);
        }

        public Rule_[] newArray(int size) {
            return (new Rule_[size]);
        }

    }
            ;

    /**
     * Reads the eight Strings as title_zh, title_en, body_zh, body_en, terms_zh, terms_en,
     * terms_label_en, terms_label_zh, then artworks, the same sequence writeToParcel uses. Because
     * the Strings share a type, a reordering would silently swap text rather than throw.
     */
    protected Rule_(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.body_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.body_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks_____________) in.readValue((Artworks_____________.class.getClassLoader())));
    }

    /**
     * Builds an empty rule whose fields stay null until set.
     */
    public Rule_() {
    }

    public String getTitle_zh() {
        return title_zh;
    }

    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getBody_zh() {
        return body_zh;
    }

    public void setBody_zh(String body_zh) {
        this.body_zh = body_zh;
    }

    public String getBody_en() {
        return body_en;
    }

    public void setBody_en(String body_en) {
        this.body_en = body_en;
    }

    public String getTerms_zh() {
        return terms_zh;
    }

    public void setTerms_zh(String terms_zh) {
        this.terms_zh = terms_zh;
    }

    public String getTerms_en() {
        return terms_en;
    }

    public void setTerms_en(String terms_en) {
        this.terms_en = terms_en;
    }

    public String getTerms_label_en() {
        return terms_label_en;
    }

    public void setTerms_label_en(String terms_label_en) {
        this.terms_label_en = terms_label_en;
    }

    public String getTerms_label_zh() {
        return terms_label_zh;
    }

    public void setTerms_label_zh(String terms_label_zh) {
        this.terms_label_zh = terms_label_zh;
    }

    public Artworks_____________ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks_____________ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("body_zh", body_zh).append("body_en", body_en).append("terms_zh", terms_zh).append("terms_en", terms_en).append("terms_label_en", terms_label_en).append("terms_label_zh", terms_label_zh).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal instances always produce the
        // same hash.
        return new HashCodeBuilder().append(body_en).append(artworks).append(terms_label_zh).append(title_en).append(terms_en).append(terms_label_en).append(body_zh).append(terms_zh).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument, or an instance of Rule even with identical values, fails here and
        // yields false.
        if ((other instanceof Rule_) == false) {
            return false;
        }
        Rule_ rhs = ((Rule_) other);
        return new EqualsBuilder().append(body_en, rhs.body_en).append(artworks, rhs.artworks).append(terms_label_zh, rhs.terms_label_zh).append(title_en, rhs.title_en).append(terms_en, rhs.terms_en).append(terms_label_en, rhs.terms_label_en).append(body_zh, rhs.body_zh).append(terms_zh, rhs.terms_zh).append(title_zh, rhs.title_zh).isEquals();
    }

    /**
     * flags is ignored; writeValue tags each value with its type so readValue can restore it, null
     * included.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(body_zh);
        dest.writeValue(body_en);
        dest.writeValue(terms_zh);
        dest.writeValue(terms_en);
        dest.writeValue(terms_label_en);
        dest.writeValue(terms_label_zh);
        dest.writeValue(artworks);
    }

    /**
     * Returns zero since no file descriptors are among the written values.
     */
    public int describeContents() {
        return 0;
    }

}
