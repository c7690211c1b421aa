/*
 * Holds one item's strings: type, style, action, destination, template id, and Chinese and English
 * text, as parsed by Gson under the keys in @SerializedName. All seven fields are plain Strings,
 * and any may be null when its key is missing. The Parcel constructor and writeToParcel move them
 * in one fixed order, and equals and hashCode both cover all seven.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Right_item implements Parcelable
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
     * Field and accessor names keep the underscored JSON key, so the getter is getText_zh rather
     * than a camel-case form.
     */
    @SerializedName("text_zh")
    @Expose
    private String text_zh;
    @SerializedName("text_en")
    @Expose
    private String text_en;
    /**
     * Parcel finds this field by the name CREATOR; createFromParcel delegates to the protected
     * Parcel constructor.
     */
    public final static Parcelable.Creator<Right_item> CREATOR = new Creator<Right_item>()
    {


        @SuppressWarnings({
                "unchecked"
        })
        public Right_item createFromParcel(Parcel in) {
            return new Right_item(in);
        }

        public Right_item[] newArray(int size) {
            return (new Right_item[size]);
        }

    }
            ;

    /**
     * Reads type, style, action, destination, templateId, text_zh, text_en in that order, the same
     * order writeToParcel uses. Since all are Strings, a reorder would not fail a cast but would
     * silently swap values.
     */
    protected Right_item(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.style = ((String) in.readValue((String.class.getClassLoader())));
        this.action = ((String) in.readValue((String.class.getClassLoader())));
        this.destination = ((String) in.readValue((String.class.getClassLoader())));
        this.templateId = ((String) in.readValue((String.class.getClassLoader())));
        this.text_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.text_en = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves every field null; callers or a deserializer fill it afterwards.
     */
    public Right_item() {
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
        // Hashes the same seven fields that equals compares, so equal items have equal hashes; the
        // differing order only changes the hash value.
        return new HashCodeBuilder().append(text_en).append(destination).append(action).append(style).append(type).append(templateId).append(text_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // A null argument also fails this test and yields false.
        if ((other instanceof Right_item) == false) {
            return false;
        }
        Right_item rhs = ((Right_item) other);
        return new EqualsBuilder().append(text_en, rhs.text_en).append(destination, rhs.destination).append(action, rhs.action).append(style, rhs.style).append(type, rhs.type).append(templateId, rhs.templateId).append(text_zh, rhs.text_zh).isEquals();
    }

    /**
     * flags is ignored; writeValue stores a type tag per value so null strings come back as null.
     */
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
     * Zero: nothing here holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

}
