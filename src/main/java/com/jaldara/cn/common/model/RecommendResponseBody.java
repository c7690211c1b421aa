/*
 * Holds one recommendation record as Gson parses it: id, status, start and end dates, and Zh and
 * En variants of name, task name and description, all kept as raw strings, plus a nested Reward___
 * and Poster. Gson matches fields by the keys in @SerializedName and builds the object through the
 * no-arg constructor. As a Parcelable, writeToParcel writes the twelve fields in a fixed sequence,
 * and the protected Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. equals and hashCode both depend on all twelve fields.
 */
package com.jaldara.cn.common.model;

import com.jaldara.cn.services.startup.Poster;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class RecommendResponseBody implements Parcelable
{

    @SerializedName("reward")
    @Expose
    @Valid
    private Reward___ reward;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    @SerializedName("taskNameZh")
    @Expose
    private String taskNameZh;
    @SerializedName("taskNameEn")
    @Expose
    private String taskNameEn;
    /**
     * Dates and status stay the strings the JSON held; nothing here parses or checks their format,
     * so callers must do that before comparing them.
     */
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Android finds this field by the exact name CREATOR when unparcelling, so renaming it or
     * dropping static breaks reading the object back. createFromParcel hands the Parcel to the
     * protected constructor; newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<RecommendResponseBody> CREATOR = new Parcelable.Creator<RecommendResponseBody>() {
        @Override
        public RecommendResponseBody createFromParcel(Parcel source) {
            return new RecommendResponseBody(source);
        }

        @Override
        public RecommendResponseBody[] newArray(int size) {
            return new RecommendResponseBody[size];
        }
    };
    @SerializedName("descriptionEn")
    @Expose
    private String descriptionEn;
    @SerializedName("descriptionZh")
    @Expose
    private String descriptionZh;
    @SerializedName("poster")
    @Expose
    @Valid
    private Poster poster;

    /**
     * Must read in exactly the sequence writeToParcel writes: reward, id, nameZh, nameEn,
     * taskNameZh, taskNameEn, startDate, endDate, status, descriptionEn, descriptionZh, poster.
     * Adding, removing or moving a field on one side only shifts every later value, so strings
     * land in the wrong fields or a cast throws ClassCastException.
     */
    protected RecommendResponseBody(Parcel in) {
        // A null written by writeValue comes back as null, so an absent reward survives the round
        // trip.
        this.reward = (Reward___) in.readValue(Reward___.class.getClassLoader());
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.nameZh = (String) in.readValue(String.class.getClassLoader());
        this.nameEn = (String) in.readValue(String.class.getClassLoader());
        this.taskNameZh = (String) in.readValue(String.class.getClassLoader());
        this.taskNameEn = (String) in.readValue(String.class.getClassLoader());
        this.startDate = (String) in.readValue(String.class.getClassLoader());
        this.endDate = (String) in.readValue(String.class.getClassLoader());
        this.status = (String) in.readValue(String.class.getClassLoader());
        this.descriptionEn = (String) in.readValue(String.class.getClassLoader());
        this.descriptionZh = (String) in.readValue(String.class.getClassLoader());
        this.poster = (Poster) in.readValue(Poster.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers; every field starts null, so any getter can return null until
     * JSON or a setter fills it.
     */
    public RecommendResponseBody() {
    }

    /**
     * 
     * @return
     *     The reward
     */
    public Reward___ getReward() {
        return reward;
    }

    /**
     * 
     * @param reward
     *     The reward
     */
    public void setReward(Reward___ reward) {
        this.reward = reward;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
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
     *     The taskNameZh
     */
    public String getTaskNameZh() {
        return taskNameZh;
    }

    /**
     * 
     * @param taskNameZh
     *     The taskNameZh
     */
    public void setTaskNameZh(String taskNameZh) {
        this.taskNameZh = taskNameZh;
    }

    /**
     * 
     * @return
     *     The taskNameEn
     */
    public String getTaskNameEn() {
        return taskNameEn;
    }

    /**
     * 
     * @param taskNameEn
     *     The taskNameEn
     */
    public void setTaskNameEn(String taskNameEn) {
        this.taskNameEn = taskNameEn;
    }

    /**
     * 
     * @return
     *     The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * @param startDate
     *     The startDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * @return
     *     The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * 
     * @param endDate
     *     The endDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The descriptionEn
     */
    public String getDescriptionEn() {
        return descriptionEn;
    }

    /**
     * 
     * @param descriptionEn
     *     The descriptionEn
     */
    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    /**
     * 
     * @return
     *     The descriptionZh
     */
    public String getDescriptionZh() {
        return descriptionZh;
    }

    /**
     * 
     * @param descriptionZh
     *     The descriptionZh
     */
    public void setDescriptionZh(String descriptionZh) {
        this.descriptionZh = descriptionZh;
    }

    /**
     * 
     * @return
     *     The poster
     */
    public Poster getPoster() {
        return poster;
    }

    /**
     * 
     * @param poster
     *     The poster
     */
    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name, the identity hash code and
        // name=value pairs in the order appended here; null fields show as <null>, and nested
        // objects print through their own toString.
        return new ToStringBuilder(this).append("reward", reward).append("id", id).append("nameZh", nameZh).append("nameEn", nameEn).append("taskNameZh", taskNameZh).append("taskNameEn", taskNameEn).append("startDate", startDate).append("endDate", endDate).append("status", status).append("descriptionEn", descriptionEn).append("descriptionZh", descriptionZh).append("poster", poster).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each append, multiplies the total by 37 and adds
        // that value's hashCode, or 0 for null, so the order of appends changes the result.
        // Example: with only id set, to "a", every step adds 0 except the id step, which adds 97.
        // It uses the same twelve fields as equals.
        return new HashCodeBuilder().append(reward).append(descriptionEn).append(taskNameEn).append(taskNameZh).append(endDate).append(nameZh).append(nameEn).append(descriptionZh).append(id).append(poster).append(startDate).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; an instance of a subclass
        // passes.
        if ((other instanceof RecommendResponseBody) == false) {
            return false;
        }
        RecommendResponseBody rhs = ((RecommendResponseBody) other);
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and null
        // against non-null as unequal; Reward___ and Poster decide through their own equals.
        return new EqualsBuilder().append(reward, rhs.reward).append(descriptionEn, rhs.descriptionEn).append(taskNameEn, rhs.taskNameEn).append(taskNameZh, rhs.taskNameZh).append(endDate, rhs.endDate).append(nameZh, rhs.nameZh).append(nameEn, rhs.nameEn).append(descriptionZh, rhs.descriptionZh).append(id, rhs.id).append(poster, rhs.poster).append(startDate, rhs.startDate).append(status, rhs.status).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, which lets null fields round-trip and lets
        // the constructor cast each value back; flags is not used.
        dest.writeValue(this.reward);
        dest.writeValue(this.id);
        dest.writeValue(this.nameZh);
        dest.writeValue(this.nameEn);
        dest.writeValue(this.taskNameZh);
        dest.writeValue(this.taskNameEn);
        dest.writeValue(this.startDate);
        dest.writeValue(this.endDate);
        dest.writeValue(this.status);
        dest.writeValue(this.descriptionEn);
        dest.writeValue(this.descriptionZh);
        dest.writeValue(this.poster);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled contents hold no file descriptors.
        return 0;
    }
}
