/*
 * Holds a lifecycle push message with English and Chinese titles and contents, a list of actions,
 * a template id and an optional artworks and footer, and turns it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Each nested object is preceded by an int presence flag, 1 when present and 0 when absent.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class LifeCyclePushBody (
  var type: String? = null,
  var title_en: String?= null,
  var title_zh: String?  = null,
  var content_zh: String? = null,
  var content_en : String? = null,
  var actions: List<Action> = arrayListOf(),
  var templateId: String? = null,
  var artworks: Artworks? = null,
  var footer: Footer? =null) : Parcelable{

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(title_en)
    parcel.writeString(title_zh)
    parcel.writeString(content_zh)
    parcel.writeString(content_en)
    // The count comes first so the reader knows how many flag-and-action pairs follow. For
    // example, two actions write 2, then 1 and the first action, then 1 and the second.
    parcel.writeInt(actions.count())
    actions.forEach{
      if(it!=null){
        parcel.writeInt(1)
        it.writeToParcel(parcel,flags)
      }else{
        parcel.writeInt(0)
      }

    }
    parcel.writeString(templateId)

    if(artworks!=null){
      parcel.writeInt(1)
      artworks?.writeToParcel(parcel,flags)
    }else{
      parcel.writeInt(0)
    }

    if(footer!=null){
      parcel.writeInt(1)
      footer?.writeToParcel(parcel,flags)
    }else{
      parcel.writeInt(0)
    }

  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Named CREATOR so the companion is exposed as the static CREATOR field that Android looks up
   * when unparceling.
   */
  companion object CREATOR : Parcelable.Creator<LifeCyclePushBody> {
    override fun createFromParcel(parcel: Parcel): LifeCyclePushBody {
      return LifeCyclePushBody(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<Action?>().apply { repeat(parcel.readInt()) { add(if(parcel.readInt()!=0){Action.CREATOR.createFromParcel(parcel)}else{null}) } } as List<Action>,
        parcel.readString(),
        if(parcel.readInt()!=0){ Artworks.CREATOR.createFromParcel(parcel) }else{ null },
        if(parcel.readInt()!=0){ Footer.CREATOR.createFromParcel(parcel) }else{ null }
      )
    }

    override fun newArray(size: Int): Array<LifeCyclePushBody?> {
      return arrayOfNulls(size)
    }
  }

}
