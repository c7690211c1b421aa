/*
 * Holds a top_line flag and two nested items, left and right, filled by Gson from JSON and carried
 * as a Parcelable. The Parcel constructor reads the three values in the order writeToParcel writes
 * them. equals and hashCode compare all three.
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

public class Footer implements Parcelable
{

    /**
     * This is a nullable Boolean: it is null when the JSON omits the key, and only a non-null
     * value can be unboxed.
     */
    @SerializedName("top_line")
    @Expose
    private Boolean top_line;
    @SerializedName("left_item")
    @Expose
    @Valid
    private Left_item left_item;
    @SerializedName("right_item")
    @Expose
    @Valid
    private Right_item right_item;
    public final static Parcelable.Creator<Footer> CREATOR = new Creator<Footer>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Footer createFromParcel(Parcel in) {
            return new Footer(in);
        }

        public Footer[] newArray(int size) {
            return (new Footer[size]);
        }

    }
    ;

    /**
     * Each nested item is read with its own class's loader, so Parcel can resolve the class it
     * recorded. A field that was null when written comes back null.
     */
    protected Footer(Parcel in) {
        this.top_line = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.left_item = ((Left_item) in.readValue((Left_item.class.getClassLoader())));
        this.right_item = ((Right_item) in.readValue((Right_item.class.getClassLoader())));
    }

    public Footer() {
    }

    public Boolean getTop_line() {
        return top_line;
    }

    public void setTop_line(Boolean top_line) {
        this.top_line = top_line;
    }

    public Left_item getLeft_item() {
        return left_item;
    }

    public void setLeft_item(Left_item left_item) {
        this.left_item = left_item;
    }

    public Right_item getRight_item() {
        return right_item;
    }

    public void setRight_item(Right_item right_item) {
        this.right_item = right_item;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("top_line", top_line).append("left_item", left_item).append("right_item", right_item).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(right_item).append(left_item).append(top_line).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Footer) == false) {
            return false;
        }
        Footer rhs = ((Footer) other);
        // Compares the same three fields that hashCode mixes, so equal footers share a hash.
        return new EqualsBuilder().append(right_item, rhs.right_item).append(left_item, rhs.left_item).append(top_line, rhs.top_line).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(top_line);
        dest.writeValue(left_item);
        dest.writeValue(right_item);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
