/*
 * Wraps an optional Transaction for the order detail body, which Gson reads from the "transaction"
 * key and Android passes around as a Parcelable.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MsrOrderDetailBody(
	@SerializedName("transaction")
	var transaction: Transaction? = null
):Parcelable {
	override fun writeToParcel(out: Parcel, flags: Int) {
		val transaction = this.transaction
		if (transaction == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			transaction.writeToParcel(out, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MsrOrderDetailBody> {
		override fun createFromParcel(parcel: Parcel): MsrOrderDetailBody {
			// The presence int must match writeToParcel. 0 means null and nothing else follows. 1
			// means Transaction's own fields come next.
			return MsrOrderDetailBody(if (parcel.readInt() == 0) null else Transaction.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<MsrOrderDetailBody?> {
			return arrayOfNulls(size)
		}
	}

}
