/*
 * Holds one product as decoded from JSON by Gson, where the @SerializedName keys give the wire
 * names, and carries it between Android components as a Parcelable. writeToParcel emits every
 * constructor field in declaration order, and the Parcel constructor reads them back in that same
 * order. Each nullable scalar or object is preceded by an int presence flag of 0 or 1, and each
 * list by that flag, then its size, then every element written through the element type's own
 * writeToParcel and read back through its CREATOR. Several computed properties derive display
 * values and flags from the stored fields, and two of them (eCommerceProductImageSupport,
 * qtyToString) also write back into the mutable fields when read. Any field added or moved must
 * change at the same position in both the writer and the reader, or every later field is read from
 * the wrong bytes.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, copy and toString cover every constructor parameter,
 * including the var fields, so changing qty, labelList, name, stockQty or imageSupport changes
 * equality and hash.
 */
data class ECommerceProduct (
    @SerializedName("imageText") val imageText: List<ECommerceImageText>? = null,
    @SerializedName("imageTextLink") val imageTextLink: String? = null,
    @SerializedName("skuList") val skuList: List<ECommerceProductDetailSku>? = null,
    @SerializedName("specList") val specList: List<ECommerceProductDetailSpec>? = null,
    @SerializedName("starEarned") val starEarned: String? = null,
    @SerializedName("starEarnedNotice") val starEarnedNotice: String? = null,
    @SerializedName("purchasePrice") val purchasePrice: Int? = null,
    @SerializedName("labelList") var labelList: MutableList<ProductCategory>? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("menuSkuId") val skuCode: String? = null,
    @SerializedName("poskey") val poskey: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("categoryList") val categoryList: List<ProductCategory>? = null,
    @SerializedName("menuSpuId") val id: String? = null,
    @SerializedName("notice") val notice: List<ECommerceProductNotice>? = null,
    //支持多个分类
    @SerializedName("categoryListCode") val categoryListCode: List<String>? = null,
    @SerializedName("qty") var qty: Int? = 1,
    @SerializedName("imgUrl") val imgUrl: String? = null,
    @SerializedName("stockStatus") val stockStatus: Int? = null,
    @SerializedName("meta") val meta: List<ECommerceMeta>? = null,
    @SerializedName("stockQty") var stockQty: Int? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("shareLink") val shareLink: String? = null,
    val labelCode: String? = null,
    //视频支持
    @SerializedName("imageSupportVideo") val imageSupportVideo: List<ECommerceImageSupportVideo>? = null,
    //商品图片与视频支持
    var imageSupport: ECommerceProductImageSupport? = null,
    @SerializedName("operationCommodityType") val operationCommodityType: Int? = null,
    @SerializedName("operationSite") val operationSite: ECommerceProductOperationSite? = null,
    @SerializedName("availableProductsQty") val availableProductsQty: Int? = null,
    //是否星享卡商品
    @SerializedName("isStarRedeemCommodity") val isStarRedeemCommodity: Boolean? = false,
    //星享卡商品所需的星星
    @SerializedName("redeemStarPoints") val redeemStarPoints: String? = null,
    @SerializedName("isSkin") val isSkin: Boolean? = false,
    @SerializedName("skinProduct") val skinProduct: SkinProduct? = null,
    @SerializedName("noticeTitle") val noticeTitle: String? = null,
    @SerializedName("tip") val tip: Tip? = null,
    @SerializedName("preheatActivityStatus") val preheatActivityStatus: Int? = null,
    @SerializedName("preheatActivity") val preheatActivity: ECommerceProductPreheatActivity? = null,
    @SerializedName("isShowSellOut") val isShowSellOut: Boolean? = null,
    val productType: String? = null,
    var activityId: String? = null,
    var canBeCustomized: Int? = null

) : Parcelable {

    // Never returns null: the first read while imageSupport is null stores a fresh default
    // ECommerceProductImageSupport, and later reads return that same instance. After such a read,
    // writeToParcel sees a non-null imageSupport and writes flag 1 followed by that object.
    val eCommerceProductImageSupport:ECommerceProductImageSupport
        get() {
            if (imageSupport == null){
                imageSupport=ECommerceProductImageSupport()
            }
            return imageSupport!!
        }

    val qtyToString : String
        get() {
            // Elvis binds tighter than the comparison, so this reads as (qty ?: 0) < 1. Null, 0 or
            // a negative qty all count as below one.
            if (qty ?: 0 < 1) {
                // Reading this property mutates qty, clamping it to a minimum of one. For example,
                // qty = 0 becomes 1 and the result is "1", while qty = 3 is left alone and the
                // result is "3".
                qty = 1
            }
            return qty.toString()
        }

    // Only a null starEarned falls back to the "-.-" placeholder; an empty string is returned
    // unchanged.
    val star
        get() = starEarned ?: "-.-"

    // Rebuilds the product by reading values in exactly the order writeToParcel wrote them. Each
    // readInt().let block first consumes the presence flag: 0 gives null without reading anything
    // further, and any other value reads the payload that follows.
    constructor(source: Parcel) : this(
        source.readInt().let {
            // Non-null lists are rebuilt as ArrayList, which also satisfies the MutableList type
            // of labelList. A flag of 1 with a size of 0 gives an empty list, not null, so empty
            // and null survive the round trip as distinct values.
            if (it == 0) null else ArrayList<ECommerceImageText>().apply {
                repeat(source.readInt()) {
                    add(ECommerceImageText.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null else ArrayList<ECommerceProductDetailSku>().apply {
                repeat(source.readInt()) {
                    add(ECommerceProductDetailSku.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let {
            if (it == 0) null else ArrayList<ECommerceProductDetailSpec>().apply {
                repeat(source.readInt()) {
                    add(ECommerceProductDetailSpec.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readString(),
        source.readString(),
        source.readInt().let {
            // This reads purchasePrice; the matching flag-then-int pattern in the writer sits
            // right after starEarnedNotice.
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            if (it == 0) null else ArrayList<ProductCategory>().apply {
                repeat(source.readInt()) {
                    add(ProductCategory.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt().let {
            if (it == 0) null else ArrayList<ProductCategory>().apply {
                repeat(source.readInt()) {
                    add(ProductCategory.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null else ArrayList<ECommerceProductNotice>().apply {
                repeat(source.readInt()) {
                    add(ECommerceProductNotice.CREATOR.createFromParcel(source))
                }
            }
        },
        source.createStringArrayList(),
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            if (it == 0) null else ArrayList<ECommerceMeta>().apply {
                repeat(source.readInt()) {
                    add(ECommerceMeta.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readString(),
        source.readString(),
        source.readInt().let {
            if (it == 0) null else ArrayList<ECommerceImageSupportVideo>().apply {
                repeat(source.readInt()) {
                    add(ECommerceImageSupportVideo.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readInt().let {
            // This reads the imageSupport backing field as it was written, which may be null; no
            // default is created here.
            if (it == 0) null else ECommerceProductImageSupport.CREATOR.createFromParcel(source)
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            if (it == 0) null else ECommerceProductOperationSite.CREATOR.createFromParcel(source)
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            // Booleans travel as a flag and then 1 or 0; any non-zero second int reads back as
            // true.
            if (it == 0) null else if (source.readInt()!=0) true else false
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null else if (source.readInt()!=0) true else false
        },
        source.readInt().let {
            if (it == 0) null else SkinProduct.CREATOR.createFromParcel(source)
        },
        source.readString(),
        source.readInt().let {
            if (it == 0) null else Tip.CREATOR.createFromParcel(source)
        },
        source.readInt().let {
            if (it == 0) null else source.readInt()
        },
        source.readInt().let {
            if (it == 0) null else ECommerceProductPreheatActivity.CREATOR.createFromParcel(source)
        },
        source.readInt().let {
            if (it == 0) null else if (source.readInt()!=0) true else false
        },
        source.readString(),
        source.readString(),
        source.readInt().let{
            // canBeCustomized is the last value in the stream, after the two plain strings
            // productType and activityId.
            if (it == 0) null else source.readInt()
        }
    )

    // Writes all fields in constructor order, using the same flag, size and element layout that
    // the Parcel constructor expects.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (imageText == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imageText.size)
                imageText.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(imageTextLink)
            if (skuList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(skuList.size)
                skuList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (specList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(specList.size)
                specList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(starEarned)
            writeString(starEarnedNotice)
            if (purchasePrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(purchasePrice)
            }
            if (labelList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // labelList is a var, so Kotlin cannot smart-cast it after the null check and the
                // code asserts non-null with !! instead.
                writeInt(labelList!!.size)
                labelList!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(price)
            }
            writeString(skuCode)
            writeString(poskey)
            writeString(name)
            if (categoryList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(categoryList.size)
                categoryList.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(id)
            if (notice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(notice.size)
                notice.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // Passes the list straight through, so a null categoryListCode is encoded by Parcel
            // itself rather than by a leading flag.
            writeStringList(categoryListCode)
            if (qty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // qty is also a var, so the same smart-cast limit applies to it, and likewise to
                // stockQty, status and canBeCustomized below.
                writeInt(qty!!)
            }
            writeString(imgUrl)
            if (stockStatus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stockStatus)
            }
            if (meta == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(meta.size)
                meta.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (stockQty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(stockQty!!)
            }
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status!!)
            }
            writeString(shareLink)
            writeString(labelCode)
            if (imageSupportVideo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imageSupportVideo!!.size)
                imageSupportVideo!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            // Uses the backing field rather than the eCommerceProductImageSupport getter, so
            // writing a product never creates a default image-support object.
            if (imageSupport== null) {
                writeInt(0)
            } else {
                writeInt(1)
                imageSupport!!.writeToParcel(this, flags)
            }
            if (operationCommodityType== null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(operationCommodityType!!)
            }
            if (operationSite== null){
                writeInt(0)
            }else{
                writeInt(1)
                operationSite!!.writeToParcel(this, flags)
            }
            if (availableProductsQty== null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(availableProductsQty!!)
            }
            if (isStarRedeemCommodity== null){
                writeInt(0)
            }else{
                writeInt(1)
                // The boolean is stored as 1 for true and 0 for false, after the presence flag.
                writeInt(if(isStarRedeemCommodity!!) 1 else 0)
            }
            writeString(redeemStarPoints)
            if (isSkin== null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if(isSkin!!) 1 else 0)
            }
            if (skinProduct== null){
                writeInt(0)
            }else{
                writeInt(1)
                skinProduct!!.writeToParcel(this, flags)
            }
            writeString(noticeTitle)
            if (tip== null){
                writeInt(0)
            }else{
                writeInt(1)
                tip!!.writeToParcel(this, flags)
            }
            if (preheatActivityStatus== null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(preheatActivityStatus!!)
            }
            if (preheatActivity== null){
                writeInt(0)
            }else{
                writeInt(1)
                preheatActivity!!.writeToParcel(this, flags)
            }
            if (isShowSellOut== null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if(isShowSellOut!!) 1 else 0)
            }
            writeString(productType)
            writeString(activityId)
            if (canBeCustomized == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(canBeCustomized!!)
            }
        }
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents() = 0

    // Returns true only when there are at least two SKUs and specList is present but empty. For
    // example, two SKUs with specList = [] gives true, two SKUs with specList = null gives false,
    // and one SKU gives false whatever the specs are.
    fun checkSkuAndSpecError(): Boolean {
        return if (skuList?.size ?: 0 > 1 && specList?.isEmpty() ?: false) {
            true
        } else {
            false
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceProduct> = object : Parcelable.Creator<ECommerceProduct> {
            // Delegates to the Parcel constructor above, so reading stays in step with
            // writeToParcel.
            override fun createFromParcel(source: Parcel): ECommerceProduct = ECommerceProduct(source)

            // Returns an array of the requested length filled with nulls, for the framework to
            // fill in.
            override fun newArray(size: Int): Array<ECommerceProduct?> = arrayOfNulls(size)
        }
    }

    // True only for exactly one SKU; a null skuList compares null with 1 and yields false.
    val isSingleSku: Boolean
        get() {
            return skuList?.size == 1
        }

    // preheatActivityStatus 1 maps to this flag; the next two properties map 2 and 3 the same way.
    // A null or any other status makes all three false, and at most one of them can be true at a
    // time.
    val isPreheatActivity: Boolean
        get() {
            return preheatActivityStatus == 1
        }

    val isLowPreheatActivity: Boolean
        get() {
            return preheatActivityStatus == 2
        }

    val isMemberActivity: Boolean
        get() {
            return preheatActivityStatus == 3
        }

    val isSoldOut:Boolean
        get() {
            // A null isShowSellOut is treated as not sold out.
            return isShowSellOut ?:false
        }

    val isSubtitleEmpty:Boolean
        get() {
            // True only when skinProduct exists and its subTitle is non-null with at least one
            // character; a missing skinProduct, a null subtitle or an empty subtitle all give
            // false.
            return skinProduct?.subTitle?.isNotEmpty()==true
        }
}
