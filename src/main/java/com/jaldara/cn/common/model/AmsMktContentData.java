/*
 * Holds one marketing content entry with paired Chinese and English texts, link settings, artwork,
 * terms and a promotion, so it can be read from JSON by Gson and passed between Android components
 * as a Parcel. Gson fills the fields by their SerializedName keys. writeToParcel emits the fifteen
 * fields in declaration order, and the protected constructor, reached through CREATOR, reads them
 * back in that same order. equals and hashCode both use all fifteen fields, in a shared order that
 * differs from the declaration order; that order affects the hash value but not whether equal
 * objects hash alike.
 */
package com.jaldara.cn.common.model;

import com.jaldara.cn.account.common.model.Artworks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class AmsMktContentData implements Parcelable
{

    /**
     * Each field's JSON key is given by SerializedName, so keys such as title_zh must match the
     * payload exactly; renaming the Java field alone does not change what Gson reads.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title_zh")
    private String title_zh;
    @Expose
    @SerializedName("title_en")
    private String title_en;
    @Expose
    @SerializedName("subtitle_zh")
    private String subtitle_zh;
    @Expose
    @SerializedName("subtitle_en")
    private String subtitle_en;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * The flags are boxed Booleans, so an absent key stays null. That is distinct from false for
     * equals, and unboxing a null flag into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("openInWebview")
    private Boolean openInWebview;
    @Expose
    @SerializedName("asMiniProgram")
    private Boolean asMiniProgram;
    @Expose
    @SerializedName("fallbackUrl")
    private String fallbackUrl;
    @Expose
    @SerializedName("ctatitle_zh")
    private String ctatitle_zh;
    @Expose
    @SerializedName("ctatitle_en")
    private String ctatitle_en;
    /**
     * The Artworks type comes from a different package than the other nested types. Like every
     * nested field marked Valid, it is checked by a bean validator when this object is validated.
     */
    @Expose
    @SerializedName("artworks")
    @Valid
    private Artworks artworks;
    @Expose
    @SerializedName("termsAndConditions")
    @Valid
    private TermsAndConditions termsAndConditions;
    /**
     * promotionId and promotion are stored and compared independently. Nothing here keeps the id
     * consistent with the nested object, so two entries with the same id but different promotion
     * contents are not equal.
     */
    @Expose
    @SerializedName("promotionId")
    private String promotionId;
    @Expose
    @SerializedName("promotion")
    @Valid
    private Promotion promotion;
    /**
     * The parentheses around the anonymous class have no effect. The field must stay public,
     * static and named CREATOR for Android to unmarshal this type.
     */
    public final static Parcelable.Creator<AmsMktContentData> CREATOR = (new Creator<AmsMktContentData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AmsMktContentData createFromParcel(Parcel in) {
            return new AmsMktContentData(in);
        }

        public AmsMktContentData[] newArray(int size) {
            return (new AmsMktContentData[size]);
        }

    });

    /**
     * Reads the fifteen values in the same order writeToParcel writes them. Adding a field means
     * adding a line at the matching position in both methods, or every later value lands in the
     * wrong field.
     */
    protected AmsMktContentData(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.subtitle_en = ((String) in.readValue((String.class.getClassLoader())));
        this.url = ((String) in.readValue((String.class.getClassLoader())));
        this.openInWebview = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.asMiniProgram = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.fallbackUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.ctatitle_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctatitle_en = ((String) in.readValue((String.class.getClassLoader())));
        // The nested objects are read with their own class's loader. writeValue can only have
        // stored them if their classes are of a kind Parcel supports, such as Parcelable.
        this.artworks = ((Artworks) in.readValue((Artworks.class.getClassLoader())));
        this.termsAndConditions = ((TermsAndConditions) in.readValue((TermsAndConditions.class.getClassLoader())));
        this.promotionId = ((String) in.readValue((String.class.getClassLoader())));
        this.promotion = ((Promotion) in.readValue((Promotion.class.getClassLoader())));
    }

    /**
     * Used by Gson and by code building an entry by hand; every field starts null.
     */
    public AmsMktContentData() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getSubtitle_zh() {
        return subtitle_zh;
    }

    public void setSubtitle_zh(String subtitle_zh) {
        this.subtitle_zh = subtitle_zh;
    }

    public String getSubtitle_en() {
        return subtitle_en;
    }

    public void setSubtitle_en(String subtitle_en) {
        this.subtitle_en = subtitle_en;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * May return null when the key was missing, so callers should check before treating it as a
     * boolean.
     */
    public Boolean getOpenInWebview() {
        return openInWebview;
    }

    public void setOpenInWebview(Boolean openInWebview) {
        this.openInWebview = openInWebview;
    }

    public Boolean getAsMiniProgram() {
        return asMiniProgram;
    }

    public void setAsMiniProgram(Boolean asMiniProgram) {
        this.asMiniProgram = asMiniProgram;
    }

    public String getFallbackUrl() {
        return fallbackUrl;
    }

    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }

    public String getCtatitle_zh() {
        return ctatitle_zh;
    }

    public void setCtatitle_zh(String ctatitle_zh) {
        this.ctatitle_zh = ctatitle_zh;
    }

    public String getCtatitle_en() {
        return ctatitle_en;
    }

    public void setCtatitle_en(String ctatitle_en) {
        this.ctatitle_en = ctatitle_en;
    }

    public Artworks getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks artworks) {
        this.artworks = artworks;
    }

    public TermsAndConditions getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditions termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order. Nested objects print through their own toString.
        return new ToStringBuilder(this).append("type", type).append("title_zh", title_zh).append("title_en", title_en).append("subtitle_zh", subtitle_zh).append("subtitle_en", subtitle_en).append("url", url).append("openInWebview", openInWebview).append("asMiniProgram", asMiniProgram).append("fallbackUrl", fallbackUrl).append("ctatitle_zh", ctatitle_zh).append("ctatitle_en", ctatitle_en).append("artworks", artworks).append("termsAndConditions", termsAndConditions).append("promotionId", promotionId).append("promotion", promotion).toString();
    }

    @Override
    public int hashCode() {
        // Must keep exactly the field set used in equals. If a field is added to one method but
        // not the other, equal objects could get different hashes.
        return new HashCodeBuilder().append(openInWebview).append(type).append(url).append(promotionId).append(termsAndConditions).append(ctatitle_en).append(fallbackUrl).append(artworks).append(ctatitle_zh).append(subtitle_en).append(title_en).append(subtitle_zh).append(asMiniProgram).append(title_zh).append(promotion).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Rejects null and unrelated types; subclass instances pass and are compared field by
        // field.
        if ((other instanceof AmsMktContentData) == false) {
            return false;
        }
        AmsMktContentData rhs = ((AmsMktContentData) other);
        // EqualsBuilder stops comparing after the first mismatch and treats two nulls as equal.
        // Nested artworks, terms and promotion compare through their own equals.
        return new EqualsBuilder().append(openInWebview, rhs.openInWebview).append(type, rhs.type).append(url, rhs.url).append(promotionId, rhs.promotionId).append(termsAndConditions, rhs.termsAndConditions).append(ctatitle_en, rhs.ctatitle_en).append(fallbackUrl, rhs.fallbackUrl).append(artworks, rhs.artworks).append(ctatitle_zh, rhs.ctatitle_zh).append(subtitle_en, rhs.subtitle_en).append(title_en, rhs.title_en).append(subtitle_zh, rhs.subtitle_zh).append(asMiniProgram, rhs.asMiniProgram).append(title_zh, rhs.title_zh).append(promotion, rhs.promotion).isEquals();
    }

    /**
     * flags is ignored. The write order here is the contract the Parcel constructor reads against,
     * so the two must change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(subtitle_zh);
        dest.writeValue(subtitle_en);
        dest.writeValue(url);
        dest.writeValue(openInWebview);
        dest.writeValue(asMiniProgram);
        dest.writeValue(fallbackUrl);
        dest.writeValue(ctatitle_zh);
        dest.writeValue(ctatitle_en);
        dest.writeValue(artworks);
        dest.writeValue(termsAndConditions);
        dest.writeValue(promotionId);
        dest.writeValue(promotion);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return  0;
    }

}
