/*
 * Extension helpers that load delivery product images and AMap static map snapshots into Android
 * image views through Picasso. The product loaders choose a placeholder drawable by product type
 * or by blank input, apply a shared shape transformation from PicassoUtil, and lay a
 * half-transparent white filter over items that are not available now. The map loaders check that
 * their points are non-null, shrink the pixel size with updateSize, and build a static map request
 * URL. The two-point variants also use calculateZoomLevel and the bounds center() to frame both
 * markers. Every URL is logged before Picasso fetches it with fit() into the view.
 */
package com.jaldara.cn.core.extension

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.annotation.DrawableRes
import android.text.TextUtils
import android.widget.ImageView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.StoreModel
import com.jaldara.cn.common.util.isProductBeverage
import com.jaldara.cn.core.util.GifUtil
import com.jaldara.cn.core.util.PicassoUtil
import jp.wasabeef.picasso.transformations.ColorFilterTransformation

/**
 * Midpoint between the south-west and north-east corners of the bounds.
 */
fun LatLngBounds.center(): LatLng{
    // The result latitude is the south-west latitude plus half the span to the north-east
    // latitude; for example 30.0 and 31.0 give 30.5.
    val west = southwest.latitude
    val north = northeast.latitude
    val newNorth = west + (north - west) / 2
    // The result longitude is averaged from the two corners in the same way, so 120.0 and 121.0
    // give 120.5.
    val east = southwest.longitude
    val south = northeast.longitude
    val newSouth = east + (south - east) / 2
    return LatLng(newNorth, newSouth)
}

/**
 * Maps the distance in meters between two points to a static map zoom level (2 - 17).
 */
fun calculateZoomLevel(a: LatLng, b: LatLng):Int{
    // The straight-line distance in meters is cut to an Int before the checks, and each bound is
    // inclusive. For example, 750 m fails the 500 check, passes the 1000 check and gives zoom 13.
    // Identical points give 0 m and zoom 17, and anything beyond 1,000,000 m drops to 2. A larger
    // distance always gives an equal or lower zoom, which keeps both points in frame.
    val distanceInt = AMapUtils.calculateLineDistance(a, b).toInt()

    if(distanceInt <= 50){
        return 17
    }else if (distanceInt <= 100){
        return 16
    }else if (distanceInt <= 200){
        return 15
    }else if (distanceInt <= 500){
        return 14
    }else if (distanceInt<= 1000){
        return 13
    }
    else if (distanceInt<= 2000){
        return 12
    }
    else if (distanceInt<= 5000){
        return 11
    }
    else if (distanceInt<= 10000){
        return 10
    }
    else if (distanceInt<= 20000){
        return 9
    }
    else if (distanceInt<= 30000){
        return 8
    }
    else if (distanceInt<= 50000){
        return 7
    }
    else if (distanceInt<= 100000){
        return 6
    }
    else if (distanceInt<= 200000){
        return 5
    }
    else if (distanceInt<= 500000){
        return 4
    }
    else if (distanceInt<= 1000000){
        return 3
    }
    return 2
}


/**
 * A null or blank URL loads the beverage thumb drawable instead of a remote image, and both
 * branches share productHeaderImageTransformation. fit() resizes to the view's measured bounds, so
 * Picasso waits until the view has been laid out.
 */
fun Picasso.loadDeliveryProductHeaderImage(url: String?, view: ImageView) {
    if (url.isNullOrBlank()) {
        load(R.drawable.illus_delivery_beverage_thumb_placeholder)
                .fit()
                .transform(PicassoUtil.productHeaderImageTransformation)
                .into(view)
    } else {
        load(url)
                .fit()
                .transform(PicassoUtil.productHeaderImageTransformation)
                .into(view)
    }
}

/**
 * Both branches build a RequestCreator first so the unavailable filter can be added afterwards.
 * transform() adds to the same creator, so its return value is not reassigned, and the filter runs
 * after the menu transformation because Picasso applies transformations in the order they were
 * added.
 */
