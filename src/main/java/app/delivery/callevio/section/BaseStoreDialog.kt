/*
 * Shows a non-cancelable dialog with a static map of one store's position, its name, reserve icon
 * and tags, plus two buttons, and sends tracking events for its display and button clicks.
 * onCreate inflates the layout into binding and sizes the window, then bindContent sets up the map
 * and buttons. Members that read binding, dismiss included, depend on onCreate having assigned it.
 * Each button click is tracked through buryPointOfClickButton before its callback runs and the
 * dialog closes.
 */
package app.delivery.callevio.section

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.delivery.binding2.DeliveryStoreItemBinding
import app.delivery.store.StoreTierResolver
import app.core.MainApplication
import app.drarovan.ext.setOnSingleClickListener
import app.drarovan.ext.dpToPxInt
import app.util3.DimensionUtils
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.mod.R
import app.common.request.MapCameraHelper
import app.util3.LanguageManager

/**
 * 在地图上展示门店位置的弹窗，带取消与确认按钮，并上报曝光与点击埋点。
 */
open class BaseStoreDialog(
    private val context: Activity,
    val store: DeliveryStoreModel,
    open val screenName: String,
    private val isReserveFlow: Boolean,
    val onClickConfirm: (DeliveryStoreModel) -> Unit = DefaultConfirmListener
) : Dialog(context) {
    /**
     * No-op default, so a dialog built without a confirm callback only tracks the click and closes
     * when the secondary button is pressed.
     */
    private object DefaultConfirmListener : (DeliveryStoreModel) -> Unit {
        override fun invoke(it: DeliveryStoreModel) {
        }
    }


    lateinit var binding: DeliveryStoreItemBinding

    /**
     * Sends the click event with the store's data. is_reserve is 1 when forced or outside the
     * reserve flow and 2 otherwise; for example, isReserveFlow true with isForced false gives 2. A
     * missing id or name is sent as an empty string.
     */
    fun buryPointOfClickButton(buttonText: String, isForced: Boolean = false) {
        MainApplication.instance.trackingHub.trackEvent(
            eventName = "MOD_change_store_popup_click",
            properties = mapOf(
                "screen_name" to screenName,
                "popup_name" to "mod_store_recommend_popup",
                "store_id" to (store.id ?: ""),
                "store_name" to (store.name ?: ""),
                "store_type" to StoreTierResolver.resolveTier(store),
                "is_cart_full" to true,
                "is_reserve" to if (isForced || !isReserveFlow) 1 else 2,
                "button_name" to buttonText
            )
        )
    }


    /**
     * Pairs with the mapView.onCreate call in setupMap, so the map view's lifecycle ends together
     * with the dialog.
     */
    override fun dismiss() {
        super.dismiss()
        binding.mapView.onDestroy()
    }

    fun setupDialogWindow() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The window is the screen width less 24 dp wide, and its height follows the content.
        window?.setLayout(DimensionUtils.screenWidth() - 24.dpToPxInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setupMap(savedInstanceState: Bundle?) {
        val bitmapDescriptor = if (store.isReserveStore()) {
            BitmapDescriptorFactory.fromResource(R.drawable.drarovan_icon_map_reserve_store)
        } else {
            BitmapDescriptorFactory.fromResource(R.drawable.icon_drarovan_map_store_selected)
        }
        // A null latitude or longitude falls back to 0.0, so the marker is still placed, at
        // coordinate zero.
        val latLng = LatLng(store.latitude?.toDouble() ?: 0.0, store.longitude?.toDouble() ?: 0.0)

        binding.mapView.run {
            // The map view must receive onCreate with the saved state before its map is
            // configured.
            onCreate(savedInstanceState)
            map?.run {
                // All gestures and zoom controls are turned off, so the map acts as a fixed
                // preview around the marker.
                uiSettings?.run {
                    zoomPosition = 15
                    isZoomControlsEnabled = false
                    isTiltGesturesEnabled = false
                    isRotateGesturesEnabled = false
                    isZoomGesturesEnabled = false
                    isScrollGesturesEnabled = false
                }
                isTrafficEnabled = false
                isMyLocationEnabled = false
                // Map labels follow the app language: Chinese gives zh_cn, and any other language
                // gives en.
                val currentLanguage = if (LanguageManager.isChineseLanguage(MainApplication.instance)) {
                    "zh_cn"
                } else {
                    "en"
                }
                setMapLanguage(currentLanguage)
                val markerOption = MarkerOptions()
                markerOption.position(latLng)
                markerOption.icon(bitmapDescriptor)
                addMarker(markerOption)
                // Moves the camera to the store position after the marker has been added.
                MapCameraHelper.animateToLocation(this, latLng)
            }
        }
    }

    fun bindContent(savedInstanceState: Bundle?) {
        setupMap(savedInstanceState)
        binding.labelImage.run {
            setStartDrawableRes(if (store.isReserveStore()) {
                R.drawable.mod_icon_reserve
            } else {
                null
            })
            setTextWithSpans(store.name)
        }
        binding.labelView.setData(store.tags?.toList() ?: listOf())
        binding.primaryButton.setOnSingleClickListener {
            buryPointOfClickButton(binding.primaryButton.text.toString())
            dismiss()
        }
        binding.secondaryButton.setOnSingleClickListener {
            buryPointOfClickButton(binding.secondaryButton.text.toString())
            onClickConfirm(store)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is inflated and set as the content before the window is sized and the content is
        // bound, since both later steps use it.
        binding = DataBindingUtil.inflate(context.layoutInflater, R.layout.dialog_delivery_match_store, null, false)
        setContentView(binding.root)
        binding.model = store
        setupDialogWindow()
        bindContent(savedInstanceState)
        MainApplication.instance.trackingHub.trackEvent(
            eventName = "MOD_change_store_popup_expo",
            properties = mapOf(
                "screen_name" to screenName,
                "popup_name" to "mod_store_recommend_popup"
            )
        )
    }


}
