/*
 * Wraps the list of inbox entries found under the JSON key InboxList for Gson and makes the whole
 * list Parcelable, leaving each element's parcelling to InboxList.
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

public class InboxMessagesResponseBody implements Parcelable
{

    @SerializedName("InboxList")
    @Expose
    @Valid
    private List<InboxList> inboxList = new ArrayList<InboxList>();
    public final static Creator<InboxMessagesResponseBody> CREATOR = new Creator<InboxMessagesResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public InboxMessagesResponseBody createFromParcel(Parcel in) {
            return new InboxMessagesResponseBody(in);
        }

        public InboxMessagesResponseBody[] newArray(int size) {
            return (new InboxMessagesResponseBody[size]);
        }

    }
    ;

    public InboxMessagesResponseBody() {
    }

    protected InboxMessagesResponseBody(Parcel in) {
        // readList appends into the list created by the field initializer, which runs before this
        // body; without that initializer this call would receive null and fail. Each element is
        // rebuilt through InboxList's CREATOR using InboxList's class loader.
        in.readList(this.inboxList, (InboxList.class.getClassLoader()));
    }

    public List<InboxList> getInboxList() {
        return inboxList;
    }

    public void setInboxList(List<InboxList> inboxList) {
        this.inboxList = inboxList;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("inboxList", inboxList).toString();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(inboxList).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof InboxMessagesResponseBody) == false) {
            return false;
        }
        InboxMessagesResponseBody rhs = ((InboxMessagesResponseBody) other);
        // Compares the lists with List.equals, so both element order and each InboxList's
        // field-by-field equals matter.
        return new EqualsBuilder().append(inboxList, rhs.inboxList).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(inboxList);
    }

    public int describeContents() {
        return  0;
    }

}
