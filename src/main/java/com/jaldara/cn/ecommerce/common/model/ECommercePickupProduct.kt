/*
 * Holds one pickup product parsed from JSON with Gson, and lets it pass between Android components
 * as a Parcelable. The helper methods turn nullable fields into display text, or into yes/no
 * checks on stock, SKU count and activity status. writeToParcel and the Parcel constructor must
 * keep the same field order. Each nullable non-string value is written after a 0/1 presence int,
 * and each list after that flag and then its size. Two helpers write back into mutable fields, so
 * calling them can change what is parceled later.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys land in properties with other names: underlinePrice goes to purchasePrice,
 * menuSkuId to skuCode and menuSpuId to id. Properties without an annotation, such as labelCode,
 * imageSupport, baseStars or specialActivityTerm, are matched by their own names. The var
 * properties store, labelList, qty, stockQty, status, imageSupport and miniProgramPath can be
 * changed after parsing.
 */
data class ECommercePickupProduct (

    // 图文
    @SerializedName("imageText")
    val imageText: List<ECommerceImageText>? = null,
    // 图文链接
    @SerializedName("imageTextLink")
    val imageTextLink: String? = null,

    @SerializedName("skuList")
    val skuList: List<ECommercePickupProductDetailSku>? = null,
    @SerializedName("specList")
    val specList: List<ECommerceProductDetailSpec>? = null,

    // 赠送星星数
    @SerializedName("starEarned")
    val starEarned: String? = null,
    // 门店
    @SerializedName("store")
    var store: ECommerceReceiveInfo? = null,
    @SerializedName("starEarnedNotice")
    val starEarnedNotice: String? = null,

    // 原价
    @SerializedName("underlinePrice")
    val purchasePrice: String? = null,
    @SerializedName("underlinePriceInt")
    val purchasePriceInt: Int? = null,
    @SerializedName("labelList")
    var labelList: MutableList<ProductCategory>? = null,
    // 价格
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("priceInt")
    val priceInt: Int? = null,
    @SerializedName("menuSkuId")
    val skuCode: String? = null,
    @SerializedName("poskey")
    val poskey: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("categoryList")
    val categoryList: MutableList<ProductCategory>? = null,
    // 商品唯一标识
    @SerializedName("menuSpuId")
    val id: String? = null,
    @SerializedName("notice")
    val notice: List<ECommerceProductNotice>? = null,
    @SerializedName("categoryListCode")
    val categoryListCode: List<String>? = null,
    @SerializedName("qty")
    var qty: Int? = 1,
    @SerializedName("imgUrl")
    val imgUrl: String? = null,
    @SerializedName("meta")
    val meta: List<ECommerceMeta>? = null,
    @SerializedName("stockQty")
    var stockQty: Int? = null,
    // 商品库存状态，0 为无库存
    @SerializedName("stockStatus")
    val stockStatus: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    // 分享链接
    @SerializedName("shareLink")
    val shareLink: String? = null,
    val labelCode: String? = null,
    // 视频
    @SerializedName("imageSupportVideo")
    val imageSupportVideo: List<ECommerceImageSupportVideo>? = null,
    var imageSupport: ECommerceProductImageSupport? = null,
    @SerializedName("operationCommodityType")
    val operationCommodityType: Int? = null,
    @SerializedName("operationSite")
    val operationSite: ECommerceProductOperationSite? = null,
    var miniProgramPath: String? = null,
    val miniProgramType: String? = null,
    val userName: String? = null,
    // 活动状态，3 为会员活动
    @SerializedName("preheatActivityStatus")
    val preheatActivityStatus: Int? = null,
    @SerializedName("detailDoc")
    val detailDoc: String? = null,
    @SerializedName("provision")
    val provision: String? = null,
    // 活动名称
    @SerializedName("activityName")
    val activityName: String? = null,
    @SerializedName("memberGrade")
    val memberGrade: Int? = 0,
    // 基础星星
    val baseStars: String? = null,
    val bonusStars: String? = null,
    // 是否获得双倍星星
    val doubleStar: Boolean? = false,
    // 拓展星星
    val extStars: String? = null,
    val specialActivityTerm: SpecialActivityTerm? = null
): Parcelable {

    // Returns the placeholder "-.-" instead of null, so the star text always has something to
    // show.
    fun getBaseStar(): String {
        return baseStars ?: "-.-"
    }

    // Same null fallback as getBaseStar, applied to bonusStars.
    fun getBonusStar(): String {
        return bonusStars ?: "-.-"
    }

    // Falls back to "-.-" when starEarned is missing. It does not combine baseStars, bonusStars or
    // extStars.
    fun getStar(): String {
        return starEarned ?: "-.-"
    }

    // Creates the image support on first access and keeps it. Later reads return the same
    // instance, and writeToParcel will then write it with flag 1 instead of 0.
    val eCommerceProductImageSupport: ECommerceProductImageSupport
        get() {
            // Stores the new object in the field rather than returning a temporary one, so changes
            // made by callers persist on this product.
            if (imageSupport == null) {
                imageSupport = ECommerceProductImageSupport()
            }
            // Safe to assert non-null here, because the branch above has just assigned the field.
            return imageSupport!!
        }

    // Normalises qty as a side effect before formatting it. Null, zero and negative values become
    // 1. For example, qty = 0 sets qty to 1 and returns "1", while qty = 3 is left alone and
    // returns "3".
    fun getQtyToString(): String {
        // Null is treated as 0 here, so a missing quantity is also raised to 1.
        if ((qty ?: 0) < 1) {
            qty = 1
        }
        return qty.toString()
    }

    // Status 3 marks a member activity. Null and any other value give false.
    fun isMemberActivity(): Boolean {
        return preheatActivityStatus != null && preheatActivityStatus == 3
    }

    // True only when the SKU list exists and holds exactly one entry. Null, empty or two or more
    // entries give false.
    fun isSingleSku(): Boolean {
        return skuList != null && skuList.size == 1
    }

    // A missing stock status counts as 0, so a product without stockStatus reads as sold out. Only
    // a non-zero value, such as 1, means in stock. stockQty is not consulted.
    fun isSoldOut(): Boolean {
        return (stockStatus ?: 0) == 0
    }

    // Flags data where several SKUs exist but the spec list to choose between them is present and
    // empty. For example, 2 SKUs with specList = [] gives true. 2 SKUs with specList = null gives
    // false, because the null spec list falls back to false. A single SKU always gives false.
    fun checkSkuAndSpecError(): Boolean {
        return (skuList?.size ?: 0) > 1 && (specList?.isEmpty() ?: false)
    }

    // Rebuilds the product in exactly the order writeToParcel used, passing the values
    // positionally to the primary constructor. Each leading readInt is the presence flag, where 0
    // means null. For lists, a second readInt gives the element count. Lists come back as mutable
    // lists even where the property type is read-only List.
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommerceImageText>().apply { repeat(parcel.readInt()) { add(ECommerceImageText.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommercePickupProductDetailSku>().apply { repeat(parcel.readInt()) { add(ECommercePickupProductDetailSku.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommerceProductDetailSpec>().apply { repeat(parcel.readInt()) { add(ECommerceProductDetailSpec.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else ECommerceReceiveInfo.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else mutableListOf<ProductCategory>().apply { repeat(parcel.readInt()) { add(ProductCategory.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<ProductCategory>().apply { repeat(parcel.readInt()) { add(ProductCategory.CREATOR.createFromParcel(parcel)) } } },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommerceProductNotice>().apply { repeat(parcel.readInt()) { add(ECommerceProductNotice.CREATOR.createFromParcel(parcel)) } } },
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommerceMeta>().apply { repeat(parcel.readInt()) { add(ECommerceMeta.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else mutableListOf<ECommerceImageSupportVideo>().apply { repeat(parcel.readInt()) { add(ECommerceImageSupportVideo.CREATOR.createFromParcel(parcel)) } } },
        parcel.readInt().let { if (it == 0) null else ECommerceProductImageSupport.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else ECommerceProductOperationSite.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SpecialActivityTerm.CREATOR.createFromParcel(parcel) }) {
    }

    // Writes every property in declaration order. Strings go through writeString directly, and the
    // Parcel constructor reads them back with readString.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val parcelImageText = this.imageText
        // Writes only the 0 flag for a null list. An empty list writes 1 and then a size of 0, so
        // null and empty survive the round trip as different values.
        if (null == parcelImageText) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the elements, because the reader uses it to decide how
            // many times to call the element CREATOR.
            parcel.writeInt(parcelImageText.size)
            parcelImageText.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(imageTextLink)
        val parcelSkuList = this.skuList
        if (null == parcelSkuList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelSkuList.size)
            parcelSkuList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val parcelSpecList = this.specList
        if (null == parcelSpecList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelSpecList.size)
            parcelSpecList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(starEarned)
        // Nested Parcelable objects get the same 0/1 flag. Their contents are then written by
        // their own writeToParcel, in the layout their CREATOR expects.
        val parcelStore = this.store
        if (null == parcelStore) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelStore.writeToParcel(parcel, flags)
        }
        parcel.writeString(starEarnedNotice)
        parcel.writeString(purchasePrice)
        val parcelPurchasePriceInt = this.purchasePriceInt
        if (null == parcelPurchasePriceInt) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelPurchasePriceInt)
        }
        val parcelLabelList = this.labelList
        if (null == parcelLabelList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelLabelList.size)
            parcelLabelList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(price)
        val parcelPriceInt = this.priceInt
        if (null == parcelPriceInt) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelPriceInt)
        }
        parcel.writeString(skuCode)
        parcel.writeString(poskey)
        parcel.writeString(name)
        val parcelCategoryList = this.categoryList
        if (null == parcelCategoryList) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelCategoryList.size)
            parcelCategoryList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        val parcelNotice = this.notice
        if (null == parcelNotice) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelNotice.size)
            parcelNotice.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written without a separate presence flag, because writeStringList and
        // createStringArrayList encode null themselves. This is the one list that the reader
        // handles with a single call.
        parcel.writeStringList(categoryListCode)
        // qty is written as stored. If getQtyToString has not run, a null or zero value is kept as
        // is.
        val parcelQty = this.qty
        if (null == parcelQty) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelQty)
        }
        parcel.writeString(imgUrl)
        val parcelMeta = this.meta
        if (null == parcelMeta) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelMeta.size)
            parcelMeta.forEach {
                it.writeToParcel(parcel, flags)
            }
        } 
        val parcelStockQty = this.stockQty
        if (null == parcelStockQty) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelStockQty)
        }
        val parcelStockStatus = this.stockStatus
        if (null == parcelStockStatus) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelStockStatus)
        }
        val parcelStatus = this.status
        if (null == parcelStatus) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelStatus)
        }
        parcel.writeString(shareLink)
        parcel.writeString(labelCode)
        val parcelImageSupportVideo = this.imageSupportVideo
        if (null == parcelImageSupportVideo) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelImageSupportVideo.size)
            parcelImageSupportVideo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Null unless the field was set or the eCommerceProductImageSupport getter has already
        // created it.
        val parcelImageSupport = this.imageSupport
        if (null == parcelImageSupport) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelImageSupport.writeToParcel(parcel, flags)
        }
        val parcelOperationCommodityType = this.operationCommodityType
        if (null == parcelOperationCommodityType) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelOperationCommodityType)
        }
        val parcelOperationSite = this.operationSite
        if (null == parcelOperationSite) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelOperationSite.writeToParcel(parcel, flags)
        }
        parcel.writeString(miniProgramPath)
        parcel.writeString(miniProgramType)
        parcel.writeString(userName)
        val parcelPreheatActivityStatus = this.preheatActivityStatus
        if (null == parcelPreheatActivityStatus) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelPreheatActivityStatus)
        }
        parcel.writeString(detailDoc)
        parcel.writeString(provision)
        parcel.writeString(activityName)
        val parcelMemberGrade = this.memberGrade
        if (null == parcelMemberGrade) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parcelMemberGrade)
        }
        parcel.writeString(baseStars)
        parcel.writeString(bonusStars)
        // A Boolean needs two ints: the presence flag, then 1 or 0 for the value. The reader turns
        // that second int back into a Boolean by comparing it with zero.
        val parcelDoubleStar = this.doubleStar
        if (null == parcelDoubleStar) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (parcelDoubleStar) 1 else 0)
        }
        parcel.writeString(extStars)
        // This is the last value written. Any new property must be added at the same place in both
        // this method and the Parcel constructor, or every later read will shift.
        val parcelSpecialActivityTerm = this.specialActivityTerm
        if (null == parcelSpecialActivityTerm) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcelSpecialActivityTerm.writeToParcel(parcel, flags)
        }
    }

    // Returns 0 because none of the written values is flagged as containing file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR because Android looks up a static field of that name to
    // unparcel the class.
    companion object CREATOR : Parcelable.Creator<ECommercePickupProduct> {

        /**
         * Delegates to the Parcel constructor, which reads the values in the order writeToParcel
         * wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ECommercePickupProduct {
            return ECommercePickupProduct(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ECommercePickupProduct?> {
            return arrayOfNulls(size)
        }
    }
}
