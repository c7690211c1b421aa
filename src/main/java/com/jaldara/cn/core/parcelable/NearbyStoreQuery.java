/*
 * Holds a latitude, longitude and radius for a store lookup, tagged with an int id, and carries
 * them across a Parcel. Each query built in code takes the next value of a process-wide counter as
 * its id, while one rebuilt from a Parcel keeps the id that was written into it.
 */
package com.jaldara.cn.core.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class NearbyStoreQuery implements Parcelable {

    /**
     * Last id handed out; it starts at 0, so the first query built in a process gets id 1.
     */
    private static int ID;

    private static int nextId() {
        ID = ID + 1;
        return ID;
    }

    public final double lat;
    public final double lng;
    public final double radius;
    public final int id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in the same order the Parcel constructor reads them back; changing one side
        // alone shifts every later field.
        out.writeDouble(lat);
        out.writeDouble(lng);
        out.writeDouble(radius);
        out.writeInt(id);
    }

    public static final Creator<NearbyStoreQuery> CREATOR = new Creator<NearbyStoreQuery>() {
        @Override
        public NearbyStoreQuery createFromParcel(Parcel in) {
            return new NearbyStoreQuery(in);
        }

        @Override
        public NearbyStoreQuery[] newArray(int size) {
            return new NearbyStoreQuery[size];
        }
    };

    private NearbyStoreQuery(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
        radius = in.readDouble();
        id = in.readInt();
    }

    public NearbyStoreQuery(LatLng ll) {
        this(ll.latitude, ll.longitude);
    }

    public NearbyStoreQuery(double lat, double lng) {
        this(lat, lng, -1);
    }

    public NearbyStoreQuery(double lat, double lng, double radius) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        id = nextId();
    }
}
