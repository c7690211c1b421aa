/*
 * Describes an app version check result: the current version string, a force-upgrade flag, the
 * last version that forced an upgrade, and lines of what's-new text in two languages. Gson fills
 * it from JSON. As a Parcelable it writes the three scalars with writeValue and the two lists with
 * writeList, and the Parcel constructor reads them back in that same order. Both lists start as
 * empty ArrayLists, so the list getters return null only if a setter or Gson stored null.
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

public class SbuxApiAppAndroidVersionResponseBody implements Parcelable
{

    /**
     * Created here so the Parcel constructor has a list for readList to fill; field initialisers
     * run before the constructor body.
     */
    @SerializedName("whatsnewCN")

    @Valid
    @Expose
    private List<String> whatsnewCN = new ArrayList<String>();
    @SerializedName("whatsnewEN")

    @Valid
    @Expose
    private List<String> whatsnewEN = new ArrayList<String>();
    @SerializedName("version")

    @Expose
    private String version;
    /**
     * A Boolean wrapper that may be null when the key is absent, so check before using it as a
     * plain boolean.
     */
    @SerializedName("isForceUpgrade")

    @Expose
    private Boolean isForceUpgrade;
    @SerializedName("lastForceUpgradeVersion")

    @Expose
    private String lastForceUpgradeVersion;
    public final static Parcelable.Creator<SbuxApiAppAndroidVersionResponseBody> CREATOR = new Creator<SbuxApiAppAndroidVersionResponseBody>() {


        @SuppressWarnings({
            "unchecked"
        })
        public SbuxApiAppAndroidVersionResponseBody createFromParcel(Parcel in) {
            return new SbuxApiAppAndroidVersionResponseBody(in);
        }

        public SbuxApiAppAndroidVersionResponseBody[] newArray(int size) {
            return (new SbuxApiAppAndroidVersionResponseBody[size]);
        }

    }
    ;

    public SbuxApiAppAndroidVersionResponseBody() {
    }

    /**
     * Scalars are read first and the lists last, matching writeToParcel.
     */
    protected SbuxApiAppAndroidVersionResponseBody(Parcel in) {
        this.version = ((String) in.readValue((String.class.getClassLoader())));
        this.isForceUpgrade = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.lastForceUpgradeVersion = ((String) in.readValue((String.class.getClassLoader())));
        // readList adds elements into the existing list rather than replacing it, so after
        // unparceling the field is always the ArrayList created at declaration.
        in.readList(this.whatsnewCN, (String.class.getClassLoader()));
        in.readList(this.whatsnewEN, (String.class.getClassLoader()));
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Boolean getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public void setIsForceUpgrade(Boolean isForceUpgrade) {
        this.isForceUpgrade = isForceUpgrade;
    }

    public String getLastForceUpgradeVersion() {
        return lastForceUpgradeVersion;
    }

    public void setLastForceUpgradeVersion(String lastForceUpgradeVersion) {
        this.lastForceUpgradeVersion = lastForceUpgradeVersion;
    }

    public List<String> getWhatsnewCN() {
        return whatsnewCN;
    }

    public void setWhatsnewCN(List<String> whatsnewCN) {
        // Replaces the list reference. If null is set here and the object is parceled, the rebuilt
        // copy holds the empty pre-built list rather than null.
        this.whatsnewCN = whatsnewCN;
    }

    public List<String> getWhatsnewEN() {
        return whatsnewEN;
    }

    public void setWhatsnewEN(List<String> whatsnewEN) {
        this.whatsnewEN = whatsnewEN;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("version", version).append("isForceUpgrade", isForceUpgrade).append("lastForceUpgradeVersion", lastForceUpgradeVersion).append("whatsnewCN", whatsnewCN).append("whatsnewEN", whatsnewEN).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(isForceUpgrade).append(whatsnewEN).append(lastForceUpgradeVersion).append(whatsnewCN).append(version).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof SbuxApiAppAndroidVersionResponseBody) == false) {
            return false;
        }
        SbuxApiAppAndroidVersionResponseBody rhs = ((SbuxApiAppAndroidVersionResponseBody) other);
        // List equality is element by element and in order, so two bodies with the same lines in a
        // different order are not equal.
        return new EqualsBuilder().append(isForceUpgrade, rhs.isForceUpgrade).append(whatsnewEN, rhs.whatsnewEN).append(lastForceUpgradeVersion, rhs.lastForceUpgradeVersion).append(whatsnewCN, rhs.whatsnewCN).append(version, rhs.version).isEquals();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(version);
        dest.writeValue(isForceUpgrade);
        dest.writeValue(lastForceUpgradeVersion);
        // The lists go after the scalars, and the constructor relies on that position.
        dest.writeList(whatsnewCN);
        dest.writeList(whatsnewEN);
    }

    /**
     * 0, since no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
