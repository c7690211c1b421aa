/*
 * Holds five nullable strings, image1x through image4x plus imageHdpi, that Gson maps from JSON
 * keys of the same names and Android can carry inside a Parcel. Data enters either through Gson,
 * which uses the no-argument constructor and then sets fields, or through CREATOR and the
 * protected Parcel constructor. writeToParcel and that constructor must agree on the order
 * image1x, image2x, image3x, image4x, imageHdpi. equals and hashCode both cover all five fields,
 * in the same shuffled order, so they agree with each other.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class Artworks__________ implements Parcelable {

    @SerializedName("image1x")
    @Expose
    private String image1x;
    @SerializedName("image2x")
    @Expose
    private String image2x;
    @SerializedName("image3x")
    @Expose
    private String image3x;
    @SerializedName("image4x")
    @Expose
    private String image4x;
    @SerializedName("imageHdpi")
    @Expose
    private String imageHdpi;

    /**
     * Consumes five values in the order writeToParcel produced them. If the Parcel holds fewer
     * values, the missing ones are read as null rather than raising an error.
     */
    protected Artworks__________(Parcel in) {
        this.image1x = ((String) in.readValue((String.class.getClassLoader())));
        this.image2x = ((String) in.readValue((String.class.getClassLoader())));
        this.image3x = ((String) in.readValue((String.class.getClassLoader())));
        this.image4x = ((String) in.readValue((String.class.getClassLoader())));
        this.imageHdpi = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson can call this before it fills fields, so each getter returns null until its key appears
     * in the JSON or a setter runs.
     */
    public Artworks__________() {
    }

    public String getImage1x() {
        return image1x;
    }

    public void setImage1x(String image1x) {
        this.image1x = image1x;
    }

    public String getImage2x() {
        return image2x;
    }

    public void setImage2x(String image2x) {
        this.image2x = image2x;
    }

    public String getImage3x() {
        return image3x;
    }

    public void setImage3x(String image3x) {
        this.image3x = image3x;
    }

    public String getImage4x() {
        return image4x;
    }

    public void setImage4x(String image4x) {
        this.image4x = image4x;
    }

    public String getImageHdpi() {
        return imageHdpi;
    }

    public void setImageHdpi(String imageHdpi) {
        this.imageHdpi = imageHdpi;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("image1x", image1x).append("image2x", image2x).append("image3x", image3x).append("image4x", image4x).append("imageHdpi", imageHdpi).toString();
    }

    @Override
    public int hashCode() {
        // Appends in the order image4x, imageHdpi, image2x, image3x, image1x; each step multiplies
        // the running total by 37, starting from 17. With only image4x null and the others null
        // too, the result is 17·37⁵, which wraps past the int range.
        return new HashCodeBuilder().append(image4x).append(imageHdpi).append(image2x).append(image3x).append(image1x).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Artworks__________) == false) {
            return false;
        }
        Artworks__________ rhs = ((Artworks__________) other);
        // Checks the same five fields as hashCode. An object is never equal to null or to an
        // instance of another class, because instanceof fails first.
        return new EqualsBuilder().append(image4x, rhs.image4x).append(imageHdpi, rhs.imageHdpi).append(image2x, rhs.image2x).append(image3x, rhs.image3x).append(image1x, rhs.image1x).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the constructor reads by, so a new field must be appended at
        // the same position in both methods.
        dest.writeValue(image1x);
        dest.writeValue(image2x);
        dest.writeValue(image3x);
        dest.writeValue(image4x);
        dest.writeValue(imageHdpi);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are inside, which holds because only strings
        // are written.
        return 0;
    }

    public final static Parcelable.Creator<Artworks__________> CREATOR = new Creator<Artworks__________>() {


        @Override
        public Artworks__________ createFromParcel(Parcel in) {
            return new Artworks__________(in);
        }

        @Override
        public Artworks__________[] newArray(int size) {
            // Android calls this when it rebuilds an array of these objects; the slots stay null
            // until createFromParcel fills them.
            return (new Artworks__________[size]);
        }

    };

}
