/*
 * Draws the address icon drawable into a bitmap and wraps it as a map marker descriptor. Each
 * invoke builds a new bitmap from the map view's context.
 */
package delivery.receipt.map

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.jaldara.cn.delivery.receipt.view.DeliveryReceiptMapView
import com.jaldara.cn.mod.R
import app.util2.intOrZero

class AddressMarkerProvider(private val mapView: DeliveryReceiptMapView) : () -> BitmapDescriptor {
    override fun invoke(): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(mapView.context, R.drawable.drarovan_icon_address)
        // The bitmap takes the drawable's intrinsic size. setBounds then fills that canvas, so the
        // icon is drawn at its natural size.
        val bitmap = Bitmap.createBitmap(vectorDrawable?.intrinsicWidth.intOrZero(), vectorDrawable?.intrinsicHeight.intOrZero(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable?.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable?.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
