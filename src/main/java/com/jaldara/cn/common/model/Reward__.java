/*
 * Holds one reward record read from JSON: English and Chinese names, an image string, a type, a
 * remaining count, a flag for showing that count, and a nested Reservation. Gson fills the fields
 * by the keys in @SerializedName. The Parcelable members flatten an instance into a Parcel and
 * rebuild it in the same field order. equals and hashCode compare all seven fields, so two
 * separately built copies with the same values match.
 */
package com.jaldara.cn.common.model;

import com.jaldara.cn.services.startup.Reservation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class  Reward__ implements Parcelable
{

    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    /**
     * Boxed Long rather than long, so a missing key leaves it null instead of zero; callers must
     * null-check before unboxing.
     */
    @SerializedName("rewardRemaining")
    @Expose
    private Long rewardRemaining;
    @SerializedName("shouldShowRewardRemaining")
    @Expose
    private Boolean shouldShowRewardRemaining;
    @SerializedName("reservation")
    @Expose
    @Valid
    private Reservation reservation;
    /**
     * Parcel looks up this static field by its exact name CREATOR to rebuild instances, so it must
     * stay public, static and named this way.
     */
    public final static Parcelable.Creator<Reward__> CREATOR = new Creator<Reward__>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Reward__ createFromParcel(Parcel in) {
            return new Reward__(in);
        }

        public Reward__[] newArray(int size) {
            return (new Reward__[size]);
        }

    }
            ;

    /**
     * Reads the seven values in exactly the order writeToParcel writes them. Moving one line on
     * either side would put, say, the image string into nameZh, or would fail a cast. Each value
     * is cast back from Object, and a null written for a field comes back as null.
     */
    protected Reward__(Parcel in) {
        this.nameEn = ((String) in.readValue((String.class.getClassLoader())));
        this.nameZh = ((String) in.readValue((String.class.getClassLoader())));
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.rewardType = ((String) in.readValue((String.class.getClassLoader())));
        this.rewardRemaining = ((Long) in.readValue((Long.class.getClassLoader())));
        this.shouldShowRewardRemaining = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.reservation = ((Reservation) in.readValue((Reservation.class.getClassLoader())));
    }

    /**
     * Leaves every field null until setters or a deserializer fill it.
     */
    public Reward__() {
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public Long getRewardRemaining() {
        return rewardRemaining;
    }

    public void setRewardRemaining(Long rewardRemaining) {
        this.rewardRemaining = rewardRemaining;
    }

    public Boolean getShouldShowRewardRemaining() {
        return shouldShowRewardRemaining;
    }

    public void setShouldShowRewardRemaining(Boolean shouldShowRewardRemaining) {
        this.shouldShowRewardRemaining = shouldShowRewardRemaining;
    }

    public Reservation getReservation() {
        return reservation;
    }

    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("nameEn", nameEn).append("nameZh", nameZh).append("image", image).append("rewardType", rewardType).append("rewardRemaining", rewardRemaining).append("shouldShowRewardRemaining", shouldShowRewardRemaining).append("reservation", reservation).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, though in another order, so equal objects always
        // share a hash code.
        return new HashCodeBuilder().append(image).append(nameZh).append(rewardType).append(rewardRemaining).append(reservation).append(shouldShowRewardRemaining).append(nameEn).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Also catches a null argument, since null instanceof anything is false.
        if ((other instanceof Reward__) == false) {
            return false;
        }
        Reward__ rhs = ((Reward__) other);
        return new EqualsBuilder().append(image, rhs.image).append(nameZh, rhs.nameZh).append(rewardType, rhs.rewardType).append(rewardRemaining, rhs.rewardRemaining).append(reservation, rhs.reservation).append(shouldShowRewardRemaining, rhs.shouldShowRewardRemaining).append(nameEn, rhs.nameEn).isEquals();
    }

    /**
     * flags is ignored; writeValue tags each value with its type so readValue can restore it, null
     * included.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nameEn);
        dest.writeValue(nameZh);
        dest.writeValue(image);
        dest.writeValue(rewardType);
        dest.writeValue(rewardRemaining);
        dest.writeValue(shouldShowRewardRemaining);
        dest.writeValue(reservation);
    }

    /**
     * Zero declares no file descriptors among the contents.
     */
    public int describeContents() {
        return 0;
    }

}
