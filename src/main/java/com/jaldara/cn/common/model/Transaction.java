/*
 * Models one purchase as Gson binds it from JSON. It holds an order id, a date, and tier and
 * reward points as strings, plus lists of sold items and sales tenders, and passes all of it
 * between Android components as a Parcelable. The scalar fields are written with writeValue and
 * the lists with writeList, and the Parcel constructor reads them back in the same sequence.
 * equals and hashCode cover all six fields and compare the lists element by element through
 * List.equals.
 */
package com.jaldara.cn.common.model;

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

public class Transaction
    implements Parcelable
{

    @Expose
    @SerializedName("soldItem")
    @Valid
    private List<SoldItem> soldItem = new ArrayList<SoldItem>();
    @Expose
    @SerializedName("salesTender")
    @Valid
    private List<SalesTender> salesTender = new ArrayList<SalesTender>();
    @Expose
    @SerializedName("orderId")
    private String orderId;
    @Expose
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Kept as the string received from JSON; nothing in this class parses it as a number.
     */
    @Expose
    @SerializedName("tierPoints")
    private String tierPoints;
    @Expose
    @SerializedName("rewardPoints")
    private String rewardPoints;
    public final static Parcelable.Creator<Transaction> CREATOR = new Creator<Transaction>() {


        @SuppressWarnings({
            "unchecked"
        })
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        public Transaction[] newArray(int size) {
            return (new Transaction[size]);
        }

    }
    ;

    public Transaction() {
    }

    /**
     * Reads the strings first, then soldItem, then salesTender, matching writeToParcel. readList
     * appends into the lists the field initializers already created, using each element class's
     * loader. A null list written by writeList comes back as an empty list, because the stored
     * length is negative and nothing is added.
     */
    protected Transaction(Parcel in) {
        this.orderId = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionDate = ((String) in.readValue((String.class.getClassLoader())));
        this.tierPoints = ((String) in.readValue((String.class.getClassLoader())));
        this.rewardPoints = ((String) in.readValue((String.class.getClassLoader())));
        in.readList(this.soldItem, (SoldItem.class.getClassLoader()));
        in.readList(this.salesTender, (SalesTender.class.getClassLoader()));
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTierPoints() {
        return tierPoints;
    }

    public void setTierPoints(String tierPoints) {
        this.tierPoints = tierPoints;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public void setRewardPoints(String rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public List<SoldItem> getSoldItem() {
        return soldItem;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes made through that
     * list show up here and in writeToParcel.
     */
    public void setSoldItem(List<SoldItem> soldItem) {
        this.soldItem = soldItem;
    }

    public List<SalesTender> getSalesTender() {
        return salesTender;
    }

    public void setSalesTender(List<SalesTender> salesTender) {
        this.salesTender = salesTender;
    }

    public String toString() {
        return new ToStringBuilder(this).append("orderId", orderId).append("transactionDate", transactionDate).append("tierPoints", tierPoints).append("rewardPoints", rewardPoints).append("soldItem", soldItem).append("salesTender", salesTender).toString();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(tierPoints).append(orderId).append(transactionDate).append(rewardPoints).append(salesTender).append(soldItem).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Transaction) == false) {
            return false;
        }
        Transaction rhs = ((Transaction) other);
        return new EqualsBuilder().append(tierPoints, rhs.tierPoints).append(orderId, rhs.orderId).append(transactionDate, rhs.transactionDate).append(rewardPoints, rhs.rewardPoints).append(salesTender, rhs.salesTender).append(soldItem, rhs.soldItem).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(transactionDate);
        dest.writeValue(tierPoints);
        dest.writeValue(rewardPoints);
        dest.writeList(soldItem);
        dest.writeList(salesTender);
    }

}
