/*
 * Parcelable holder for an order's product info, user and copywriting, filled by Gson from the
 * product_info, user and bff_copywriting keys. Each of the three fields is optional and is written
 * as a 0/1 presence flag followed by the object's own parcel data. The CREATOR restores the fields
 * in the same order writeToParcel writes them.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class MyOrder (
        @SerializedName("product_info")val productInfo: ProductInfo?,
        @SerializedName("user")val user:  User?,
        @SerializedName("bff_copywriting") val bffCopywriting: PickupGroupOrderMyOrderCopyWriting?
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (productInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The object's fields are written inline without a class name, so the reader has to
            // know the type ahead of time.
            productInfo.writeToParcel(out, flags);
        }
        if (user == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            user.writeToParcel(out, flags);
        }
        if (bffCopywriting == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            bffCopywriting.writeToParcel(out, flags);
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyOrder> {
            override fun createFromParcel(src: Parcel): MyOrder {
                // A nonzero flag means the object's data follows; a zero means nothing else was
                // written for this field.
                var tmp = src.readInt();
                var tmpProductInfo:ProductInfo? = null;
                if (tmp != 0) {
                    tmpProductInfo = ProductInfo.CREATOR.createFromParcel(src)
                }
                tmp = src.readInt();
                var tmpUser:User? = null;
                if (tmp != 0) {
                    tmpUser = User.CREATOR.createFromParcel(src)
                }
                tmp = src.readInt();
                var tmpBffCopywriting:PickupGroupOrderMyOrderCopyWriting? = null;
                if (tmp != 0) {
                    // Unlike the other two fields, this one gets its creator from parcelize's
                    // parcelableCreator, which looks up the class's CREATOR at run time.
                    tmpBffCopywriting = parcelableCreator<PickupGroupOrderMyOrderCopyWriting>().createFromParcel(src)
                }
                return MyOrder(tmpProductInfo,tmpUser,tmpBffCopywriting);
            }

            override fun newArray(size: Int): Array<MyOrder?> {
                return arrayOfNulls(size);
            }
        }
    }
}
