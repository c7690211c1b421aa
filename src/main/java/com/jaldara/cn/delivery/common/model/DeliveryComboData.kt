/*
 * Holds one combo's data as Gson maps it from the SerializedName keys, and carries it between
 * Android components as a Parcelable written and read by hand. writeToParcel emits the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in exactly that order, so a
 * field added, removed or moved must change both sides together. Nullable nested objects and the
 * Boolean are preceded by a 0/1 presence flag, while strings rely on Parcel's own null handling.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel

data class DeliveryComboData(@SerializedName("combo_id") var comboId: String?,
                             @SerializedName("combo_info") val comboInfo: DeliveryComboInfo?,
                             @SerializedName("combo_group") val comboGroup: List<DeliveryComboGroup>?,
                             @SerializedName("group_name") var groupName: String?,
                             @SerializedName("combo_config") var comboConfig: ComboConfig?,
                             @SerializedName("srkit_info") var srKitInfo: SrKitInfoModel?,
                             @SerializedName("is_srkit_combo") val isSrKitCombo: Boolean?,
                             @SerializedName("unavailableMessage") var unavailableMessage: String?
                             ): Parcelable {

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<DeliveryComboData> = object : Parcelable.Creator<DeliveryComboData> {
            // Each guarded readInt() consumes the presence flag before its value. The range in the
            // group loop is built once, so the count is read a single time before the elements.
            override fun createFromParcel(source: Parcel): DeliveryComboData = source.run {
                DeliveryComboData(readString(),
                        (if (readInt() == 0) null else DeliveryComboInfo.CREATOR.createFromParcel(source)),
                        (if (readInt() == 0) null else ArrayList<DeliveryComboGroup>().apply {
                            for (i in 0 until readInt())
                                add(DeliveryComboGroup.CREATOR.createFromParcel(source))
                        }),
                        readString(),
                        (if (readInt() == 0) null else ComboConfig.CREATOR.createFromParcel(source)),
                        readParcelable<SrKitInfoModel>(DeliveryComboData::class.java.classLoader),
                        (if (readInt() == 0) null else readInt() != 0),
                        readString())
            }

            override fun newArray(size: Int): Array<DeliveryComboData?> {
                return arrayOfNulls(size)
            }
        }

    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(comboId)
            if (comboInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                comboInfo.writeToParcel(out, flags)
            }
            if (comboGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(comboGroup.size)
                // A list of two groups writes 1, then 2, then both group payloads, while a null
                // list writes a single 0 and nothing else.
                comboGroup.forEach { it.writeToParcel(out, flags) }
            }
            writeString(groupName)
            // comboConfig is a var, so it is copied to a local to let the null check smart-cast;
            // comboInfo and comboGroup are vals and need no copy.
            val config = comboConfig
            if (config == null){
                writeInt(0)
            } else{
                writeInt(1)
                config.writeToParcel(out, flags)
            }
            writeParcelable(srKitInfo, flags)

            if(isSrKitCombo == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The Boolean takes two ints: true writes 1 then 1, false writes 1 then 0, and
                // null writes only 0.
                writeInt(if(isSrKitCombo) 1 else 0)
            }
            writeString(unavailableMessage)
        }
    }

}
