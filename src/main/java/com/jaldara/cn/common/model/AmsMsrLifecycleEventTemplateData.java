/*
 * Holds one lifecycle event template with English and Chinese titles and content, a list of
 * actions, a template id and artwork, so it can be read from JSON by Gson and passed between
 * Android components as a Parcel. The Parcel order is type, the four text fields, actions,
 * templateId and artworks, which differs from the declaration order. writeToParcel and the
 * protected constructor, reached through CREATOR, must keep that order in step. equals and
 * hashCode use all eight fields, and the action list compares element by element in order.
 */
package com.jaldara.cn.common.model;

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

public class AmsMsrLifecycleEventTemplateData implements Parcelable{

    /**
     * Starting as an empty list means the list is non-null whenever the JSON key is absent. The
     * Parcel constructor also depends on this, because readList adds into an existing list rather
     * than creating one.
     */
    @Expose
    @SerializedName("actions")
    @Valid
    private List<Action> actions = new ArrayList<Action>();
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title_en")
    private String title_en;
    @Expose
    @SerializedName("title_zh")
    private String title_zh;
    @Expose
    @SerializedName("content_zh")
    private String content_zh;
    @Expose
    @SerializedName("content_en")
    private String content_en;
    @Expose
    @SerializedName("templateId")
    private String templateId;
    @Expose
    @SerializedName("artworks")
    @Valid
    private Artworks____ artworks;

    /**
     * Android finds this field by the exact name CREATOR when it rebuilds the type from a Parcel.
     */
    public final static Creator<AmsMsrLifecycleEventTemplateData> CREATOR = new Creator<AmsMsrLifecycleEventTemplateData>() {


        @SuppressWarnings({
                "unchecked"
        })
        public AmsMsrLifecycleEventTemplateData createFromParcel(Parcel in) {
            return new AmsMsrLifecycleEventTemplateData(in);
        }

        public AmsMsrLifecycleEventTemplateData[] newArray(int size) {
            return (new AmsMsrLifecycleEventTemplateData[size]);
        }

    }
            ;

    /**
     * Reads in the order writeToParcel writes: actions come sixth even though they are declared
     * first. Moving either side alone breaks every value after the change.
     */
    protected AmsMsrLifecycleEventTemplateData(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.content_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.content_en = ((String) in.readValue((String.class.getClassLoader())));
        // The field initializer has already run, so readList appends the parcelled actions into an
        // empty list; each element is read with the Action class's loader.
        in.readList(this.actions, (Action.class.getClassLoader()));
        this.templateId = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks____) in.readValue((Artworks____.class.getClassLoader())));
    }

    public AmsMsrLifecycleEventTemplateData() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getTitle_zh() {
        return title_zh;
    }

    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    public String getContent_zh() {
        return content_zh;
    }

    public void setContent_zh(String content_zh) {
        this.content_zh = content_zh;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object, its
     * equality and its hash.
     */
    public List<Action> getActions() {
        return actions;
    }

    /**
     * Stores the caller's list reference as given, with no copy, so later changes to that list
     * show through this object.
     */
    public void setActions(List<Action> actions) {
        this.actions = actions;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public Artworks____ getArtworks() {
        return artworks;
    }

    public void setArtworks(Artworks____ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("type", type).append("title_en", title_en).append("title_zh", title_zh).append("content_zh", content_zh).append("content_en", content_en).append("actions", actions).append("templateId", templateId).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // List hashing depends on element order, so the same actions in a different order usually
        // hash differently. This matches equals, which also compares in order.
        return new HashCodeBuilder().append(content_zh).append(artworks).append(title_en).append(content_en).append(type).append(templateId).append(actions).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AmsMsrLifecycleEventTemplateData) == false) {
            return false;
        }
        AmsMsrLifecycleEventTemplateData rhs = ((AmsMsrLifecycleEventTemplateData) other);
        // Actions compare through List.equals, element by element in order: [a, b] and [b, a] are
        // not equal.
        return new EqualsBuilder().append(content_zh, rhs.content_zh).append(artworks, rhs.artworks).append(title_en, rhs.title_en).append(content_en, rhs.content_en).append(type, rhs.type).append(templateId, rhs.templateId).append(actions, rhs.actions).append(title_zh, rhs.title_zh).isEquals();
    }

    /**
     * writeList writes the list size and then each element, so every action must be of a type
     * Parcel can write. The position of this call must match the readList call in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title_en);
        dest.writeValue(title_zh);
        dest.writeValue(content_zh);
        dest.writeValue(content_en);
        dest.writeList(actions);
        dest.writeValue(templateId);
        dest.writeValue(artworks);
    }

    /**
     * Returns 0 because no file descriptors are in the marshalled data.
     */
    public int describeContents() {
        return  0;
    }

}
