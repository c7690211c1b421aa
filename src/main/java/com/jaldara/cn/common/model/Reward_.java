/*
 * Holds one reward record as Gson parses it: image, nameZh, nameEn and rewardType strings, a boxed
 * Long under rewardRemaining, a Boolean under shouldShowRewardRemaining and a nested Reservation.
 * writeToParcel and the protected Parcel constructor, reached through CREATOR, move these seven
 * fields in one fixed sequence, so the object can pass between Android components. equals and
 * hashCode each use all seven fields, in the same order.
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

public class Reward_ implements Parcelable
{

    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    /**
     * Boxed, so an absent key stays null instead of 0; unboxing it directly into a long throws
     * NullPointerException.
     */
    @SerializedName("rewardRemaining")
    @Expose
    private Long rewardRemaining;
    /**
     * Also boxed; null means the key was absent, which is distinct from false.
     */
    @SerializedName("shouldShowRewardRemaining")
    @Expose
    private Boolean shouldShowRewardRemaining;
    @SerializedName("reservation")
    @Expose
    @Valid
    private Reservation reservation;
    /**
     * Android finds this field by the exact name CREATOR when unparcelling; createFromParcel
     * defers to the protected constructor.
     */
    public final static Parcelable.Creator<Reward_> CREATOR = new Creator<Reward_>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Reward_ createFromParcel(Parcel in) {
            return new Reward_(in);
        }

        public Reward_[] newArray(int size) {
            return (new Reward_[size]);
        }

    }
    ;

    /**
     * The sequence image, nameZh, nameEn, rewardType, rewardRemaining, shouldShowRewardRemaining,
     * reservation must match writeToParcel. If the four leading strings were reordered on one side
     * only, they would silently swap, while the typed fields would fail their casts.
     */
    protected Reward_(Parcel in) {
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.nameZh = ((String) in.readValue((String.class.getClassLoader())));
        this.nameEn = ((String) in.readValue((String.class.getClassLoader())));
        this.rewardType = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue tags a Long as a long value, so it reads back as a Long and the cast holds; a
        // written null reads back as null.
        this.rewardRemaining = ((Long) in.readValue((Long.class.getClassLoader())));
        this.shouldShowRewardRemaining = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.reservation = ((Reservation) in.readValue((Reservation.class.getClassLoader())));
    }

    /**
     * Gson's entry point; all seven fields start null.
     */
    public Reward_() {
    }

    /**
     * 
     * @return
     *     The image
     */
    public String getImage() {
        return image;
    }

    /**
     * 
     * @param image
     *     The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * 
     * @return
     *     The nameZh
     */
    public String getNameZh() {
        return nameZh;
    }

    /**
     * 
     * @param nameZh
     *     The nameZh
     */
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    /**
     * 
     * @return
     *     The nameEn
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * 
     * @param nameEn
     *     The nameEn
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * 
     * @return
     *     The rewardType
     */
    public String getRewardType() {
        return rewardType;
    }

    /**
     * 
     * @param rewardType
     *     The rewardType
     */
    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * 
     * @return
     *     The rewardRemaining
     */
    public Long getRewardRemaining() {
        return rewardRemaining;
    }

    /**
     * 
     * @param rewardRemaining
     *     The rewardRemaining
     */
    public void setRewardRemaining(Long rewardRemaining) {
        this.rewardRemaining = rewardRemaining;
    }

    /**
     * 
     * @return
     *     The shouldShowRewardRemaining
     */
    public Boolean getShouldShowRewardRemaining() {
        return shouldShowRewardRemaining;
    }

    /**
     * 
     * @param shouldShowRewardRemaining
     *     The shouldShowRewardRemaining
     */
    public void setShouldShowRewardRemaining(Boolean shouldShowRewardRemaining) {
        this.shouldShowRewardRemaining = shouldShowRewardRemaining;
    }

    /**
     * 
     * @return
     *     The reservation
     */
    public Reservation getReservation() {
        return reservation;
    }

    /**
     * 
     * @param reservation
     *     The reservation
     */
    public void setReservation(Reservation reservation) {
        this.reservation = reservation;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("image", image).append("nameZh", nameZh).append("nameEn", nameEn).append("rewardType", rewardType).append("rewardRemaining", rewardRemaining).append("shouldShowRewardRemaining", shouldShowRewardRemaining).append("reservation", reservation).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder computes total = total * 37 + hash for each append, starting from 17,
        // with 0 for null. So swapping image and nameZh here changes the result whenever their
        // hashes differ. The field order matches the one in equals.
        return new HashCodeBuilder().append(image).append(nameZh).append(rewardType).append(rewardRemaining).append(reservation).append(shouldShowRewardRemaining).append(nameEn).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclass instances pass.
        if ((other instanceof Reward_) == false) {
            return false;
        }
        Reward_ rhs = ((Reward_) other);
        // Null pairs count as equal and null against a value as unequal; Reservation compares
        // through its own equals.
        return new EqualsBuilder().append(image, rhs.image).append(nameZh, rhs.nameZh).append(rewardType, rhs.rewardType).append(rewardRemaining, rhs.rewardRemaining).append(reservation, rhs.reservation).append(shouldShowRewardRemaining, rhs.shouldShowRewardRemaining).append(nameEn, rhs.nameEn).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract the Parcel constructor reads against; flags is
        // not used.
        dest.writeValue(image);
        dest.writeValue(nameZh);
        dest.writeValue(nameEn);
        dest.writeValue(rewardType);
        dest.writeValue(rewardRemaining);
        dest.writeValue(shouldShowRewardRemaining);
        dest.writeValue(reservation);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the contents.
        return  0;
    }

}
