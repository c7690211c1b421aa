/*
 * Holds a rule's content in two languages: title, body, terms label and terms text, each as a
 * Chinese and an English String, plus a nested artworks object. Gson fills it from the JSON keys
 * in @SerializedName. It can be written into a Parcel and rebuilt from one, with the constructor
 * and writeToParcel walking the nine fields in one shared order. equals and hashCode cover all
 * nine fields, so two rules built from the same data compare equal.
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

public class Rule implements Parcelable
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
    /**
     * The label fields come with en before zh here, unlike title and body, and the parcel order
     * below follows this declaration order.
     */
    @SerializedName("terms_label_en")
    @Expose
    private String terms_label_en;
    @SerializedName("terms_label_zh")
    @Expose
    private String terms_label_zh;
    @SerializedName("terms_zh")
    @Expose
    private String terms_zh;
    @SerializedName("terms_en")
    @Expose
    private String terms_en;
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks__ artworks;
    /**
     * Parcel requires this public static field named CREATOR to recreate Rule objects and arrays
     * of them.
     */
    public final static Parcelable.Creator<Rule> CREATOR = new Creator<Rule>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Rule createFromParcel(Parcel in) {
            return new Rule(in);
        }

        public Rule[] newArray(int size) {
            return (new Rule[size]);
        }

    }
            ;

    /**
     * Reads title, body, terms label and terms in the same zh/en order writeToParcel writes them,
     * ending with artworks. With eight Strings in a row, a swapped line would not throw but would
     * put, for example, English terms into terms_zh.
     */
    protected Rule(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.body_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.body_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_en = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks__) in.readValue((Artworks__.class.getClassLoader())));
    }

    /**
     * Creates an empty rule with every field null.
     */
    public Rule() {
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

    public Artworks__ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks__ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("body_zh", body_zh).append("body_en", body_en).append("terms_label_en", terms_label_en).append("terms_label_zh", terms_label_zh).append("terms_zh", terms_zh).append("terms_en", terms_en).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the nine fields equals compares; the order differs from the declarations, but
        // both methods use the same set, which keeps equal rules on equal hashes.
        return new HashCodeBuilder().append(body_en).append(artworks).append(terms_label_zh).append(title_en).append(terms_en).append(terms_label_en).append(body_zh).append(terms_zh).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Also returns false for null and for Rule_, which has the same keys but is a separate
        // class.
        if ((other instanceof Rule) == false) {
            return false;
        }
        Rule rhs = ((Rule) other);
        return new EqualsBuilder().append(body_en, rhs.body_en).append(artworks, rhs.artworks).append(terms_label_zh, rhs.terms_label_zh).append(title_en, rhs.title_en).append(terms_en, rhs.terms_en).append(terms_label_en, rhs.terms_label_en).append(body_zh, rhs.body_zh).append(terms_zh, rhs.terms_zh).append(title_zh, rhs.title_zh).isEquals();
    }

    /**
     * flags is unused; writeValue prefixes each value with its type so readValue can restore each
     * one, nulls included.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(body_zh);
        dest.writeValue(body_en);
        dest.writeValue(terms_label_en);
        dest.writeValue(terms_label_zh);
        dest.writeValue(terms_zh);
        dest.writeValue(terms_en);
        dest.writeValue(artworks);
    }

    /**
     * Zero because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
