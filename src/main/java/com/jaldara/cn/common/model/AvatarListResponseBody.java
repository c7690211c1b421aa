/*
 * Pairs a String id with one nested Artworks_______ object, filled by Gson from the JSON keys "id"
 * and "artworks" and carried between Android components as a Parcelable. The id is written and
 * read first and the nested object second. equals and hashCode use both fields.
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

public class AvatarListResponseBody implements Parcelable
{

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Valid asks a javax.validation validator, when one is run, to validate the nested object's
     * own constraints as well.
     */
    @SerializedName("artworks")
    @Expose
    @Valid
    private Artworks_______ artworks;
    /**
     * Android locates this field by name when unparcelling, so it must remain public, static and
     * named CREATOR.
     */
    public final static Parcelable.Creator<AvatarListResponseBody> CREATOR = new Creator<AvatarListResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public AvatarListResponseBody createFromParcel(Parcel in) {
            return new AvatarListResponseBody(in);
        }

        public AvatarListResponseBody[] newArray(int size) {
            return (new AvatarListResponseBody[size]);
        }

    }
    ;

    protected AvatarListResponseBody(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        // The nested object goes through readValue with its own class's loader so that class can
        // be resolved when it is rebuilt; it must be read after id because writeToParcel writes id
        // first.
        this.artworks = ((Artworks_______) in.readValue((Artworks_______.class.getClassLoader())));
    }

    public AvatarListResponseBody() {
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
     *     The artworks
     */
    public Artworks_______ getArtworks() {
        return artworks;
    }

    /**
     * 
     * @param artworks
     *     The artworks
     */
    public void setArtworks(Artworks_______ artworks) {
        this.artworks = artworks;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("artworks", artworks).toString();
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 17 * 37 * 37 = 23273. A non-null artworks
        // contributes its own hashCode, so that class's equals and hashCode decide how these
        // instances compare.
        return new HashCodeBuilder().append(artworks).append(id).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof AvatarListResponseBody) == false) {
            return false;
        }
        AvatarListResponseBody rhs = ((AvatarListResponseBody) other);
        return new EqualsBuilder().append(artworks, rhs.artworks).append(id, rhs.id).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(artworks);
    }

}