fun Picasso.loadDeliveryMenuFoodImage(url: String?, view: RoundedImageView, availableNow: Boolean = true) {
    if (url.isNullOrBlank()) {
        val requestCreator = load(R.drawable.illus_delivery_food_thumb_placeholder)
                .fit()
                .transform(PicassoUtil.menuImageTransformation)
        if (!availableNow){
            // argb(128,255,255,255) is white at about half opacity, so the image shows through and
            // looks faded.
            requestCreator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        requestCreator.into(view)
    } else {
        // With a URL, the food placeholder is shown until the download finishes.
        val creator = load(url)
                .fit()
                .placeholder(R.drawable.illus_delivery_food_thumb_placeholder)
                .transform(PicassoUtil.menuImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    }
}

/**
 * This matches the food loader, except that the fallback and in-progress drawable come from
 * getThumbPlaceHolder, which picks the beverage or food thumb by type.
 */
fun Picasso.loadDeliveryMenuBeverageImage(url: String?, type: Int, view: RoundedImageView, availableNow: Boolean = true) {
    if (url.isNullOrBlank()) {
        val creator = load(getThumbPlaceHolder(type))
                .fit()
                .transform(PicassoUtil.menuImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    } else {
        val creator = load(url)
                .fit()
                .placeholder(getThumbPlaceHolder(type))
                .transform(PicassoUtil.menuImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    }
}

/**
 * This matches the beverage menu loader, with featuredImageTransformation in place of the menu
 * transformation.
 */
fun Picasso.loadDeliveryFeaturedImage(url: String?, type: Int, view: RoundedImageView, availableNow: Boolean = true) {
    if (url.isNullOrBlank()) {
        val creator = load(getThumbPlaceHolder(type))
                .fit()
                .transform(PicassoUtil.featuredImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    } else {
        val creator = load(url)
                .fit()
                .placeholder(getThumbPlaceHolder(type))
                .transform(PicassoUtil.featuredImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    }
}

/**
 * This matches the featured loader, with featuredSmallImageTransformation.
 */
fun Picasso.loadDeliveryFeaturedSmallImage(url: String?, type: Int, view: RoundedImageView, availableNow: Boolean = true) {
    if (url.isNullOrBlank()) {
        val creator = load(getThumbPlaceHolder(type))
                .fit()
                .transform(PicassoUtil.featuredSmallImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    } else {
        val creator = load(url)
                .fit()
                .placeholder(getThumbPlaceHolder(type))
                .transform(PicassoUtil.featuredSmallImageTransformation)
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(view)
    }
}

/**
 * TextUtils.isEmpty only treats a zero-length string as missing, so a string of spaces goes to
 * load(defaultImage). This differs from the isNullOrBlank checks above. No shape transformation is
 * applied here.
 */
fun Picasso.loadDeliveryDefaultImage(defaultImage:String,type:Int,imageView: ImageView){
    if (TextUtils.isEmpty(defaultImage)) {
        load(getThumbPlaceHolder(type))
                .fit()
                .into(imageView)
    } else {
        load(defaultImage)
                .placeholder(getThumbPlaceHolder(type))
                .fit()
                .into(imageView)
    }
}

/**
 * This overload adds the unavailable filter through availableNow. No other transformation is
 * applied, so the filter is the only one used.
 */
fun Picasso.loadDeliveryDefaultImage(defaultImage:String,type:Int,imageView: ImageView,availableNow:Boolean=true){
    if (TextUtils.isEmpty(defaultImage)) {
        val creator =load(getThumbPlaceHolder(type))
                .fit()
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(imageView)
    } else {
        val creator =load(defaultImage)
                .placeholder(getThumbPlaceHolder(type))
                .fit()
        if (!availableNow){
            creator.transform(ColorFilterTransformation(Color.argb(128,255,255,255)))
        }
        creator.into(imageView)
    }
}

/**
 * An empty string loads the thumb placeholder itself. With a URL, the banner placeholder is shown
 * during the download.
 */
fun Picasso.loadDeliveryBanner(defaultImage:String,type:Int,imageView: ImageView){
    if (TextUtils.isEmpty(defaultImage)) {
        load(getThumbPlaceHolder(type))
                .fit()
                .into(imageView)
    } else {
        load(defaultImage)
                .placeholder(getBannerPlaceHolder(type))
                .fit()
                .into(imageView)
    }
}

/**
 * The result is a drawable resource id, and isProductBeverage(type) decides between the beverage
 * and food thumb.
 */
private fun getThumbPlaceHolder(type:Int):Int{
    return if (isProductBeverage(type)) R.drawable.illus_delivery_beverage_thumb_placeholder else R.drawable.illus_delivery_food_thumb_placeholder
}

/**
 * This makes the same type split as getThumbPlaceHolder, but for the banner-sized drawables.
 */
private fun getBannerPlaceHolder(type:Int):Int{
    return if (isProductBeverage(type))  R.drawable.illus_delivery_beverage_banner_placeholder else R.drawable.illus_delivery_food_banner_placeholder
}

/**
 * A null location leaves the view untouched, so it keeps whatever it showed before. The location
 * and marker coordinates are written longitude first, then latitude. The zoom defaults to 15 and
 * the size is already capped by updateSize.
 */
fun Picasso.loadDeliveryMapWithConsignee(consigneeLatLng: LatLng?, width: Int, height: Int, view: ImageView, zoom: Int = 15, isChinese: Boolean = true) {
    if (consigneeLatLng != null) {
        val size = updateSize(width, height)
        var url = "http://restapi.amap.com/v3/staticmap?location=${consigneeLatLng.longitude},${consigneeLatLng.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_delivery_consignee@2x.png,0:${consigneeLatLng.longitude},${consigneeLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        // Maps for non-Chinese users get English labels by appending language=en to the query.
        if (!isChinese) {
            url = url + "&language=en"
        }
        // The full request URL, query included, is written to the log before the load.
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}

/**
 * This follows the same steps as the consignee map, with the store marker icon in place of the
 * consignee one.
 */
fun Picasso.loadDeliveryMapWithStore(storeLatLng: LatLng?, width: Int, height: Int, view: ImageView, zoom: Int = 15, isChinese: Boolean = true) {
    if (storeLatLng != null) {
        val size = updateSize(width, height)
        var url = "http://restapi.amap.com/v3/staticmap?location=${storeLatLng.longitude},${storeLatLng.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_delivery_store@2x.png,0:${storeLatLng.longitude},${storeLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        if (!isChinese) {
            url = url + "&language=en"
        }
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}

/**
 * This follows the same steps as the consignee map, with the rider marker icon.
 */
fun Picasso.loadDeliveryMapWithRider(riderLatLng: LatLng?, width: Int, height: Int, view: ImageView, zoom: Int = 15, isChinese: Boolean = true) {
    if (riderLatLng != null) {
        val size = updateSize(width, height)
        var url = "http://restapi.amap.com/v3/staticmap?location=${riderLatLng.longitude},${riderLatLng.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_rider_new@2x.png,0:${riderLatLng.longitude},${riderLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        if (!isChinese) {
            url = url + "&language=en"
        }
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}

/**
 * Both points must be non-null, or nothing loads. The zoom comes from the distance between them,
 * for example 400 m gives 14. The map centers on the middle of their bounds, so neither marker has
 * to sit at the center.
 */
fun Picasso.loadDeliveryMapWithConsigneeAndStore(consigneeLatLng: LatLng?, storeLatLng: LatLng?, width: Int, height: Int, view: ImageView, isChinese: Boolean = true) {
    if (consigneeLatLng != null && storeLatLng != null) {
        val size = updateSize(width, height)
        val zoom = calculateZoomLevel(consigneeLatLng, storeLatLng)
        val center = LatLngBounds.builder()
                .include(consigneeLatLng)
                .include(storeLatLng)
                .build()
                .center()
        // The two marker definitions in the markers parameter are separated by "|".
        var url = "http://restapi.amap.com/v3/staticmap?location=${center.longitude},${center.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_delivery_store@2x.png,0:${storeLatLng.longitude},${storeLatLng.latitude}" +
                "|-1,https://assets.example/map/icons/ic_delivery_consignee@2x.png,0:${consigneeLatLng.longitude},${consigneeLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        if (!isChinese) {
            url = url + "&language=en"
        }
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}

/**
 * This frames the consignee and the rider in the same way as the consignee-and-store map.
 */
fun Picasso.loadDeliveryMapWithConsigneeAndRider(consigneeLatLng: LatLng?, riderLatLng: LatLng?, width: Int, height: Int, view: ImageView, isChinese: Boolean = true) {
    if (consigneeLatLng != null && riderLatLng != null) {
        val size = updateSize(width, height)
        val zoom = calculateZoomLevel(consigneeLatLng, riderLatLng)
        val center = LatLngBounds.builder()
                .include(consigneeLatLng)
                .include(riderLatLng)
                .build()
                .center()
        var url = "http://restapi.amap.com/v3/staticmap?location=${center.longitude},${center.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_rider_new@2x.png,0:${riderLatLng.longitude},${riderLatLng.latitude}" +
                "|-1,https://assets.example/map/icons/ic_delivery_consignee@2x.png,0:${consigneeLatLng.longitude},${consigneeLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        if (!isChinese) {
            url = url + "&language=en"
        }
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}

/**
 * This frames the rider and the store in the same way, and the store marker is listed first.
 */
fun Picasso.loadDeliveryMapWithRiderAndStore(riderLatLng: LatLng?, storeLatLng: LatLng?, width: Int, height: Int, view: ImageView, isChinese: Boolean = true) {
    if (riderLatLng != null && storeLatLng != null) {
        val size = updateSize(width, height)
        val zoom = calculateZoomLevel(riderLatLng, storeLatLng)
        val center = LatLngBounds.builder()
                .include(riderLatLng)
                .include(storeLatLng)
                .build()
                .center()
        var url = "http://restapi.amap.com/v3/staticmap?location=${center.longitude},${center.latitude}" +
                "&zoom=$zoom&size=${size.first}*${size.second}" +
                "&markers=-1,https://assets.example/map/icons/ic_delivery_store@2x.png,0:${storeLatLng.longitude},${storeLatLng.latitude}" +
                "|-1,https://assets.example/map/icons/ic_rider_new@2x.png,0:${riderLatLng.longitude},${riderLatLng.latitude}" +
                "&key=AMAP_DELIVERY_MAP_KEY"
        if (!isChinese) {
            url = url + "&language=en"
        }
        LoggingProvider.sd(this, "url $url")
        this.load(url)
                .fit()
                .into(view)
    }
}


/**
 * The store has no null check and the zoom defaults to 17. store.latlng() is called for each of
 * the four coordinates.
 */
fun Picasso.loadStaticHomeStoreMap(store: StoreModel, width: Int, height: Int, view: ImageView, zoom: Int = 17, isChinese: Boolean = true) {
    val size = updateSize(width, height)
    // The roastery store gets its own marker icon
    val smallMarker = if (store.id == "1020179"){
        "https://assets.example/map/icons/ic_roastery@3x.png"
    }else{
        "https://assets.example/map/icons/ic_map_open_store@3x.png"
    }

    var url = "http://restapi.amap.com/v3/staticmap?location=${store.latlng().longitude},${store.latlng().latitude}" +
            "&zoom=$zoom&size=${size.first}*${size.second}" +
            "&markers=-1,$smallMarker,0:${store.latlng().longitude},${store.latlng().latitude}" +
            "&key=AMAP_STORE_MAP_KEY"
    if (!isChinese) {
        url = url + "&language=en"
    }
    LoggingProvider.sd(this, "url $url")
    this.load(url)
            .fit()
            .into(view)
}

/**
 * The scale starts at 1 and only shrinks. When both sides exceed 1024, the smaller factor wins, so
 * the aspect ratio is kept. For example, 2048x512 scales by 0.5 to 1024x256, and 2048x4096 scales
 * by 0.25 to 512x1024. Sizes of 1024 or below pass through unchanged.
 */
private fun updateSize(width:Int,height:Int):Pair<Int,Int>{

    var scale=1f

    // find ScaleFactor so that neither side exceeds 1024
    if (width>1024) {
        scale = Math.min(scale, 1024f / width)
    }
    if (height>1024){
        scale = Math.min(scale,1024f/height)
    }

    // toInt() truncates toward zero, so a scaled side never rounds up past the cap.
    return Pair((width*scale).toInt(), (height * scale).toInt())
}


/**
 * The suppression silences the lint check about the GIF subscription, which is not kept or
 * disposed here.
 */
@SuppressLint("RxLeakedSubscription")
fun Picasso.loadImage(url : String, imageView: ImageView, @DrawableRes placeHolder : Int){
   // The ".gif" match is case-sensitive. GIFs skip Picasso and the placeholder, and the decoded
   // drawable is set when GifUtil emits. The error callback is empty, so a failed GIF load leaves
   // the view as it was.
   if(url.endsWith(".gif")) GifUtil.loadGif(url).subscribe({imageView.setImageDrawable(it)}, {})
    else  this.load(url).placeholder(placeHolder).into(imageView)
}
