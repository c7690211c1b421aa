/*
 * Describes a nearby-store search by latitude, longitude, radius and an id, and travels between
 * components as a Parcelable. A query built from coordinates takes a fresh id from a static
 * counter. A query rebuilt from a Parcel keeps the id it was written with, so a copy can be
 * matched to its original.
 */
package com.jaldara.cn.core.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

public class NearbyStoreQuery implements Parcelable {
    /**
     * Ids start at 1, because nextId pre-increments from 0.
     */
    private static int ID = 0;

    public final double lat;
    public final double lng;
    public final double radius;
    public final int id;

    private static int nextId() {
        return ++ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeDouble(radius);
        dest.writeInt(id);
    }

    public static final Parcelable.Creator<NearbyStoreQuery> CREATOR
            = new Parcelable.Creator<NearbyStoreQuery>() {
        public NearbyStoreQuery createFromParcel(Parcel in) {
            return new NearbyStoreQuery(in);
        }

        public NearbyStoreQuery[] newArray(int size) {
            return new NearbyStoreQuery[size];
        }
    };

    private NearbyStoreQuery(Parcel in) {
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.radius = in.readDouble();
        this.id = in.readInt();
    }

    NearbyStoreQuery(LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    NearbyStoreQuery(double lat, double lng) {
        // A radius of -1 is passed when none is given.
        this(lat, lng, -1);
    }

    NearbyStoreQuery(double lat, double lng, double radius) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.id = nextId();
    }

}
