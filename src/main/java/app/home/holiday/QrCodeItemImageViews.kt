/*
 * Holds the four image views that together draw one QR code item.
 */
package app.home.holiday

import android.widget.ImageView

data class QrCodeItemImageViews(
    val qrCodeImageView: ImageView,
    val qrCodeBackgroundView: ImageView,
    val qrCodeForegroundView: ImageView,
    val qrCodeExternalImage: ImageView
)
