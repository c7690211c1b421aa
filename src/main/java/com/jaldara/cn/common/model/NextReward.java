/*
 * Carries two Double amounts, an image string and two name strings, filled by Gson from JSON and
 * passed between Android components as a Parcel. The Parcel constructor reads the five fields in
 * the order writeToParcel writes them, and equals and hashCode both cover all five.
 */
package com.jaldara.cn.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class NextReward
        implements Parcelable {

    /**
     * Because this is a boxed Double, a missing JSON key leaves it null rather than 0.0. Unboxing
     * it without a null check throws NullPointerException.
     */
    @SerializedName("totalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("nameZh")
    @Expose
    private String nameZh;
    @SerializedName("nameEn")
    @Expose
    private String nameEn;
    /**
     * Android looks up this CREATOR field by reflection to rebuild instances. createFromParcel
     * hands the work to the protected constructor below.
     */
    public final static Parcelable.Creator<NextReward> CREATOR = new Creator<NextReward>() {


        @SuppressWarnings({
                "unchecked"
        })
        public NextReward createFromParcel(Parcel in) {
            return new NextReward(in);
        }

        public NextReward[] newArray(int size) {
            return (new NextReward[size]);
        }

    };

    /**
     * Reads in the same order that writeToParcel writes: totalAmount, image, amount, nameZh, then
     * nameEn. A swap on one side alone would try to cast a Double to a String, or the reverse, and
     * fail.
     */
    protected NextReward(Parcel in) {
        this.totalAmount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.image = ((String) in.readValue((String.class.getClassLoader())));
        this.amount = ((Double) in.readValue((Double.class.getClassLoader())));
        this.nameZh = ((String) in.readValue((String.class.getClassLoader())));
        this.nameEn = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Leaves all five fields null until Gson or the setters fill them.
     */
    public NextReward() {
    }

    /**
     * @return The totalAmount
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The totalAmount
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * @return The image
     */
    public String getImage() {
        return image;
    }

    /**
     * @param image The image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * @return The amount
     */
    public Double getAmount() {
        return amount;
    }

    /**
     * @param amount The amount
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * @return The nameZh
     */
    public String getNameZh() {
        return nameZh;
    }

    /**
     * @param nameZh The nameZh
     */
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    /**
     * @return The nameEn
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * @param nameEn The nameEn
     */
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("totalAmount", totalAmount).append("image", image).append("amount", amount).append("nameZh", nameZh).append("nameEn", nameEn).toString();
    }

    @Override
    public int hashCode() {
        // Hashes nameEn before nameZh, the reverse of the declaration order. It still uses the
        // same five fields as equals, and that is what keeps equal objects hashing alike.
        return new HashCodeBuilder().append(totalAmount).append(image).append(amount).append(nameEn).append(nameZh).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof NextReward) == false) {
            return false;
        }
        NextReward rhs = ((NextReward) other);
        // The Double fields are compared with Double.equals, not ==. So 0.0 and -0.0 count as
        // different, and NaN counts as equal to NaN. A null on both sides counts as equal.
        return new EqualsBuilder().append(totalAmount, rhs.totalAmount).append(image, rhs.image).append(amount, rhs.amount).append(nameEn, rhs.nameEn).append(nameZh, rhs.nameZh).isEquals();
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the protected constructor reads back. Keep the two in
        // step.
        dest.writeValue(totalAmount);
        dest.writeValue(image);
        dest.writeValue(amount);
        dest.writeValue(nameZh);
        dest.writeValue(nameEn);
    }

}
