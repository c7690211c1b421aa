/*
 * Holds six text values read by Gson from the keys cta_zh, cta_en, title_zh, title_en, content_zh
 * and content_en, and carries them between Android components as a Parcelable. Each value is a
 * plain String that passes through unchanged. The parcel writes and reads the values in
 * declaration order. equals and hashCode compare all six values, and toString prints them.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class TermsAndConditions implements Parcelable
{

    /**
     * Each field is null when its key is missing from the JSON. The getters return what was
     * stored, with no fallback between a _zh field and its _en partner.
     */
    @SerializedName("cta_zh")
    @Expose
    private String cta_zh;
    @SerializedName("cta_en")
    @Expose
    private String cta_en;
    @SerializedName("title_zh")
    @Expose
    private String title_zh;
    @SerializedName("title_en")
    @Expose
    private String title_en;
    @SerializedName("content_zh")
    @Expose
    private String content_zh;
    @SerializedName("content_en")
    @Expose
    private String content_en;
    /**
     * Android finds this public static field by the name CREATOR to rebuild a TermsAndConditions
     * from a parcel.
     */
    public final static Parcelable.Creator<TermsAndConditions> CREATOR = new Creator<TermsAndConditions>() {


        @SuppressWarnings({
            "unchecked"
        })
        public TermsAndConditions createFromParcel(Parcel in) {
            return new TermsAndConditions(in);
        }

        public TermsAndConditions[] newArray(int size) {
            return (new TermsAndConditions[size]);
        }

    }
    ;

    /**
     * Must read in the order writeToParcel writes. All six values are Strings, so a reordering
     * throws nothing and silently moves text between fields. For example, reading title_en before
     * title_zh would put each title into the other's field.
     */
    protected TermsAndConditions(Parcel in) {
        this.cta_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.cta_en = ((String) in.readValue((String.class.getClassLoader())));
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.content_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.content_en = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Used by Gson; every field starts null.
     */
    public TermsAndConditions() {
    }

    /**
     * 
     * @return
     *     The cta_zh
     */
    public String getCta_zh() {
        return cta_zh;
    }

    /**
     * 
     * @param cta_zh
     *     The cta_zh
     */
    public void setCta_zh(String cta_zh) {
        this.cta_zh = cta_zh;
    }

    /**
     * 
     * @return
     *     The cta_en
     */
    public String getCta_en() {
        return cta_en;
    }

    /**
     * 
     * @param cta_en
     *     The cta_en
     */
    public void setCta_en(String cta_en) {
        this.cta_en = cta_en;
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
     *     The content_zh
     */
    public String getContent_zh() {
        return content_zh;
    }

    /**
     * 
     * @param content_zh
     *     The content_zh
     */
    public void setContent_zh(String content_zh) {
        this.content_zh = content_zh;
    }

    /**
     * 
     * @return
     *     The content_en
     */
    public String getContent_en() {
        return content_en;
    }

    /**
     * 
     * @param content_en
     *     The content_en
     */
    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    @Override
    public String toString() {
        // Prints all six values in full after the class name and identity hash, so long content
        // strings make long output.
        return new ToStringBuilder(this).append("cta_zh", cta_zh).append("cta_en", cta_en).append("title_zh", title_zh).append("title_en", title_en).append("content_zh", content_zh).append("content_en", content_en).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects hash alike; the order
        // differs from declaration order but matches equals.
        return new HashCodeBuilder().append(content_zh).append(cta_zh).append(cta_en).append(title_en).append(content_en).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and every object that is not a TermsAndConditions.
        if ((other instanceof TermsAndConditions) == false) {
            return false;
        }
        TermsAndConditions rhs = ((TermsAndConditions) other);
        // A pair counts as equal when both values are null or the Strings are equal; the
        // comparison stops at the first pair that differs.
        return new EqualsBuilder().append(content_zh, rhs.content_zh).append(cta_zh, rhs.cta_zh).append(cta_en, rhs.cta_en).append(title_en, rhs.title_en).append(content_en, rhs.content_en).append(title_zh, rhs.title_zh).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * The order here fixes the layout the Parcel constructor expects; writeValue tags each value,
     * so nulls survive the round trip, and flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cta_zh);
        dest.writeValue(cta_en);
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(content_zh);
        dest.writeValue(content_en);
    }

}
