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

/**
 * Gson model holding an id and a nested Poster. Either field stays null when its key is absent
 * from the JSON.
 */
public class MiniPromotionPosterBody implements Parcelable {

    /**
     * id
     * <p>
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * poster
     * <p>
     */
    @SerializedName("poster")
    @Expose
    @Valid
    private Poster poster;

    /**
     * id is read before poster, mirroring writeToParcel. Swapping the order on one side only makes
     * the casts fail.
     */
    protected MiniPromotionPosterBody(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        poster = (Poster) in.readValue(Poster.class.getClassLoader());
    }

    public MiniPromotionPosterBody() {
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
     * poster
     * <p>
     *
     * @return The poster
     */
    public Poster getPoster() {
        return poster;
    }

    /**
     * poster
     * <p>
     *
     * @param poster The poster
     */
    public void setPoster(Poster poster) {
        this.poster = poster;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("id", id).append("poster", poster).toString();
    }

    @Override
    public int hashCode() {
        // With both fields null, the hash is 17 * 37 * 37 = 23273, since each null append
        // multiplies the running total by 37.
        return new HashCodeBuilder().append(poster).append(id).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MiniPromotionPosterBody) == false) {
            return false;
        }
        MiniPromotionPosterBody rhs = ((MiniPromotionPosterBody) other);
        return new EqualsBuilder().append(poster, rhs.poster).append(id, rhs.id).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        // Poster must be a type that Parcel.writeValue supports, otherwise this call throws.
        dest.writeValue(poster);
    }

    public static final Creator<MiniPromotionPosterBody> CREATOR = new Creator<MiniPromotionPosterBody>() {
        @Override
        public MiniPromotionPosterBody createFromParcel(Parcel in) {
            return new MiniPromotionPosterBody(in);
        }

        @Override
        public MiniPromotionPosterBody[] newArray(int size) {
            return new MiniPromotionPosterBody[size];
        }
    };
}
