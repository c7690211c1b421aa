/*
 * Holds one page of a store listing response: the stores list and a paging object, both filled by
 * Gson from the "stores" and "paging" keys. The class implements Parcelable so a page can be
 * passed between Android components. writeToParcel writes paging first and stores second, and the
 * Parcel constructor reads them in that same order, regardless of the order in which the fields
 * are declared. equals and hashCode use both fields.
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

public class OpenApiStoresResponseBody implements Parcelable {

    /**
     * Initialized so an absent "stores" key gives an empty list, and so readList in the Parcel
     * constructor has an instance to fill.
     */
    @Expose
    @SerializedName("stores")
    @Valid
    private List<Store> stores = new ArrayList<Store>();
    @Expose
    @SerializedName("paging")
    @Valid
    private Paging paging;
    /**
     * Android locates this static field to rebuild the class; newArray only allocates the array.
     */
    public final static Parcelable.Creator<OpenApiStoresResponseBody> CREATOR = new Creator<OpenApiStoresResponseBody>() {


        public OpenApiStoresResponseBody createFromParcel(Parcel in) {
            return new OpenApiStoresResponseBody(in);
        }

        public OpenApiStoresResponseBody[] newArray(int size) {
            return (new OpenApiStoresResponseBody[size]);
        }

    }
    ;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OpenApiStoresResponseBody() {
    }

    /**
     * paging is read before stores because writeToParcel writes it first; the declaration order
     * does not matter, only matching the writer.
     */
    protected OpenApiStoresResponseBody(Parcel in) {
        this.paging = ((Paging) in.readValue((Paging.class.getClassLoader())));
        // Appends the parceled stores into the list made by the field initializer, using the Store
        // class loader to resolve each element.
        in.readList(this.stores, (Store.class .getClassLoader()));
    }

    /**
     * 
     * @return
     *     The paging
     */
    public Paging getPaging() {
        return paging;
    }

    /**
     * 
     * @param paging
     *     The paging
     */
    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    /**
     * 
     * @return
     *     The stores
     */
    public List<Store> getStores() {
        return stores;
    }

    /**
     * 
     * @param stores
     *     The stores
     */
    public void setStores(List<Store> stores) {
        this.stores = stores;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("paging", paging).append("stores", stores).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal pages hash alike.
        return new HashCodeBuilder().append(paging).append(stores).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof OpenApiStoresResponseBody) == false) {
            return false;
        }
        OpenApiStoresResponseBody rhs = ((OpenApiStoresResponseBody) other);
        return new EqualsBuilder().append(paging, rhs.paging).append(stores, rhs.stores).isEquals();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout, and the constructor depends on it.
        dest.writeValue(paging);
        dest.writeList(stores);
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
