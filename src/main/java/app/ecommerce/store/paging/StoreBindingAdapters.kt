/*
 * Fills the views of a store detail screen with distance text, visibility that depends on an image
 * URL, the cover picture, and the visibility of a nearby button. The distance and nearby functions
 * read the current location from MainApplication's locationTracker each time they run, so their
 * result changes as that location changes. A null detail leaves the target view as it was.
 */
package app.ecommerce.store.paging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import app.blur.setViewVisible
import app.core.MainApplication
import app.ecommerce.util.loadImage
import app.pay.view.ViewVisibilityUtils
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceStoreDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Writes the not-available text when there is no location. When there is a location but detail is
 * null, the text stays unchanged. Missing store coordinates count as 0.0.
 */
fun setDistanceText(textView: TextView, detail: ECommerceStoreDetail?) {
    MainApplication.getInstance().locationTracker.location?.let { startLocation ->
        val start = LatLng(startLocation.latitude, startLocation.longitude)
        detail?.let {
            textView.text = detail.getDistanceTextByCalculation(
                textView.context,
                start,
                LatLng(it.latitude ?: 0.0, it.longitude ?: 0.0)
            )
        }

    } ?: run {
        textView.text = textView.context.getString(R.string.not_available)
    }
}

/**
 * First sets visibility from whether the URL is empty. Glide then loads the URL only to learn
 * whether the load fails, and a failure hides the view.
 */
fun setGoneUnless(view: View, url: String?) {
    if(TextUtils.isEmpty(url)) {
        ViewVisibilityUtils.setViewVisible(view,false)
    }else {
        ViewVisibilityUtils.setViewVisible(view,true)
    }
    val imageLoadingListener = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            Log.d("storeGoneUnless", "onLoadCleared")
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.setViewVisible(false)
        }

        // The bitmap is not used, so a successful load leaves the view visible.
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            Log.d("storeGoneUnless", "onResourceReady")
        }
    }
    if (url != null) {
        // The request is scoped to a new ImageView built from the view's context, not to the view
        // itself.
        Glide.with(ImageView(view.context)).asBitmap().load(url).into(imageLoadingListener)
    }
}

fun loadStorePicture(imageView: AppCompatImageView, detail: ECommerceStoreDetail?) {
    detail?.let {
        // Nothing happens when storePicture is null.
        it.storePicture ?.let{ imageView.loadImage(it,R.drawable.placeholder_store_cover,null) }
    }
}

fun updateNearbyButton(button: AppCompatImageButton, detail: ECommerceStoreDetail?) {
    detail?.let {
        val storeLatitude = it.latitude ?: 0.0
        val storeLlongitude = it.longitude ?: 0.0
        val latLng2 = MainApplication.getInstance().locationTracker.location
        val storeStart = LatLng(storeLatitude, storeLlongitude)
        val start = MainApplication.getInstance().locationTracker.location
        // When there is no location this point is (0, 0). The button still ends up hidden, because
        // the check below also requires a location.
        val start2 = LatLng(latLng2?.latitude ?: 0.0, start?.longitude ?: 0.0)
        // Straight-line distance in metres.
        val distance = AMapUtils.calculateLineDistance(storeStart,start2)
        // shown only for a known location within 500 m of the store
        val near = distance <= 500.0
        if(MainApplication.getInstance().hasSessionToken() && MainApplication.getInstance().locationTracker.location != null && near) {
            button.visibility = View.VISIBLE
        }else {
            button.visibility = View.GONE
        }
    }
}
