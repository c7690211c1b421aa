/*
 * Describes one homepage entry parsed by Gson. It holds an id and a type, title and call-to-action
 * text in zh and en variants, a launch window kept as two raw strings, and a nested Artworks______
 * object. The nine fields make a round trip through an Android Parcel: writeToParcel writes them
 * and the protected constructor reads them back in the same sequence. CREATOR wires that
 * constructor into Android's unparceling. equals and hashCode walk all nine fields, in their own
 * order, which differs from the parcel order.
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

public class Homepage
    implements Parcelable
{

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title_zh")
    private String title_zh;
    @Expose
    @SerializedName("title_en")
    private String title_en;
    @Expose
    @SerializedName("ctatitle_zh")
    private String ctatitle_zh;
    @Expose
    @SerializedName("ctatitle_en")
    private String ctatitle_en;
    /**
     * launchStart and launchEnd are stored as received; nothing here parses them or checks that
     * the start precedes the end.
     */
    @Expose
    @SerializedName("launchStart")
    private String launchStart;
    @Expose
    @SerializedName("launchEnd")
    private String launchEnd;
    @Expose
    @SerializedName("artworks")
    @Valid
    private Artworks______ artworks;
    public final static Parcelable.Creator<Homepage> CREATOR = new Creator<Homepage>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Homepage createFromParcel(Parcel in) {
            return new Homepage(in);
        }

        public Homepage[] newArray(int size) {
            return (new Homepage[size]);
        }

    }
    ;

    /**
     * Nine readValue calls mirror the nine writeValue calls position by position. Adding a field
     * means inserting it at the same position in both methods; otherwise every later value shifts,
     * and the casts either fail or put text into the wrong field.
     */
    protected Homepage(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
        this.title_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.title_en = ((String) in.readValue((String.class.getClassLoader())));
        this.ctatitle_zh = ((String) in.readValue((String.class.getClassLoader())));
        this.ctatitle_en = ((String) in.readValue((String.class.getClassLoader())));
        this.launchStart = ((String) in.readValue((String.class.getClassLoader())));
        this.launchEnd = ((String) in.readValue((String.class.getClassLoader())));
        // Uses Artworks______'s class loader so readValue can locate and rebuild that type from
        // the Parcel.
        this.artworks = ((Artworks______) in.readValue((Artworks______.class.getClassLoader())));
    }

    public Homepage() {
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
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The title_zh
     */
    public String getTitle_zh() {
        return title_zh;
    }

    /**
     * 
     * @param title_zh
     *     The title_zh
     */
    public void setTitle_zh(String title_zh) {
        this.title_zh = title_zh;
    }

    /**
     * 
     * @return
     *     The title_en
     */
    public String getTitle_en() {
        return title_en;
    }

    /**
     * 
     * @param title_en
     *     The title_en
     */
    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    /**
     * 
     * @return
     *     The ctatitle_zh
     */
    public String getCtatitle_zh() {
        return ctatitle_zh;
    }

    /**
     * 
     * @param ctatitle_zh
     *     The ctatitle_zh
     */
    public void setCtatitle_zh(String ctatitle_zh) {
        this.ctatitle_zh = ctatitle_zh;
    }

    /**
     * 
     * @return
     *     The ctatitle_en
     */
    public String getCtatitle_en() {
        return ctatitle_en;
    }

    /**
     * 
     * @param ctatitle_en
     *     The ctatitle_en
     */
    public void setCtatitle_en(String ctatitle_en) {
        this.ctatitle_en = ctatitle_en;
    }

    /**
     * 
     * @return
     *     The launchStart
     */
    public String getLaunchStart() {
        return launchStart;
    }

    /**
     * 
     * @param launchStart
     *     The launchStart
     */
    public void setLaunchStart(String launchStart) {
        this.launchStart = launchStart;
    }

    /**
     * 
     * @return
     *     The launchEnd
     */
    public String getLaunchEnd() {
        return launchEnd;
    }

    /**
     * 
     * @param launchEnd
     *     The launchEnd
     */
    public void setLaunchEnd(String launchEnd) {
        this.launchEnd = launchEnd;
    }

    /**
     * 
     * @return
     *     The artworks
     */
    public Artworks______ getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(Artworks______ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("type", type).append("title_zh", title_zh).append("title_en", title_en).append("ctatitle_zh", ctatitle_zh).append("ctatitle_en", ctatitle_en).append("launchStart", launchStart).append("launchEnd", launchEnd).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // The order of appends changes the resulting number but not correctness, since equals
        // checks the same nine fields. Entries equal field by field, including artworks by its own
        // equals, therefore hash alike.
        return new HashCodeBuilder().append(ctatitle_en).append(artworks).append(ctatitle_zh).append(title_en).append(launchEnd).append(id).append(type).append(title_zh).append(launchStart).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Homepage) == false) {
            return false;
        }
        Homepage rhs = ((Homepage) other);
        // Any single differing field, for example only title_en, makes two entries unequal; two
        // null values in a field count as a match.
        return new EqualsBuilder().append(ctatitle_en, rhs.ctatitle_en).append(artworks, rhs.artworks).append(ctatitle_zh, rhs.ctatitle_zh).append(title_en, rhs.title_en).append(launchEnd, rhs.launchEnd).append(id, rhs.id).append(type, rhs.type).append(title_zh, rhs.title_zh).append(launchStart, rhs.launchStart).isEquals();
    }

    /**
     * Keep in step with the Parcel constructor: id, type, the four title fields, launchStart,
     * launchEnd, then artworks last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(type);
        dest.writeValue(title_zh);
        dest.writeValue(title_en);
        dest.writeValue(ctatitle_zh);
        dest.writeValue(ctatitle_en);
        dest.writeValue(launchStart);
        dest.writeValue(launchEnd);
        dest.writeValue(artworks);
    }

    public int describeContents() {
        return  0;
    }

}
