/*
 * Holds one card record that Gson fills from JSON, and carries it between Android components as a
 * Parcelable. Gson matches fields by their @SerializedName keys. The Parcel constructor and
 * writeToParcel move the same 23 fields in one fixed order, so a record written by writeToParcel
 * is rebuilt field by field through CREATOR. equals and hashCode both use every field, so two
 * records match only when all values match, including the artwork list and the nested qrseed. No
 * field is checked or converted on any path.
 */
package com.jaldara.cn.common.model;

import com.jaldara.cn.services.giftcard.model.ArtworkAsset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Datum implements Parcelable
{

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    /**
     * This field is typed as Object, so Gson stores whatever JSON shape arrives here. The same
     * goes for dateCancelled, expiryDate and purchaseDate. For parceling, each value must be a
     * type Parcel.writeValue can write, or writeToParcel throws.
     */
    @SerializedName("activeCardChannel")
    @Expose
    private Object activeCardChannel;
    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("dateCancelled")
    @Expose
    private Object dateCancelled;
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;
    @SerializedName("memberId")
    @Expose
    private String memberId;
    @SerializedName("purchaseDate")
    @Expose
    private Object purchaseDate;
    @SerializedName("purchaseStore")
    @Expose
    private String purchaseStore;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("domain")
    @Expose
    private String domain;
    @SerializedName("artworkAssets")
    @Expose
    @Valid
    private List<ArtworkAsset> artworkAssets = new ArrayList<ArtworkAsset>();
    @SerializedName("qrseed")
    @Expose
    @Valid
    private Qrseed qrseed;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("boundAt")
    @Expose
    private String boundAt;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("expiredAt")
    @Expose
    private String expiredAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * The wrapper Boolean stays null when the JSON omits the key or when a null was parceled, so
     * check it for null before unboxing.
     */
    @SerializedName("isRestored")
    @Expose
    private Boolean isRestored;
    /**
     * Android uses this factory to rebuild Datum objects from a Parcel. createFromParcel passes
     * the parcel to the protected constructor, which must read in exactly the order writeToParcel
     * writes.
     */
    public final static Parcelable.Creator<Datum> CREATOR = new Creator<Datum>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Datum createFromParcel(Parcel in) {
            return new Datum(in);
        }

        // Returns an array of the requested length with every slot null, for Parcel code that
        // fills arrays of Datum.
        public Datum[] newArray(int size) {
            return (new Datum[size]);
        }

    }
    ;

    /**
     * Reads the 23 values by position: each readValue takes the next entry that writeToParcel
     * wrote. If a line here is added, removed or moved without the same change there, every later
     * field gets the wrong value, and the casts can throw ClassCastException.
     */
    protected Datum(Parcel in) {
        this.cardNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.cardType = ((String) in.readValue((String.class.getClassLoader())));
        this.activeCardChannel = ((Object) in.readValue((Object.class.getClassLoader())));
        this.cardStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.comment = ((String) in.readValue((String.class.getClassLoader())));
        this.dateCancelled = ((Object) in.readValue((Object.class.getClassLoader())));
        this.expiryDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.memberId = ((String) in.readValue((String.class.getClassLoader())));
        this.purchaseDate = ((Object) in.readValue((Object.class.getClassLoader())));
        this.purchaseStore = ((String) in.readValue((String.class.getClassLoader())));
        this.reason = ((String) in.readValue((String.class.getClassLoader())));
        this.domain = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list made by the field initializer, which exists because
        // initializers run before this constructor body. For a record written with two assets, the
        // list ends up holding those two assets in their original order.
        in.readList(this.artworkAssets, (ArtworkAsset.class.getClassLoader()));
        this.qrseed = ((Qrseed) in.readValue((Qrseed.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.boundAt = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((String) in.readValue((String.class.getClassLoader())));
        this.balance = ((String) in.readValue((String.class.getClassLoader())));
        this.sku = ((String) in.readValue((String.class.getClassLoader())));
        this.expiredAt = ((String) in.readValue((String.class.getClassLoader())));
        this.createdAt = ((String) in.readValue((String.class.getClassLoader())));
        this.isRestored = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
    }

    /**
     * Gson uses this constructor when it builds a Datum, so field initializers run. After it,
     * every field except artworkAssets is null until a setter or Gson fills it.
     */
    public Datum() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Object getActiveCardChannel() {
        return activeCardChannel;
    }

    public void setActiveCardChannel(Object activeCardChannel) {
        this.activeCardChannel = activeCardChannel;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Object getDateCancelled() {
        return dateCancelled;
    }

    public void setDateCancelled(Object dateCancelled) {
        this.dateCancelled = dateCancelled;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Object getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Object purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public String getPurchaseStore() {
        return purchaseStore;
    }

    public void setPurchaseStore(String purchaseStore) {
        this.purchaseStore = purchaseStore;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Returns the stored list itself, so any change made through it alters this record, its
     * hashCode and its equality with other records.
     */
    public List<ArtworkAsset> getArtworkAssets() {
        return artworkAssets;
    }

    /**
     * Replaces the list reference, and null is accepted. toString, hashCode and equals all handle
     * a null artworkAssets.
     */
    public void setArtworkAssets(List<ArtworkAsset> artworkAssets) {
        this.artworkAssets = artworkAssets;
    }

    public Qrseed getQrseed() {
        return qrseed;
    }

    public void setQrseed(Qrseed qrseed) {
        this.qrseed = qrseed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBoundAt() {
        return boundAt;
    }

    public void setBoundAt(String boundAt) {
        this.boundAt = boundAt;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public Boolean getIsRestored() {
        return isRestored;
    }

    public void setIsRestored(Boolean isRestored) {
        this.isRestored = isRestored;
    }

    /**
     * Prints every field by name in declaration order. The artwork list and qrseed are rendered
     * through their own toString.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("cardNumber", cardNumber).append("cardType", cardType).append("activeCardChannel", activeCardChannel).append("cardStatus", cardStatus).append("comment", comment).append("dateCancelled", dateCancelled).append("expiryDate", expiryDate).append("memberId", memberId).append("purchaseDate", purchaseDate).append("purchaseStore", purchaseStore).append("reason", reason).append("domain", domain).append("artworkAssets", artworkAssets).append("qrseed", qrseed).append("id", id).append("boundAt", boundAt).append("type", type).append("status", status).append("balance", balance).append("sku", sku).append("expiredAt", expiredAt).append("createdAt", createdAt).append("isRestored", isRestored).toString();
    }

    /**
     * Uses the same 23 fields that equals compares, so equal records share a hash. The field order
     * only shapes the hash value, so both methods must keep the same set of fields.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(reason).append(boundAt).append(purchaseDate).append(isRestored).append(cardType).append(activeCardChannel).append(type).append(purchaseStore).append(dateCancelled).append(expiryDate).append(artworkAssets).append(expiredAt).append(createdAt).append(balance).append(domain).append(comment).append(id).append(sku).append(qrseed).append(cardNumber).append(cardStatus).append(memberId).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Anything that is not a Datum, null included, is unequal. instanceof also lets subclasses
        // of Datum through.
        if ((other instanceof Datum) == false) {
            return false;
        }
        Datum rhs = ((Datum) other);
        // Compares field by field. The artwork list is compared with List.equals, so the same
        // assets in a different order make two records unequal.
        return new EqualsBuilder().append(reason, rhs.reason).append(boundAt, rhs.boundAt).append(purchaseDate, rhs.purchaseDate).append(isRestored, rhs.isRestored).append(cardType, rhs.cardType).append(activeCardChannel, rhs.activeCardChannel).append(type, rhs.type).append(purchaseStore, rhs.purchaseStore).append(dateCancelled, rhs.dateCancelled).append(expiryDate, rhs.expiryDate).append(artworkAssets, rhs.artworkAssets).append(expiredAt, rhs.expiredAt).append(createdAt, rhs.createdAt).append(balance, rhs.balance).append(domain, rhs.domain).append(comment, rhs.comment).append(id, rhs.id).append(sku, rhs.sku).append(qrseed, rhs.qrseed).append(cardNumber, rhs.cardNumber).append(cardStatus, rhs.cardStatus).append(memberId, rhs.memberId).append(status, rhs.status).isEquals();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, and ignores flags.
     * writeValue tags each value with its type so readValue can rebuild it, and a null comes back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardNumber);
        dest.writeValue(cardType);
        dest.writeValue(activeCardChannel);
        dest.writeValue(cardStatus);
        dest.writeValue(comment);
        dest.writeValue(dateCancelled);
        dest.writeValue(expiryDate);
        dest.writeValue(memberId);
        dest.writeValue(purchaseDate);
        dest.writeValue(purchaseStore);
        dest.writeValue(reason);
        dest.writeValue(domain);
        dest.writeList(artworkAssets);
        dest.writeValue(qrseed);
        dest.writeValue(id);
        dest.writeValue(boundAt);
        dest.writeValue(type);
        dest.writeValue(status);
        dest.writeValue(balance);
        dest.writeValue(sku);
        dest.writeValue(expiredAt);
        dest.writeValue(createdAt);
        dest.writeValue(isRestored);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
