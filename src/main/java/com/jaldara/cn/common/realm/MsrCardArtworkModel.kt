/*
 * Stores one card artwork image (code, label, url and pixel size) as a Realm object linked to the
 * cards that show it. Two factories create a managed object in the given Realm from either asset
 * type and attach one card, while a third builds an unmanaged instance from JSON. Three selectors
 * map the default display's current pixel width to an artwork code string through fixed width
 * thresholds.
 */
package com.jaldara.cn.common.realm

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import com.google.gson.JsonObject
import com.jaldara.cn.services.giftcard.model.ArtworkAsset
import com.jaldara.cn.common.model.ArtworkAsset_
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index

/**
 * MSR card artwork
 */
open class MsrCardArtworkModel: RealmObject() {
  @Index
  var code: String? = null
  var label: String? = null
  var url: String? = null
  @Index
  var width: Int = 0
  @Index
  var height: Int = 0

  /**
   * Filled only by the factories below, each of which adds the single card it was passed.
   */
  var cards: RealmList<MsrCardModel> = RealmList()

  companion object {
    // Realm's createObject needs an open write transaction on realm; a null asset width or height
    // throws NullPointerException at the !! after the object already exists.
    fun createFromArtworkAsset(realm: Realm, asset: ArtworkAsset, card: MsrCardModel): MsrCardArtworkModel {
      val artwork = realm.createObject(MsrCardArtworkModel::class.java)

      artwork.url = asset.url
      artwork.code = asset.code
      artwork.label = asset.label

      artwork.width = asset.width!!.toInt()
      artwork.height = asset.height!!.toInt()

      artwork.cards.add(card)

      return artwork
    }

    // Same steps as createFromArtworkAsset, reading from ArtworkAsset_ instead.
    fun createFromArtworkAssetUnderscore(realm: Realm, asset: ArtworkAsset_, card: MsrCardModel): MsrCardArtworkModel {
      val artwork = realm.createObject(MsrCardArtworkModel::class.java)

      artwork.url = asset.url
      artwork.code = asset.code
      artwork.label = asset.label

      artwork.width = asset.width!!.toInt()
      artwork.height = asset.height!!.toInt()

      artwork.cards.add(card)

      return artwork
    }

    // The result is not attached to any Realm; a missing key or JSON null value makes the matching
    // read below throw.
    fun createFromJsonData(asset: JsonObject): MsrCardArtworkModel {
      val artwork = MsrCardArtworkModel()

      val url = asset.get("url")
      artwork.url = url.asString

      val code = asset.get("code")
      artwork.code = code.asString

      val label = asset.get("label")
      artwork.label = label.asString

      val width = asset.get("width")
      artwork.width = width.asInt

      val height = asset.get("height")
      artwork.height = height.asInt

      return artwork
    }

    fun chooseHomeCodeFromScreenWidth(context: Context): String {
      val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)

      // Upper bounds are inclusive: width 1080 gives home@2x, 1081 gives home@3x, 600 gives
      // home@hdpi and 480 gives home.
      return when {
        size.x > 1080 -> "home@3x"
        size.x <= 1080 && size.x > 720 -> "home@2x"
        size.x <= 720 && size.x > 480 -> "home@hdpi"
        else -> "home"
      }
    }

    fun chooseDormantCodeFromScreenWidth(context: Context): String {
      val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)

      // Width 828 gives dormant@2x, 829 gives dormant@3x and 414 gives dormant.
      return when {
        size.x > 828 -> "dormant@3x"
        size.x <= 828 && size.x > 414 -> "dormant@2x"
        else -> "dormant"
      }
    }

    fun chooseMainCodeFromScreenWidth(context: Context): String {
      val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      val display = wm.defaultDisplay
      val size = Point()
      display.getSize(size)

      // Lower bounds are inclusive here: 1080 gives main@3x, 720 gives main@2x and 479 falls to
      // the else branch.
      return when {
        size.x >= 1080 -> "main@3x"
        size.x < 1080 && size.x >= 720 -> "main@2x"
        size.x < 720 && size.x >= 480 -> "main@hdpi"
        else -> "_main"
      }
    }
  }

}
