/*
 * Data binding adapters that map layout attributes onto AddressSelectionBottomSheet and
 * AddressSelectionFixedBottomSheet, each forwarding its value straight to the sheet method it
 * wraps. The fixed sheet gets its own "fix"-prefixed attribute names, so the attribute used
 * decides which sheet receives the value. Because Kotlin prefers a member over an extension with
 * the same signature, the call inside each adapter reaches the sheet's own method rather than
 * recursing.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.databinding.BindingAdapter

import com.amap.api.services.core.PoiItem

/**
 * 配送地址选择UI底边栏相关绑定适配器
 */
@BindingAdapter("bind:currentLocation")
fun AddressSelectionBottomSheet.updateCurrentLocation(location: PoiItem?) = updateCurrentLocation(location)

/**
 * The address list is non-null here, while location and both listeners accept null and pass it
 * through unchanged.
 */
@BindingAdapter("bind:address")
fun AddressSelectionBottomSheet.updateAddresses(addressList: List<PoiItem>) = updateAddresses(addressList)

@BindingAdapter("bind:onAddressClick")
fun AddressSelectionBottomSheet.setOnAddressClickListener(listener: AddressSelectionBottomSheet.OnAddressClickListener?) = setOnAddressClick(listener)

@BindingAdapter("bind:onCurrentAddressClick")
fun AddressSelectionBottomSheet.setOnCurrentAddressClickListener(listener: AddressSelectionBottomSheet.OnCurrentAddressClickListener?) = setOnCurrentAddressClick(listener)


/**
 * 配送地址选择UI底边栏相关绑定适配器
 */
@BindingAdapter("bind:fixcurrentLocation")
fun AddressSelectionFixedBottomSheet.updateCurrentLocation(location: PoiItem?) = updateCurrentLocation(location)

@BindingAdapter("bind:fixaddress")
fun AddressSelectionFixedBottomSheet.updateAddresses(addressList: List<PoiItem>) = updateAddresses(addressList)

@BindingAdapter("bind:fixonAddressClick")
fun AddressSelectionFixedBottomSheet.setOnAddressClickListener(listener: AddressSelectionFixedBottomSheet.OnAddressClickListener?) = setOnAddressClick(listener)

@BindingAdapter("bind:fixonCurrentAddressClick")
fun AddressSelectionFixedBottomSheet.setOnCurrentAddressClickListener(listener: AddressSelectionFixedBottomSheet.OnCurrentAddressClickListener?) = setOnCurrentAddressClick(listener)
