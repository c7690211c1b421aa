/*
 * Holds eleven values that Gson parses from JSON, namely two nested objects (reward and
 * nextReward), String pairs ending in Zh and En, an id, a stageIndex and three Boolean flags, and
 * passes them between Android components as a Parcelable. Any key absent from the JSON leaves its
 * field null, the three flags included, so callers must null-check before unboxing. writeToParcel
 * and the Parcel constructor share one field order, and CREATOR rebuilds instances from it. equals
 * and hashCode read the same eleven fields.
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

public class MiniPromotionPopupDetailsResponseBody implements Parcelable {

    /**
     * reward
     * <p>
     */
    @SerializedName("reward")
    @Expose
    @Valid
    private Reward_ reward;
    /**
     * nextReward
     * <p>
     */
    @SerializedName("nextReward")
    @Expose
    @Valid
    private NextReward nextReward;
    /**
     * unitZh
     * <p>
     */
    @SerializedName("unitZh")
    @Expose
    private String unitZh;
    /**
     * id
     * <p>
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * unitEn
     * <p>
     */
    @SerializedName("unitEn")
    @Expose
    private String unitEn;
    /**
     * milestone
     * <p>
     */
    @SerializedName("milestone")
    @Expose
    private Boolean milestone;
    /**
     * nameZh
     * <p>
     */
    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    /**
     * nameEn
     * <p>
     */
    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    /**
     * stageIndex
     * <p>
     */
    @SerializedName("stageIndex")
    @Expose
    private Long stageIndex;
    /**
     * singleRewardForMilestone
     * <p>
     */
    @SerializedName("singleRewardForMilestone")
    @Expose
    private Boolean singleRewardForMilestone;
    /**
     * rewardExpired
     * <p>
     */
    @SerializedName("rewardExpired")
    @Expose
    private Boolean rewardExpired;

    /**
     * Reads must follow writeToParcel's order exactly, since a Parcel holds values by position;
     * the two nested objects come first, and the Booleans are interleaved with Strings and a Long.
     */
    protected MiniPromotionPopupDetailsResponseBody(Parcel in) {
        // Reward_'s class loader lets readValue find that type when rebuilding the nested value; a
        // null written for reward comes back as null.
        reward = (Reward_) in.readValue(Reward_.class.getClassLoader());
        nextReward = (NextReward) in.readValue(NextReward.class.getClassLoader());
        unitZh = (String) in.readValue(String.class.getClassLoader());
        id = (String) in.readValue(String.class.getClassLoader());
        unitEn = (String) in.readValue(String.class.getClassLoader());
        // A shifted order shows up here as a ClassCastException if a String lands where a Boolean
        // is expected; swapping the adjacent nameZh and nameEn reads would not fail but would
        // exchange their values.
        milestone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        nameZh = (String) in.readValue(String.class.getClassLoader());
        nameEn = (String) in.readValue(String.class.getClassLoader());
        stageIndex = (Long) in.readValue(Long.class.getClassLoader());
        singleRewardForMilestone = (Boolean) in.readValue(Boolean.class.getClassLoader());
        rewardExpired = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Gson can use this constructor when parsing; all eleven fields start null.
     */
    public MiniPromotionPopupDetailsResponseBody() {
    }

    /**
     * reward
     * <p>
     *
     * @return The reward
     */
    public Reward_ getReward() {
        return reward;
    }

    /**
     * reward
     * <p>
     *
     * @param reward The reward
     */
    public void setReward(Reward_ reward) {
        this.reward = reward;
    }

    /**
     * nextReward
     * <p>
     *
     * @return The nextReward
     */
    public NextReward getNextReward() {
        return nextReward;
    }

    /**
     * nextReward
     * <p>
     *
     * @param nextReward The nextReward
     */
    public void setNextReward(NextReward nextReward) {
        this.nextReward = nextReward;
    }

    /**
     * unitZh
     * <p>
     *
     * @return The unitZh
     */
    public String getUnitZh() {
        return unitZh;
    }

    /**
     * unitZh
     * <p>
     *
     * @param unitZh The unitZh
     */
    public void setUnitZh(String unitZh) {
        this.unitZh = unitZh;
    }

    /**
     * id
     * <p>
     *
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * id
     * <p>
     *
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * unitEn
     * <p>
     *
     * @return The unitEn
     */
    public String getUnitEn() {
        return unitEn;
    }

    /**
     * unitEn
     * <p>
     *
     * @param unitEn The unitEn
     */
    public void setUnitEn(String unitEn) {
        this.unitEn = unitEn;
    }

    /**
     * milestone
     * <p>
     *
     * @return The milestone
     */
    public Boolean getMilestone() {
        // Null when the JSON lacked milestone, so if (getMilestone()) would throw
        // NullPointerException; Boolean.TRUE.equals(getMilestone()) tolerates null.
        return milestone;
    }

    /**
     * milestone
     * <p>
     *
     * @param milestone The milestone
     */
    public void setMilestone(Boolean milestone) {
        this.milestone = milestone;
    }

    /**
     * nameZh
     * <p>
     *
     * @return The nameZh
     */
    public String getNameZh() {
        return nameZh;
    }

    /**
     * nameZh
     * <p>
     *
     * @param nameZh The nameZh
     */
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    /**
     * nameEn
     * <p>
     *
     * @return The nameEn
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * nameEn
     * <p>
     *
     * @param nameEn The nameEn
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    /**
     * stageIndex
     * <p>
     *
     * @return The stageIndex
     */
    public Long getStageIndex() {
        // Boxed Long that is null when the key is absent; unbox only after a null check.
        return stageIndex;
    }

    /**
     * stageIndex
     * <p>
     *
     * @param stageIndex The stageIndex
     */
    public void setStageIndex(Long stageIndex) {
        this.stageIndex = stageIndex;
    }

    /**
     * singleRewardForMilestone
     * <p>
     *
     * @return The singleRewardForMilestone
     */
    public Boolean getSingleRewardForMilestone() {
        return singleRewardForMilestone;
    }

    /**
     * singleRewardForMilestone
     * <p>
     *
     * @param singleRewardForMilestone The singleRewardForMilestone
     */
    public void setSingleRewardForMilestone(Boolean singleRewardForMilestone) {
        this.singleRewardForMilestone = singleRewardForMilestone;
    }

    /**
     * rewardExpired
     * <p>
     *
     * @return The rewardExpired
     */
    public Boolean getRewardExpired() {
        return rewardExpired;
    }

    /**
     * rewardExpired
     * <p>
     *
     * @param rewardExpired The rewardExpired
     */
    public void setRewardExpired(Boolean rewardExpired) {
        this.rewardExpired = rewardExpired;
    }

    @Override
    public String toString() {
        // Renders reward and nextReward through their own toString, so the output grows with those
        // nested objects.
        return new ToStringBuilder(this).append("reward", reward).append("nextReward", nextReward).append("unitZh", unitZh).append("id", id).append("unitEn", unitEn).append("milestone", milestone).append("nameZh", nameZh).append("nameEn", nameEn).append("stageIndex", stageIndex).append("singleRewardForMilestone", singleRewardForMilestone).append("rewardExpired", rewardExpired).toString();
    }

    @Override
    public int hashCode() {
        // The append order differs from declaration order but covers the same eleven fields as
        // equals; with reward and nextReward both null, the first two steps give 17*37 = 629 and
        // then 629*37 = 23273 before stageIndex is added.
        return new HashCodeBuilder().append(reward).append(nextReward).append(stageIndex).append(unitZh).append(milestone).append(nameZh).append(rewardExpired).append(id).append(unitEn).append(nameEn).append(singleRewardForMilestone).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Returns false for null and for other types; a subclass instance passes.
        if ((other instanceof MiniPromotionPopupDetailsResponseBody) == false) {
            return false;
        }
        MiniPromotionPopupDetailsResponseBody rhs = ((MiniPromotionPopupDetailsResponseBody) other);
        // reward and nextReward are compared with their own equals, and Boolean flags compare by
        // value, so a null flag differs from false.
        return new EqualsBuilder().append(reward, rhs.reward).append(nextReward, rhs.nextReward).append(stageIndex, rhs.stageIndex).append(unitZh, rhs.unitZh).append(milestone, rhs.milestone).append(nameZh, rhs.nameZh).append(rewardExpired, rhs.rewardExpired).append(id, rhs.id).append(unitEn, rhs.unitEn).append(nameEn, rhs.nameEn).append(singleRewardForMilestone, rhs.singleRewardForMilestone).isEquals();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are contained.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag before the value, so the nested objects must be types
        // Parcel can write or this call throws; the order must match the Parcel constructor.
        dest.writeValue(reward);
        dest.writeValue(nextReward);
        dest.writeValue(unitZh);
        dest.writeValue(id);
        dest.writeValue(unitEn);
        dest.writeValue(milestone);
        dest.writeValue(nameZh);
        dest.writeValue(nameEn);
        dest.writeValue(stageIndex);
        dest.writeValue(singleRewardForMilestone);
        dest.writeValue(rewardExpired);
    }

    /**
     * Android looks up exactly this public static final name to unparcel the type.
     */
    public static final Creator<MiniPromotionPopupDetailsResponseBody> CREATOR = new Creator<MiniPromotionPopupDetailsResponseBody>() {
        @Override
        public MiniPromotionPopupDetailsResponseBody createFromParcel(Parcel in) {
            return new MiniPromotionPopupDetailsResponseBody(in);
        }

        @Override
        public MiniPromotionPopupDetailsResponseBody[] newArray(int size) {
            // Returns size null slots for unparceling typed arrays.
            return new MiniPromotionPopupDetailsResponseBody[size];
        }
    };
}
