/*
 * Carries a lifecycle push message: a type, Chinese and English title and content, a list of
 * actions, a template id, an artworks object and a footer. Gson fills these from the matching JSON
 * keys, and Android components pass the message as a Parcelable. Parceling uses one fixed order
 * for the nine values, and the action list goes through writeList and readList instead of
 * writeValue. The actions field starts as an empty list, so an instance built by the no-argument
 * constructor, or by Gson from JSON without an actions key, returns an empty list from getActions.
 * equals and hashCode cover all nine fields, including the list contents.
 */
package com.jaldara.cn.common.model;

import com.jaldara.cn.account.common.model.Action;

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

public class LifeCyclePushBody implements Parcelable {

    /**
     * SerializedName gives the JSON key for each field. Expose only matters when Gson is built to
     * exclude unannotated fields.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title_en")
    @Expose
    private String title_en;
    @SerializedName("title_zh")
    @Expose
    private String title_zh;
    @SerializedName("content_zh")
    @Expose
    private String content_zh;
    @SerializedName("content_en")
    @Expose
    private String content_en;
    /**
     * Initialised to an empty ArrayList so the parcel constructor has a list to append into. Valid
     * makes a bean validator check each Action element.
     */
    @SerializedName("actions")
    @Expose
    @Valid
    private List<Action> actions = new ArrayList<Action>();
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks________ artworks;
    /**
     * Valid cascades bean validation into the footer object as well as into artworks.
     */
    @SerializedName("footer")
    @Expose
    @Valid
    private Footer footer;

    /**
     * Leaves the string and object fields null and actions as an empty list. Gson calls this
     * constructor when it creates an instance from JSON.
     */
    public LifeCyclePushBody() {
    }

    /**
     * Field initialisers run before this body, so this.actions already holds an empty list when
     * readList adds to it.
     */
    protected LifeCyclePushBody(Parcel in) {
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.content_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.content_en = ((String) in.readValue((String.class.getClassLoader())));
        // Reads the list in the slot where writeToParcel called writeList, between content_en and
        // templateId. Elements are rebuilt with the Action class loader.
        in.readList(this.actions, (Action.class.getClassLoader()));
        this.templateId = ((String) in.readValue((String.class.getClassLoader())));
        this.artworks = ((Artworks________) in.readValue((Artworks________.class.getClassLoader())));
        // Footer is read last, matching the final writeValue, and a written null comes back as
        // null.
        this.footer = ((Footer) in.readValue((Footer.class.getClassLoader())));
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The title_en
     */
    public String getTitle_en() {
        return title_en;
    }

    /**
     * @param title_en The title_en
     */
    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    /**
     * @return The title_zh
     */
    public String getTitle_zh() {
        return title_zh;
    }

    /**
     * @param title_zh The title_zh
     */
    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    /**
     * @return The content_zh
     */
    public String getContent_zh() {
        return content_zh;
    }

    /**
     * @param content_zh The content_zh
     */
    public void setContent_zh(String content_zh) {
        this.content_zh = content_zh;
    }

    /**
     * @return The content_en
     */
    public String getContent_en() {
        return content_en;
    }

    /**
     * @param content_en The content_en
     */
    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    /**
     * @return The actions
     */
    public List<Action> getActions() {
        // Returns the held list itself, not a copy, so adding or removing actions through it
        // changes this message and its hashCode.
        return actions;
    }

    /**
     * @param actions The actions
     */
    public void setActions(List<Action> actions) {
        // Stores the given reference in place of the default list. After a null is passed,
        // getActions returns null.
        this.actions = actions;
    }

    /**
     * @return The templateId
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * @param templateId The templateId
     */
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * @return The artworks
     */
    public Artworks________ getArtworks() {
        return artworks;
    }

    /**
     * @param artworks The artworks
     */
    public void setArtworks(Artworks________ artworks) {
        this.artworks = artworks;
    }

    /**
     * @return The footer
     */
    public Footer getFooter() {
        return footer;
    }

    /**
     * @param footer The footer
     */
    public void setFooter(Footer footer) {
        this.footer = footer;
    }

    @Override
    public String toString() {
        // The actions list prints through its own toString, and null fields print as <null>.
        return new ToStringBuilder(this).append("type", type).append("title_en", title_en).append("title_zh", title_zh).append("content_zh", content_zh).append("content_en", content_en).append("actions", actions).append("templateId", templateId).append("artworks", artworks).append("footer", footer).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares. The list contributes its
        // List.hashCode, so element order affects the result.
        return new HashCodeBuilder().append(content_zh).append(artworks).append(footer).append(title_en).append(content_en).append(type).append(templateId).append(actions).append(title_zh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            // The same reference returns true before any field is compared.
            return true;
        }
        if ((other instanceof LifeCyclePushBody) == false) {
            // A null or foreign-class argument fails instanceof and returns false.
            return false;
        }
        LifeCyclePushBody rhs = ((LifeCyclePushBody) other);
        // actions is compared with List.equals, so both lists need the same size and
        // pairwise-equal elements in the same order. Null fields match only null.
        return new EqualsBuilder().append(content_zh, rhs.content_zh).append(artworks, rhs.artworks).append(footer, rhs.footer).append(title_en, rhs.title_en).append(content_en, rhs.content_en).append(type, rhs.type).append(templateId, rhs.templateId).append(actions, rhs.actions).append(title_zh, rhs.title_zh).isEquals();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(title_en);
        dest.writeValue(title_zh);
        dest.writeValue(content_zh);
        dest.writeValue(content_en);
        // writeList records the element count and then each element, which the constructor's
        // readList reads back at this same position.
        dest.writeList(actions);
        dest.writeValue(templateId);
        dest.writeValue(artworks);
        // Footer is written last, and the constructor reads it last.
        dest.writeValue(footer);
    }

    /**
     * Android locates this public static field by the name CREATOR when turning a parcel back into
     * a LifeCyclePushBody.
     */
    public final static Parcelable.Creator<LifeCyclePushBody> CREATOR = new Creator<LifeCyclePushBody>() {
        @Override
        public LifeCyclePushBody createFromParcel(Parcel in) {
            return new LifeCyclePushBody(in);
        }

        @Override
        public LifeCyclePushBody[] newArray(int size) {
            // Allocates a null-filled array of the requested size for the framework to populate.
            return (new LifeCyclePushBody[size]);
        }
    };
}
