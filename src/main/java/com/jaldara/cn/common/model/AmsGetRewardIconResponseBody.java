/*
 * Carries the single "data" object of a JSON reply, filled by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor reads back exactly the one value
 * writeToParcel writes, and CREATOR is the entry point Parcel uses to call that constructor.
 * equals, hashCode and toString depend only on data.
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

public class AmsGetRewardIconResponseBody implements Parcelable {

    @SerializedName("data")
    @Expose
    @Valid
    private Data__ data;

    protected AmsGetRewardIconResponseBody(Parcel in) {
        this.data = ((Data__) in.readValue((Data__.class.getClassLoader())));
    }

    public AmsGetRewardIconResponseBody() {
    }

    /**
     * 
     * @return
     *     The data
     */
    public Data__ getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(Data__ data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("data", data).toString();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37. A null data gives 17 × 37 = 629, and
        // a non-null one gives 629 plus its own hashCode.
        return new HashCodeBuilder().append(data).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any cast happens. An
        // instance of a subclass passes this check.
        if ((other instanceof AmsGetRewardIconResponseBody) == false) {
            return false;
        }
        AmsGetRewardIconResponseBody rhs = ((AmsGetRewardIconResponseBody) other);
        return new EqualsBuilder().append(data, rhs.data).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final static Parcelable.Creator<AmsGetRewardIconResponseBody> CREATOR = new Creator<AmsGetRewardIconResponseBody>() {


        @Override
        public AmsGetRewardIconResponseBody createFromParcel(Parcel in) {
            return new AmsGetRewardIconResponseBody(in);
        }

        @Override
        public AmsGetRewardIconResponseBody[] newArray(int size) {
            return (new AmsGetRewardIconResponseBody[size]);
        }

    }
            ;

}
