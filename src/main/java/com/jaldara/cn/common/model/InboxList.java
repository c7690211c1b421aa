/*
 * Holds twelve String fields of an inbox entry, from InboxId through Group, which Gson
 * deserializes and which move between components as a Parcelable. Nothing here parses or checks a
 * value: time fields stay as the raw JSON strings, and any missing key leaves its field null.
 * InboxMessagesResponseBody keeps these in a list, so equals and hashCode here decide list
 * equality there. writeToParcel and the Parcel constructor must keep the same twelve-field order.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class InboxList implements Parcelable
{

    @SerializedName("InboxId")
    @Expose
    private String inboxId;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("About")
    @Expose
    private String about;
    @SerializedName("SmallPic")
    @Expose
    private String smallPic;
    @SerializedName("Banner")
    @Expose
    private String banner;
    /**
     * Stored as the raw JSON string; nothing here parses it, so equals compares two timestamps
     * only as text.
     */
    @SerializedName("PostTime")
    @Expose
    private String postTime;
    @SerializedName("ExpirationDate")
    @Expose
    private String expirationDate;
    @SerializedName("Content")
    @Expose
    private String content;
    @SerializedName("Province")
    @Expose
    private String province;
    /**
     * The lower-case keys lang and level match their field names, unlike the capitalized keys
     * above.
     */
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("Group")
    @Expose
    private String group;
    /**
     * A public static CREATOR is required for unparcelling; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public final static Creator<InboxList> CREATOR = new Creator<InboxList>() {


        @SuppressWarnings({
            "unchecked"
        })
        public InboxList createFromParcel(Parcel in) {
            return new InboxList(in);
        }

        public InboxList[] newArray(int size) {
            return (new InboxList[size]);
        }

    }
    ;

    /**
     * Twelve readValue calls in the same order as the twelve writeValue calls in writeToParcel.
     * Every field is a String, so a shifted order would not throw; it would silently put, say, the
     * title into inboxId.
     */
    protected InboxList(Parcel in) {
        this.inboxId = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.about = ((String) in.readValue((String.class.getClassLoader())));
        this.smallPic = ((String) in.readValue((String.class.getClassLoader())));
        this.banner = ((String) in.readValue((String.class.getClassLoader())));
        this.postTime = ((String) in.readValue((String.class.getClassLoader())));
        this.expirationDate = ((String) in.readValue((String.class.getClassLoader())));
        this.content = ((String) in.readValue((String.class.getClassLoader())));
        this.province = ((String) in.readValue((String.class.getClassLoader())));
        this.lang = ((String) in.readValue((String.class.getClassLoader())));
        this.level = ((String) in.readValue((String.class.getClassLoader())));
        this.group = ((String) in.readValue((String.class.getClassLoader())));
    }

    public InboxList() {
    }

    public String getInboxId() {
        return inboxId;
    }

    public void setInboxId(String inboxId) {
        this.inboxId = inboxId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("inboxId", inboxId).append("title", title).append("about", about).append("smallPic", smallPic).append("banner", banner).append("postTime", postTime).append("expirationDate", expirationDate).append("content", content).append("province", province).append("lang", lang).append("level", level).append("group", group).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, in the same order, so equal entries
        // get equal hashes. That order differs from declaration order but only changes the
        // resulting number.
        return new HashCodeBuilder().append(level).append(about).append(banner).append(title).append(content).append(postTime).append(province).append(smallPic).append(lang).append(inboxId).append(expirationDate).append(group).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof InboxList) == false) {
            return false;
        }
        InboxList rhs = ((InboxList) other);
        // All twelve fields must match for equality, so two copies of one inbox entry that differ
        // only in, for example, level are unequal.
        return new EqualsBuilder().append(level, rhs.level).append(about, rhs.about).append(banner, rhs.banner).append(title, rhs.title).append(content, rhs.content).append(postTime, rhs.postTime).append(province, rhs.province).append(smallPic, rhs.smallPic).append(lang, rhs.lang).append(inboxId, rhs.inboxId).append(expirationDate, rhs.expirationDate).append(group, rhs.group).isEquals();
    }

    /**
     * writeValue writes each field with a type tag, so null strings survive the round trip as
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(inboxId);
        dest.writeValue(title);
        dest.writeValue(about);
        dest.writeValue(smallPic);
        dest.writeValue(banner);
        dest.writeValue(postTime);
        dest.writeValue(expirationDate);
        dest.writeValue(content);
        dest.writeValue(province);
        dest.writeValue(lang);
        dest.writeValue(level);
        dest.writeValue(group);
    }

    public int describeContents() {
        return  0;
    }

}
