/*
 * Models one line of a refund order as read from JSON, and carries it between Android components
 * as a Parcelable. Gson-mapped server fields sit beside mutable selection state: checked,
 * rejectQty, selectReason and chosen images. The hand-written parcel format puts a 0/1 presence
 * flag before each nullable number or object, so createFromParcel must read fields in exactly the
 * order writeToParcel writes them. Nested products go through the same code recursively. Small
 * helpers turn nullable fields into display strings with placeholder fallbacks.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ecommerce.util.formatYuan
import com.google.gson.annotations.SerializedName

data class ECommerceRefundOrder(
	@SerializedName("apportionPrice") val apportionPrice: Int? = null,
	@SerializedName("availableItemAmount") val availableItemAmount: Int? = null,
	@SerializedName("availableItemStar") val availableItemStar: Int? = null,
	@SerializedName("availableQty") val availableQty: Int? = null,
	@SerializedName("createdTime") val createdTime: String? = null,
	@SerializedName("id") val id: String? = null,
	@SerializedName("itemNo") val itemNo: String? = null,
	@SerializedName("menuSkuId") val menuSkuId: String? = null,
	@SerializedName("orderId") val orderId: String? = null,
	@SerializedName("qty") val qty: Int? = null,
	@SerializedName("skuId") val skuId: String? = null,
	@SerializedName("skuImgUrl") val skuImgUrl: String? = null,
	@SerializedName("skuName") val skuName: String? = null,
	@SerializedName("menuSpuName") val menuSpuName: String? = null,
	@SerializedName("price") val price: Int? = null,
	@SerializedName("purchasePrice") val purchasePrice: Int? = null,
	@SerializedName("subTotal") val subTotal: Int? = null,
	@SerializedName("totalApportion") val totalApportion: Int? = null,
	@SerializedName("updatedTime") val updatedTime: String? = null,
	@SerializedName("specInfoList") val specInfoList: List<ECommerceRefundProductSpecInfo>? = null,
	@SerializedName("customFlag") val customFlag: Boolean = false,
	var checked: Boolean = false,
	var rejectQty: Int = 1,
	var skuImgHeight: Int = 100,
	var selectReason: ECommerceRefundReason? = null,
	var selectImageDataList: MutableList<ECommerceRefundOrderPictureData> = arrayListOf(),
	val groupType: Int? = 0,
	val products: List<ECommerceRefundOrder>? = null,
	val comboInfo: ECommerceRefundComboInfo? = null,
	@SerializedName("activityInfo") val activityInfo: ECommerceActivityInfo? = null
): Parcelable{

	// The companion is named CREATOR so the platform finds it as the class's static creator field
	// when it unparcels instances or arrays.
	companion object CREATOR : Parcelable.Creator<ECommerceRefundOrder> {
        override fun createFromParcel(parcel: Parcel): ECommerceRefundOrder {
			// The flag is read before the value: flag 0 gives null and reads nothing more, while
			// flag 1 followed by 42 gives 42.
			val apportionPrice: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val availableItemAmount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val availableItemStar: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val availableQty: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			// readString carries its own null marker, so strings need no separate flag.
			val createdTime: String? =  parcel.readString()
			val id: String? =  parcel.readString()
			val itemNo: String? =  parcel.readString()
			val menuSkuId: String? =  parcel.readString()
			val orderId: String? =  parcel.readString()
			val qty: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val skuId: String? =  parcel.readString()
			val skuImgUrl: String? =  parcel.readString()
			val skuName: String? =  parcel.readString()
			val menuSpuName: String? =  parcel.readString()
			val price: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val purchasePrice: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val subTotal: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val totalApportion: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val updatedTime: String? =  parcel.readString()
			// The layout is a flag, then the element count, then each element's own parcel data in
			// sequence.
			val specInfoList: List<ECommerceRefundProductSpecInfo>? = if (parcel.readInt() == 0) {
	        	null
			} else {
		      	val size = parcel.readInt()
				MutableList(size) {
		        	ECommerceRefundProductSpecInfo.CREATOR.createFromParcel(parcel)
				}
        	}
			// Booleans are stored as ints, and any nonzero value reads as true.
			val customFlag = parcel.readInt() != 0
			val checked = parcel.readInt() != 0
			val rejectQty = parcel.readInt()
			val skuImgHeight = parcel.readInt()
			val selectReason: ECommerceRefundReason? = if (parcel.readInt() == 0) null else ECommerceRefundReason.CREATOR.createFromParcel(parcel)
			// No presence flag comes first because writeToParcel always writes a count for this
			// non-null list, so an empty list round-trips as a count of 0.
			val selectImageDataList: MutableList<ECommerceRefundOrderPictureData> = run {
				val listSize = parcel.readInt()
		      	MutableList(listSize) { ECommerceRefundOrderPictureData.CREATOR.createFromParcel(parcel) }
        	}
			// A null groupType survives the round trip as null, even though the constructor
			// default is 0.
			val groupType: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
			val products: List<ECommerceRefundOrder>? = if (parcel.readInt() == 0) null else {
		      	val size = parcel.readInt()
				MutableList(size) {
			        // Each child is read with this same method, consuming its full nested layout
			        // before the next sibling starts.
			        ECommerceRefundOrder.createFromParcel(parcel)
				}
        	}
			val comboInfo: ECommerceRefundComboInfo? = if (parcel.readInt() == 0) null else ECommerceRefundComboInfo.CREATOR.createFromParcel(parcel)
			val activityInfo: ECommerceActivityInfo? = if (parcel.readInt() == 0) null else ECommerceActivityInfo.CREATOR.createFromParcel(parcel)
			// Arguments are positional and must follow the primary constructor's parameter order.
			return ECommerceRefundOrder(
				apportionPrice,
            	availableItemAmount,
            	availableItemStar,
            	availableQty,
            	createdTime,
            	id,
            	itemNo,
            	menuSkuId,
            	orderId,
            	qty,
            	skuId,
            	skuImgUrl,
            	skuName,
            	menuSpuName,
            	price,
            	purchasePrice,
            	subTotal,
            	totalApportion,
            	updatedTime,
            	specInfoList,
            	customFlag,
            	checked,
            	rejectQty,
            	skuImgHeight,
            	selectReason,
            	selectImageDataList,
            	groupType,
            	products,
            	comboInfo,
            	activityInfo,
        	)
		}

		/**
		 * Returns an empty array of the requested size for the platform to fill.
		 */
		override fun newArray(size: Int): Array<ECommerceRefundOrder?> {
			return arrayOfNulls(size)
		}

	}

	override fun describeContents(): Int {
		return 0
	}

	// Every write here has a matching read in createFromParcel at the same position. Adding,
	// removing or reordering a field in one place without the other shifts all later reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		if (apportionPrice == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(apportionPrice)
		}
		if (availableItemAmount == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(availableItemAmount)
		}
		if (availableItemStar == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(availableItemStar)
		}
		if (availableQty == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(availableQty)
		}
		out.writeString(createdTime)
		out.writeString(id)
		out.writeString(itemNo)
		out.writeString(menuSkuId)
		out.writeString(orderId)
		if (qty == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(qty)
		}
		out.writeString(skuId)
		out.writeString(skuImgUrl)
		out.writeString(skuName)
		out.writeString(menuSpuName)
		if (price == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(price)
		}
		if (purchasePrice == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(purchasePrice)
		}
		if (subTotal == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(subTotal)
		}
		if (totalApportion == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(totalApportion)
		}
		out.writeString(updatedTime)
		if (specInfoList == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(specInfoList.size)
		  	specInfoList.forEach { it.writeToParcel(out, flags) }
		}
		out.writeInt(if (customFlag) 1 else 0)
		out.writeInt(if (checked) 1 else 0)
		out.writeInt(rejectQty)
		out.writeInt(skuImgHeight)
		// The mutable property is copied to a local so the null check smart-casts it.
		val selectReason = selectReason
		if (selectReason == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	selectReason.writeToParcel(out, flags)
		}
		// The count is written unconditionally, matching the flagless read.
		out.writeInt(selectImageDataList.size)
		selectImageDataList.forEach { it.writeToParcel(out, flags) }
		if (groupType == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(groupType)
		}
		if (products == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	out.writeInt(products.size)
        	// Each child writes its own nested products too, so a whole tree is flattened
        	// depth-first.
        	products.forEach {
        		it.writeToParcel(out, flags)
			}
		}
		if (comboInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	comboInfo.writeToParcel(out, flags)
		}
		if (activityInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
		  	activityInfo.writeToParcel(out, flags)
		}
	}

	// Returns an empty string when no image URL is present.
	fun skuImgUrlValue():String {
		return skuImgUrl ?: ""
	}

	// Only groupType 0 or 2 counts as normal, so a null or any other value gives false.
	fun normalProduct():Boolean {
		if(groupType == 0 || groupType == 2){
			return true
		}
		return false;
	}

	// Returns an empty string when the name is absent.
	fun menuSpuNameValue():String {
		return menuSpuName ?: ""
	}

	// A null purchasePrice falls back to the fixed placeholder instead of a formatted amount.
	fun skuPurchasePriceFormat():String {
		val purchasePrice = purchasePrice
		if(purchasePrice != null) {
			return purchasePrice.formatYuan().toString()
		}
		return "￥--"
	}

	// All spec values joined into a single "/"-separated entry
	fun specInfoListStringList():List<String> {
		// A null list gives an empty result, and a non-null list always gives exactly one string.
		// For example, values Large and Hot produce ["Large/Hot"], while an empty list produces
		// one empty string.
		val specInfoList = specInfoList ?: return emptyList()
		return listOf(specInfoList.map { "${it.specValue}" }.joinToString("/"))
	}

	// This reads availableQty, not qty, so an available quantity of 3 shows as "x 3".
	fun qtyFormat():String {
		val qty = availableQty
		return if(qty != null) "x $qty" else "--"
	}

	// Shows the current mutable reject count, which is 1 unless changed.
	fun rejectQtyFormat():String {
		return "$rejectQty"
	}

	// Same fallback as skuPurchasePriceFormat, applied to price.
	fun skuPriceFormat():String {
		val price = price
		return if(price != null) price.formatYuan().toString() else "￥--"
	}

	// Returns an empty string in place of a missing orderId.
	fun orderCode():String {
		val orderId = orderId
		return orderId ?: ""
	}
}
