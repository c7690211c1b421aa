/*
 * Holds a rule record with Chinese and English title, body, terms label and terms text, plus an
 * artworks object of its own type. Gson populates the fields from the JSON keys named in
 * SerializedName, and Android passes instances between components through the Parcelable contract.
 * Like Libra_rule, it writes the terms labels before the terms texts, and its constructor must
 * keep that order. equals and hashCode draw on the same nine fields, so hashing stays consistent
 * with equality while the object is unchanged.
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

public class Libra_rule__ implements Parcelable {

    /**
     * SerializedName fixes the JSON key for each field. Expose only takes effect when Gson is set
     * to skip fields that lack it.
     */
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
    /**
     * Valid tells a bean validator to check the artworks object's own constraints as part of
     * validating this rule.
     */
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks_________________ artworks;

    /**
     * Each readValue takes the next value in the parcel, so this sequence must match writeToParcel
     * exactly. A missing or extra read shifts every later field and can make a String cast fail.
     */
    protected Libra_rule__(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.body_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.body_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_en = ((String) in.readValue((String.class.getClassLoader())));
        // A null written for artworks reads back as null. The type's class loader lets readValue
        // resolve that class.
        this.artworks = ((Artworks_________________) in.readValue((Artworks_________________.class.getClassLoader())));
    }

    /**
     * Starts with all fields null. Gson uses this constructor when it builds instances from JSON.
     */
    public Libra_rule__() {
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

    public Artworks_________________ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks_________________ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        // Prints each field by name in declaration order, showing <null> for any unset field.
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("body_zh", body_zh).append("body_en", body_en).append("terms_label_en", terms_label_en).append("terms_label_zh", terms_label_zh).append("terms_zh", terms_zh).append("terms_en", terms_en).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal rules always hash alike.
        // Mutating a field of a stored key changes its hash.
        return new HashCodeBuilder().append(body_en).append(artworks).append(terms_label_zh).append(title_en).append(terms_en).append(terms_label_en).append(body_zh).append(terms_zh).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true immediately, with no field comparisons.
        if (other == this) {
            return true;
        }
        // Null fails the instanceof check, so the method returns false for it.
        if ((other instanceof Libra_rule__) == false) {
            return false;
        }
        Libra_rule__ rhs = ((Libra_rule__) other);
        // Nulls match nulls field by field. For artworks, the result depends on that type's own
        // equals.
        return new EqualsBuilder().append(body_en, rhs.body_en).append(artworks, rhs.artworks).append(terms_label_zh, rhs.terms_label_zh).append(title_en, rhs.title_en).append(terms_en, rhs.terms_en).append(terms_label_en, rhs.terms_label_en).append(body_zh, rhs.body_zh).append(terms_zh, rhs.terms_zh).append(title_zh, rhs.title_zh).isEquals();
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened object contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(body_zh);
        dest.writeValue(body_en);
        dest.writeValue(terms_label_en);
        dest.writeValue(terms_label_zh);
        dest.writeValue(terms_zh);
        dest.writeValue(terms_en);
        // The last value written, so the constructor reads it last.
        dest.writeValue(artworks);
    }

    /**
     * Android reads this public static field, located by the name CREATOR, to create instances and
     * arrays from a parcel.
     */
    public final static Parcelable.Creator<Libra_rule__> CREATOR = new Creator<Libra_rule__>() {
        @Override
        public Libra_rule__ createFromParcel(Parcel in) {
            return new Libra_rule__(in);
        }

        @Override
        public Libra_rule__[] newArray(int size) {
            // Only allocates a null-filled array of the requested size. The framework fills it.
            return (new Libra_rule__[size]);
        }
    };
}
