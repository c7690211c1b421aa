/*
 * Shows each voucher seat as one pager page, with either a QR code or a status image. setData
 * replaces the list and notifies the pager. Because getItemPosition always returns POSITION_NONE,
 * every page is then rebuilt through instantiateItem. instantiateItem picks the image and
 * clickability via createUiState. Statuses other than unknown, applied and cancelled go to
 * buildQrCodeState. It renders the voucher code through the account service and falls back to the
 * clickable invalid image when no bitmap results.
 */
package app.home.room.order.detail

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import app.core.MainApplication
import app.home.HomeModule
import app.home.databinding.VoucherCodeItemBinding
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.VoucherSeat
import com.jaldara.cn.home.room.data.models.VoucherStatus

class VoucherPagerAdapter(
    private val onItemClickListener: () -> Unit
) : PagerAdapter() {
    /**
     * Owned by the adapter and changed only by setData, so the pager is notified of every change.
     */
    private val vouchers = mutableListOf<VoucherSeat>()
    private val app by lazy {
        MainApplication.instance
    }

    override fun getCount(): Int {
        return vouchers.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = VoucherCodeItemBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false,
        )

        vouchers.getOrNull(position)?.let { voucher ->
            val uiState = createUiState(voucher)
            binding.voucherImage.setImageDrawable(uiState.drawable)
            // Only the invalid-image states are enabled, so the click listener set below fires
            // only for them; redeemed, cancelled and rendered QR pages stay disabled.
            binding.root.isEnabled = uiState.clickable
            binding.root.onNoDoubleClick {
                onItemClickListener.invoke()
            }
            container.addView(binding.root)
        }
        return binding.root
    }

    /**
     * Status is compared against each enum's status value, so any unlisted value, including null,
     * is treated as renderable.
     */
    private fun createUiState(voucher: VoucherSeat): VoucherUIState {
        return when (voucher.status) {
            VoucherStatus.UNKNOWN.status -> VoucherUIState(
                resolveDrawable(R.drawable.room_qrcode_invalid, R.drawable.room_qrcode_invalid_en),
                true,
            )
            VoucherStatus.APPLIED.status -> VoucherUIState(
                resolveDrawable(R.drawable.room_redeem, R.drawable.room_redeem_en),
                false,
            )
            VoucherStatus.CANCELLED.status -> VoucherUIState(
                resolveDrawable(R.drawable.room_cancel, R.drawable.room_cancel_en),
                false,
            )
            else -> buildQrCodeState(voucher)
        }
    }

    private fun buildQrCodeState(voucher: VoucherSeat): VoucherUIState {
        // A null or empty code, a missing account service or a null bitmap all fall through to the
        // invalid image below.
        voucher.voucherCode?.takeIf { it.isNotEmpty() }?.let { code ->
            val dp148 = DimensionUtils.dp(148)
            HomeModule.instance.accountService?.generateQrCodeBitmap(
                text = code,
                width = dp148,
                height = dp148,
            )?.let { bitmap ->
                return VoucherUIState(BitmapDrawable(app.resources, bitmap), false)
            }
        }
        return VoucherUIState(
            resolveDrawable(R.drawable.room_qrcode_invalid, R.drawable.room_qrcode_invalid_en),
            true,
        )
    }

    /**
     * Returns localDrawable when isLocaleEnabled is true, otherwise enDrawable; for example,
     * room_redeem versus room_redeem_en.
     */
    private fun resolveDrawable(localDrawable: Int, enDrawable: Int): Drawable? {
        return ContextCompat.getDrawable(
            app,
            if (app.isLocaleEnabled()) localDrawable else enDrawable,
        )
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the root view returned by instantiateItem, which is why isViewFromObject
        // compares by identity.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setData(list: List<VoucherSeat>) {
        vouchers.clear()
        vouchers.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Pairs the image with whether the page accepts clicks.
     */
    data class VoucherUIState(
        val drawable: Drawable?,
        val clickable: Boolean
    )
}
