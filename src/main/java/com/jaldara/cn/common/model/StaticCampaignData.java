/*
 * Holds a name, title and jtag string plus nested Origin, Tracking and Actions objects, as Gson
 * decodes them from JSON, and lets them travel between Android components as a Parcel.
 * writeToParcel and the protected Parcel constructor pass the six fields in one fixed order, and
 * both must keep it. The three nested objects go through writeValue, so they must be types Parcel
 * can write, such as Parcelable or Serializable. equals, hashCode and toString use the same six
 * fields.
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

public class StaticCampaignData implements Parcelable
{

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("origin")
    @Expose
    @Valid
    private Origin origin;
    @SerializedName("tracking")
    @Expose
    @Valid
    private Tracking tracking;
    @SerializedName("actions")
    @Expose
    @Valid
    private Actions actions;
    @SerializedName("jtag")
    @Expose
    private String jtag;
    /**
     * Android looks up this CREATOR field by name to rebuild instances; newArray only allocates an
     * empty array of the given size.
     */
    public static final Creator<StaticCampaignData> CREATOR = new Creator<StaticCampaignData>() {


        public StaticCampaignData createFromParcel(Parcel in) {
            return new StaticCampaignData(in);
        }

        public StaticCampaignData[] newArray(int size) {
            return (new StaticCampaignData[size]);
        }

    }
    ;

    /**
     * Reads in the same order writeToParcel writes. Origin, Tracking and Actions are read with
     * their own class loaders, which readValue needs to find a Parcelable or Serializable class. A
     * value written as a different type fails the cast here.
     */
    protected StaticCampaignData(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.origin = ((Origin) in.readValue((Origin.class.getClassLoader())));
        this.tracking = ((Tracking) in.readValue((Tracking.class.getClassLoader())));
        this.actions = ((Actions) in.readValue((Actions.class.getClassLoader())));
        this.jtag = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     * 
     */
    public StaticCampaignData() {
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The origin
     */
    public Origin getOrigin() {
        return origin;
    }

    /**
     * 
     * @param origin
     *     The origin
     */
    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    /**
     * 
     * @return
     *     The tracking
     */
    public Tracking getTracking() {
        return tracking;
    }

    /**
     * 
     * @param tracking
     *     The tracking
     */
    public void setTracking(Tracking tracking) {
        this.tracking = tracking;
    }

    /**
     * 
     * @return
     *     The actions
     */
    public Actions getActions() {
        return actions;
    }

    /**
     * 
     * @param actions
     *     The actions
     */
    public void setActions(Actions actions) {
        this.actions = actions;
    }

    /**
     * 
     * @return
     *     The jtag
     */
    public String getJtag() {
        return jtag;
    }

    /**
     * 
     * @param jtag
     *     The jtag
     */
    public void setJtag(String jtag) {
        this.jtag = jtag;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("name", name).append("title", title).append("origin", origin).append("tracking", tracking).append("actions", actions).append("jtag", jtag).toString();
    }

    @Override
    public int hashCode() {
        // Nested objects contribute their own hashCode. Unless Origin, Tracking and Actions define
        // equals and hashCode by value, two separately built copies hash and compare differently.
        return new HashCodeBuilder().append(jtag).append(origin).append(name).append(title).append(tracking).append(actions).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if ((other instanceof StaticCampaignData) == false) {
            return false;
        }
        StaticCampaignData rhs = ((StaticCampaignData) other);
        // Each pair compares with equals, and a null matches only another null.
        return new EqualsBuilder().append(jtag, rhs.jtag).append(origin, rhs.origin).append(name, rhs.name).append(title, rhs.title).append(tracking, rhs.tracking).append(actions, rhs.actions).isEquals();
    }

    public int describeContents() {
        return  0;
    }

    /**
     * The order is the wire format shared with the Parcel constructor; changing one side alone
     * makes every later read pick up the wrong value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(title);
        dest.writeValue(origin);
        dest.writeValue(tracking);
        dest.writeValue(actions);
        dest.writeValue(jtag);
    }

}
