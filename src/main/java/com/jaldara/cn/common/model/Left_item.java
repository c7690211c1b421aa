/*
 * Holds seven string values read from JSON by Gson and passed between components as a Parcelable:
 * type, style, action, destination, templateId, and two text variants under the keys text_zh and
 * text_en. Nothing is validated or interpreted; values are stored and returned as they arrive, and
 * missing keys are left null. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, and equals and hashCode cover all seven.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Left_item implements Parcelable
{

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("style")
    @Expose
    private String style;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    /**
     * The two text variants are separate fields, not one map. Adding another variant means a new
     * field plus matching entries in the parcel methods, equals, hashCode and toString.
     */
    @SerializedName("text_zh")
    @Expose
    private String text_zh;
    @SerializedName("text_en")
    @Expose
    private String text_en;
    /**
     * CREATOR must stay public, static and named this way for the framework to find it when
     * unparcelling a Left_item.
     */
    public final static Creator<Left_item> CREATOR = new Creator<Left_item>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Left_item createFromParcel(Parcel in) {
            return new Left_item(in);
        }

        public Left_item[] newArray(int size) {
            return (new Left_item[size]);
        }

    }
    ;

    /**
     * Reads type, style, action, destination, templateId, text_zh and text_en, which is the exact
     * write order. All seven are Strings, so reading out of order would not throw; it would, for
     * example, put the style value into type.
     */
    protected Left_item(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.style = ((String) in.readValue((String.class.getClassLoader())));
        this.action = ((String) in.readValue((String.class.getClassLoader())));
        this.destination = ((String) in.readValue((String.class.getClassLoader())));
        this.templateId = ((String) in.readValue((String.class.getClassLoader())));
        this.text_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.text_en = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Left_item() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getText_zh() {
        return text_zh;
    }

    public void setText_zh(String text_zh) {
        this.text_zh = text_zh;
    }

    public String getText_en() {
        return text_en;
    }

    public void setText_en(String text_en) {
        this.text_en = text_en;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("type", type).append("style", style).append("action", action).append("destination", destination).append("templateId", templateId).append("text_zh", text_zh).append("text_en", text_en).toString();
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals, so equal items hash alike. The field order here
        // differs from declaration order but only needs to stay consistent within this method.
        return new HashCodeBuilder().append(text_en).append(destination).append(action).append(style).append(type).append(templateId).append(text_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Left_item) == false) {
            return false;
        }
        Left_item rhs = ((Left_item) other);
        // Two items are equal only when all seven strings match, with null matching only null.
        return new EqualsBuilder().append(text_en, rhs.text_en).append(destination, rhs.destination).append(action, rhs.action).append(style, rhs.style).append(type, rhs.type).append(templateId, rhs.templateId).append(text_zh, rhs.text_zh).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(style);
        dest.writeValue(action);
        dest.writeValue(destination);
        dest.writeValue(templateId);
        dest.writeValue(text_zh);
        dest.writeValue(text_en);
    }

    /**
     * Returns 0 since the parcel carries no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

}
