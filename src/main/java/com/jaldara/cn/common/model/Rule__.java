/*
 * Holds paired Chinese and English texts (title, body, terms label, terms) and a nested artworks
 * object. Gson fills the fields from the JSON keys named in each @SerializedName, and the object
 * can be passed between Android components as a Parcelable. The two paths are separate: Gson sets
 * fields by reflection, while parceling goes through writeToParcel and then CREATOR, which calls
 * the protected Parcel constructor. equals, hashCode and toString all cover the same nine fields,
 * so instances built either way compare by value.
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

public class Rule__ implements Parcelable
{

    /**
     * Any of these String fields may be null. writeValue and readValue carry a null through the
     * parcel unchanged, and EqualsBuilder counts two nulls as equal.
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
    @SerializedName("artworks")

    @Valid
    @Expose
    private Artworks________________ artworks;
    /**
     * Android looks this field up by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public final static Parcelable.Creator<Rule__> CREATOR = new Creator<Rule__>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Rule__ createFromParcel(Parcel in) {
            return new Rule__(in);
        }

        public Rule__[] newArray(int size) {
            return (new Rule__[size]);
        }

    }
    ;

    /**
     * Reads the nine values in exactly the order writeToParcel writes them, because parcel values
     * carry no names. Moving or adding a field on one side only shifts every later read onto the
     * wrong value, and the casts can then throw ClassCastException.
     */
    protected Rule__(Parcel in) {
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.body_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.body_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_en = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_label_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.terms_en = ((String) in.readValue((String.class.getClassLoader())));
        // The nested object is read with its own class's loader so readValue can resolve its type.
        // It must be a type that Parcel.writeValue can write.
        this.artworks = ((Artworks________________) in.readValue((Artworks________________.class.getClassLoader())));
    }

    /**
     * Leaves every field null until setters or Gson fill it.
     */
    public Rule__() {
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

    public Artworks________________ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks________________ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; the artworks entry shows whatever that object's own
        // toString returns.
        return new ToStringBuilder(this).append("title_zh", title_zh).append("title_en", title_en).append("body_zh", body_zh).append("body_en", body_en).append("terms_label_en", terms_label_en).append("terms_label_zh", terms_label_zh).append("terms_zh", terms_zh).append("terms_en", terms_en).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // Field order here differs from equals and writeToParcel. Consistency with equals depends
        // only on using the same set of fields, but reordering changes the hash numbers produced.
        return new HashCodeBuilder().append(body_en).append(artworks).append(terms_label_zh).append(title_en).append(terms_en).append(terms_label_en).append(body_zh).append(terms_zh).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut. The instanceof check below also returns false for null.
        if (other == this) {
            return true;
        }
        if ((other instanceof Rule__) == false) {
            return false;
        }
        Rule__ rhs = ((Rule__) other);
        return new EqualsBuilder().append(body_en, rhs.body_en).append(artworks, rhs.artworks).append(terms_label_zh, rhs.terms_label_zh).append(title_en, rhs.title_en).append(terms_en, rhs.terms_en).append(terms_label_en, rhs.terms_label_en).append(body_zh, rhs.body_zh).append(terms_zh, rhs.terms_zh).append(title_zh, rhs.title_zh).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(body_zh);
        dest.writeValue(body_en);
        dest.writeValue(terms_label_en);
        dest.writeValue(terms_label_zh);
        dest.writeValue(terms_zh);
        dest.writeValue(terms_en);
        // Written last, so the Parcel constructor must read it last.
        dest.writeValue(artworks);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
