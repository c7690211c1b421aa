/*
 * Models a pickup menu product parsed by Gson, with status checks and an in-place sort of its
 * option lists. The sort() extension walks each specification wrapper and addition wrapper and
 * orders their entries by sequence, with null sequences last. It then recurses into nested
 * specifications. It changes the existing lists rather than returning copies, so callers see the
 * new order on the same product.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.annotations.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Parcelize
open class PickupProduct(@PrimaryKey var id: String = "",
						 var name: String = "",
						 @SerializedName("has_upsell")
                         var hasUpSell: Int = 0,
						 @SerializedName("has_crosssell")
                         var hasCrossSell: Int = 0,
						 var description: String = "",
                         var note: String?,
						 @SerializedName("product_des")
						var desc: String = "",
                         var price: Int = 0,
						 val code: String,
						 var defaultPrice: Int = 0,
						 var type: Int = 0,
						 var status: Int = 0,
						 var stock: Int = 0,
						 @SerializedName("default_image")
                         var defaultImage: String = "",
                         var sequence: Int = 0,
						 @SerializedName("failure_cause")
                         var failureCause: String? = null,
						 @SerializedName("media_info")
                         var mediaInfo: PickupMediaInfo? = null,
						 @SerializedName("add_extra")
						var addExtra: List<PickupAdditionWrapper>? = null,
						 @SerializedName("is_favorite")
						var isFavorite: Int = 0,
						 var specifications: List<PickupSpecificationWrapper>? = null,
						 var newFlag: String = "",
						 val hasCustomize: Boolean? = null,
						 @SerializedName("product_status")
						 val productStatus: ProductStatus? = null) : Parcelable {

	/**
	 * Matches the exact, case-sensitive flag "New"; any other value means not new.
	 */
	fun isNew(): Boolean {
		return "New" == newFlag
	}

	/**
	 * This is true only when productStatus is present and its unavailable flag is 0. A null status
	 * yields false, because null == 0 is false.
	 */
	fun available() = productStatus?.unavailable == 0

	/**
	 * This requires both unavailable == 0 and outOfShelf == 0, so a null productStatus gives
	 * false.
	 */
	fun stockAvailable() = available() && outOfShelf()
	fun outOfShelf() = productStatus?.outOfShelf == 0

}

fun PickupProduct.sort() {
    this.specifications?.forEach {
        it.sort()
    }

    this.addExtra?.forEach {
        it.sort()
    }
}

private fun PickupSpecificationWrapper.sort() {
    (this.specifications as MutableList<PickupSpecification>).sortWith(Comparator { o1, o2 ->
        when {
            // For example, sequences 2, null, 1 sort to 1, 2, null, and two nulls compare equal
            // and keep their order.
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })

    // Children are sorted only after their parent list has been ordered.
    this.specifications.forEach {
        it.sort()
    }
}

/**
 * Recurses into child specifications, and a null child list is skipped.
 */
private fun PickupSpecification.sort() {
    this.specifications?.forEach {
        it.sort()
    }
}

/**
 * The safe cast leaves a null extraList, or one that is not a MutableList, unsorted.
 */
private fun PickupAdditionWrapper.sort() {
    (this.extraList as? MutableList<PickupAddition>)?.sortWith(Comparator { o1, o2 ->
        when {
            o1.sequence == null && o2.sequence == null -> 0
            o1.sequence != null && o2.sequence == null -> -1
            o1.sequence == null && o2.sequence != null -> 1
            else -> o1.sequence!!.compareTo(o2.sequence!!)
        }
    })
}
