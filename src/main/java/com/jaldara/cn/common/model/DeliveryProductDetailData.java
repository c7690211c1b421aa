/*
 * Holds one product record as Gson reads it from JSON, with numeric values kept as nullable Long
 * and two untyped lists, and lets it travel as a Parcelable. The Parcel constructor and
 * writeToParcel handle the thirteen fields in one fixed sequence, which differs from the
 * declaration order: specifications is declared second but parceled tenth. equals and hashCode
 * both cover all thirteen fields, and toString prints them in the parcel sequence.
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

public class DeliveryProductDetailData implements Parcelable
{

    /**
     * This list is untyped, so Gson stores each element in its generic form, and every element
     * must be a type Parcel.writeValue accepts. The empty starting list lets the Parcel
     * constructor read into it. Because Gson builds through the no-argument constructor, a record
     * whose JSON lacks this key keeps an empty list.
     */
    @SerializedName("add_extra")
    @Expose
    @Valid
    private List<Object> add_extra = new ArrayList<Object>();

    /**
     * The same rules as add_extra apply here. Although declared second, this list is written and
     * read tenth, between sequence and status.
     */
    @SerializedName("specifications")
    @Expose
    @Valid
    private List<Object> specifications = new ArrayList<Object>();
    @SerializedName("default_image")
    @Expose
    private String default_image;
    @SerializedName("failure_cause")
    @Expose
    private String failure_cause;
    /**
     * Like the other numeric fields, this is a nullable Long, so a missing key reads as null
     * rather than 0 and must be checked before unboxing.
     */
    @SerializedName("has_crosssell")
    @Expose
    private Long has_crosssell;
    @SerializedName("has_upsell")
    @Expose
    private Long has_upsell;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This value is untyped like the list elements, so it must be a type writeValue supports or
     * writeToParcel throws.
     */
    @SerializedName("media_info")
    @Expose
    private Object media_info;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("sequence")
    @Expose
    private Long sequence;
    @SerializedName("status")
    @Expose
    private Long status;
    @SerializedName("stock")
    @Expose
    private Long stock;
    @SerializedName("type")
    @Expose
    private Long type;
    /**
     * createFromParcel passes the parcel to the protected constructor. newArray returns an array
     * of the requested length with every slot null.
     */
    public final static Parcelable.Creator<DeliveryProductDetailData> CREATOR = new Creator<DeliveryProductDetailData>() {


        @SuppressWarnings({
            "unchecked"
        })
        public DeliveryProductDetailData createFromParcel(Parcel in) {
            return new DeliveryProductDetailData(in);
        }

        public DeliveryProductDetailData[] newArray(int size) {
            return (new DeliveryProductDetailData[size]);
        }

    }
    ;

    /**
     * Reads the parcel in writeToParcel's order. For example, the tenth entry read is the
     * specifications list, so moving that readList changes which value every later field receives.
     */
    protected DeliveryProductDetailData(Parcel in) {
        // readList appends into the list made by the field initializer, which runs before this
        // constructor body.
        in.readList(this.add_extra, (java.lang.Object.class.getClassLoader()));
        this.default_image = ((String) in.readValue((String.class.getClassLoader())));
        this.failure_cause = ((String) in.readValue((String.class.getClassLoader())));
        this.has_crosssell = ((Long) in.readValue((Long.class.getClassLoader())));
        this.has_upsell = ((Long) in.readValue((Long.class.getClassLoader())));
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.media_info = ((Object) in.readValue((Object.class.getClassLoader())));
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.sequence = ((Long) in.readValue((Long.class.getClassLoader())));
        in.readList(this.specifications, (Object.class.getClassLoader()));
        this.status = ((Long) in.readValue((Long.class.getClassLoader())));
        this.stock = ((Long) in.readValue((Long.class.getClassLoader())));
        this.type = ((Long) in.readValue((Long.class.getClassLoader())));
    }

    public DeliveryProductDetailData() {
    }

    /**
     * Returns the stored list itself, so changes made through it alter this record's equality and
     * hash. getSpecifications behaves the same way.
     */
    public List<Object> getAdd_extra() {
        return add_extra;
    }

    public void setAdd_extra(List<Object> add_extra) {
        this.add_extra = add_extra;
    }

    public String getDefault_image() {
        return default_image;
    }

    public void setDefault_image(String default_image) {
        this.default_image = default_image;
    }

    public String getFailure_cause() {
        return failure_cause;
    }

    public void setFailure_cause(String failure_cause) {
        this.failure_cause = failure_cause;
    }

    public Long getHas_crosssell() {
        return has_crosssell;
    }

    public void setHas_crosssell(Long has_crosssell) {
        this.has_crosssell = has_crosssell;
    }

    public Long getHas_upsell() {
        return has_upsell;
    }

    public void setHas_upsell(Long has_upsell) {
        this.has_upsell = has_upsell;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getMedia_info() {
        return media_info;
    }

    public void setMedia_info(Object media_info) {
        this.media_info = media_info;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public List<Object> getSpecifications() {
        return specifications;
    }

    public void setSpecifications(List<Object> specifications) {
        this.specifications = specifications;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getStock() {
        return stock;
    }

    public void setStock(Long stock) {
        this.stock = stock;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("add_extra", add_extra).append("default_image", default_image).append("failure_cause", failure_cause).append("has_crosssell", has_crosssell).append("has_upsell", has_upsell).append("id", id).append("media_info", media_info).append("name", name).append("sequence", sequence).append("specifications", specifications).append("status", status).append("stock", stock).append("type", type).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal records hash alike. Lists hash by
        // their contents in order.
        return new HashCodeBuilder().append(add_extra).append(type).append(specifications).append(has_upsell).append(sequence).append(has_crosssell).append(media_info).append(failure_cause).append(name).append(default_image).append(id).append(stock).append(status).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Anything that is not a DeliveryProductDetailData, null included, is unequal.
        if ((other instanceof DeliveryProductDetailData) == false) {
            return false;
        }
        DeliveryProductDetailData rhs = ((DeliveryProductDetailData) other);
        return new EqualsBuilder().append(add_extra, rhs.add_extra).append(type, rhs.type).append(specifications, rhs.specifications).append(has_upsell, rhs.has_upsell).append(sequence, rhs.sequence).append(has_crosssell, rhs.has_crosssell).append(media_info, rhs.media_info).append(failure_cause, rhs.failure_cause).append(name, rhs.name).append(default_image, rhs.default_image).append(id, rhs.id).append(stock, rhs.stock).append(status, rhs.status).isEquals();
    }

    /**
     * The order here is the contract with the Parcel constructor. Lists go through writeList and
     * everything else through writeValue, which tags each value with its type so a null Long comes
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(add_extra);
        dest.writeValue(default_image);
        dest.writeValue(failure_cause);
        dest.writeValue(has_crosssell);
        dest.writeValue(has_upsell);
        dest.writeValue(id);
        dest.writeValue(media_info);
        dest.writeValue(name);
        dest.writeValue(sequence);
        dest.writeList(specifications);
        dest.writeValue(status);
        dest.writeValue(stock);
        dest.writeValue(type);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
