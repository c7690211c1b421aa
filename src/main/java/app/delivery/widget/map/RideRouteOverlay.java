/*
 * Draws a cycling route from a RidePath onto an AMap as one polyline plus a marker per step. The
 * constructor stores the path and converts the start and end points to map coordinates.
 * drawRideRoute then resets the line style, adds start, each step's points and end, adds the
 * markers and hands the line to the base class.
 */
package app.delivery.widget.map;

import android.content.Context;

import app.map.coordinate.LatLngConverter;
import app.map.overlay.BaseRouteMap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.jaldara.cn.mod.R;

import java.util.List;

/**
 * 用于显示骑行路径
 */
public class RideRouteOverlay extends BaseRouteMap {

	/**
	 * Loaded once on first initPolylineStyle call and reused by every step marker on later
	 * redraws.
	 */
	public BitmapDescriptor rideIconDescriptor = null;
	/**
	 * Null until initPolylineStyle runs, so addPolylinePoints must not be called before it.
	 */
	public PolylineOptions polylineOptions;
	public RidePath     ridePath;
	
	public RideRouteOverlay(Context mContext, AMap amap, RidePath ridePath,
			LatLonPoint start, LatLonPoint end) {
		super(mContext);
		this.aMap = amap;
        this.ridePath = ridePath;	
        // Service LatLonPoint values are converted to map LatLng, since the map's drawing methods
        // take LatLng.
        startLatLng = LatLngConverter.toLatLng(start);
        endLatLng   = LatLngConverter.toLatLng(end);
	}
	
    /**
     * Adds a marker showing the step's direction and road.
     */
    public final void addStepMarker(RideStep step,LatLng position) {
        // Visibility follows the inherited showTraffic flag, and the marker is centred on the
        // step's first point.
        addMarker((new MarkerOptions())
                .position(position)
                .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                .snippet(step.getInstruction()).visible(showTraffic)
                .anchor(0.5f, 0.5f)
                .icon(rideIconDescriptor));
    }

    public final void addPolylinePoints(RideStep step) {
        List<LatLng> latlng = LatLngConverter.toLatLngList(step.getPolyline());
        polylineOptions.addAll(latlng);
    }
    
	/**
     * 绘制路线到地图上
     */
	public void drawRideRoute() {
		// Replaces polylineOptions, so a repeated draw starts a new line instead of appending to
		// old points.
		initPolylineStyle();
		try {
		    List<RideStep> stepsList = ridePath.getSteps();
			polylineOptions.add(startLatLng);

			for (int i = 0; i < stepsList.size(); i++) {
			    RideStep step = stepsList.get(i);
			    // A step with an empty polyline throws IndexOutOfBoundsException here; the catch
			    // below stops drawing.
			    LatLng position = LatLngConverter.toLatLng(
			            step.getPolyline().get(0));
			    addStepMarker(step, position);
			    addPolylinePoints(step);
			}
			// Example: two steps of three and two points give 1+3+2+1 = 7 line points and two step
			// markers.
			polylineOptions.add(endLatLng);
			addStartEndMarkers();
			addPolylineToMap();
		} catch (Throwable e) {
			// Errors are only printed and not rethrown; markers already added are not removed
			// here.
			e.printStackTrace();
		}

	}
	
    public final void initPolylineStyle() {
        if (rideIconDescriptor == null) {
            rideIconDescriptor = BitmapDescriptorFactory
                    .fromResource(R.drawable.amap_ride);
        }
        polylineOptions = null;

        polylineOptions = new PolylineOptions();
        polylineOptions.color(getRouteColor());
        // The line width comes from getDefaultZoom().
        polylineOptions.width(getDefaultZoom());
    }	
	
    public final void addPolylineToMap() {
        addPolyline(polylineOptions);
    }    

	@Override
	public BitmapDescriptor getStartIcon() {
		return null;
	}

	@Override
	public BitmapDescriptor getEndIcon() {
		return null;
	}
}
