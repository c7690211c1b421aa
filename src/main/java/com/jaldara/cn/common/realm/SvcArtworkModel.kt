/*
 * Turns an ArtworkAsset into a Realm-managed artwork record linked to one SvcModel card, and picks
 * an artwork code string for the current screen. Each choose method reads the default display's
 * width in pixels from the WindowManager and maps it through its own fixed width bands. The bands
 * differ, so one width can land differently: 1080 px gives svc_home@2x but svc_main@3x.
 */
package com.jaldara.cn.common.realm

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager

import com.jaldara.cn.services.giftcard.model.ArtworkAsset

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index

open class SvcArtworkModel: RealmObject() {
    @Index
    var code: String? = null
    @Index
    var width: Int = 0
    @Index
    var height: Int = 0
    var url: String? = null
    var label: String? = null
    /**
     * Cards using this artwork; createFromArtworkAsset starts the list with the single card it is
     * given.
     */
    var cards: RealmList<SvcModel> = RealmList()

    companion object {
        fun createFromArtworkAsset(realm: Realm, asset: ArtworkAsset, card: SvcModel): SvcArtworkModel {
            // Realm's createObject needs an open write transaction on realm, and the returned
            // object is already managed, so each assignment below is written into it.
            val artwork = realm.createObject(SvcArtworkModel::class.java)

            artwork.url = asset.url
            artwork.code = asset.code
            artwork.label = asset.label
            // Both dimensions must be non-null on the asset, or !! throws.
            artwork.width = asset.width!!.toInt()
            artwork.height = asset.height!!.toInt()
            artwork.cards.add(card)
            return artwork
        }

        fun chooseHomeCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return when {
                size.x > 1080 -> "svc_home@3x"
                size.x in 721..1080 -> "svc_home@2x"
                size.x in 481..720 -> "svc_home@hdpi"
                else -> "svc_home"
            }
        }

        fun chooseCoverCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return when {
                // For example, a width of 828 falls to cover@2x, 829 to cover@3x, and 414 to
                // cover.
                size.x > 828 -> "cover@3x"
                size.x in 415..828 -> "cover@2x"

                else -> "cover"
            }
        }

        fun chooseMainCodeFromScreenWidth(context: Context): String {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            return when {
                size.x >= 1080 -> "svc_main@3x"
                size.x in 720..1079 -> "svc_main@2x"
                size.x in 480..719 -> "svc_main@hdpi"
                else -> "svc_main"
            }
        }
    }
}
