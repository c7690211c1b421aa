/*
 * Caches stored-value cards that have a QR seed token and status "06", sorted by balance, together
 * with their list and cover artwork drawables loaded through Picasso. The companion Factory holds
 * one instance, and getInstance(ctx, realm, picasso) must run first; until then every other
 * companion call except getSize throws IllegalAccessException. A Realm change listener rebuilds
 * the card snapshot and its id and position indexes when the result count changes, clears both
 * artwork caches, and notifies registered listeners. Artwork caches are keyed by list position, so
 * they describe only the current snapshot.
 */
package com.jaldara.cn.ui.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

class QrCodeSvrCache private constructor(){

    constructor(ctx : Context, realm : Realm, picasso: Picasso): this() {
        mCtx = ctx
        mRealm = realm
        mPicasso = picasso

        mCardsRealm = mRealm
            .where(SvcModel::class.java)
            .isNotNull("qrSeedToken")
            .equalTo("status", "06")
            .sort("balance").findAll()

        // Positions used by the artwork methods index this plain list, which changes only when the
        // listener replaces it.
        mCards = ArrayList(mCardsRealm) // snapshot copy
        mSize = mCards.size

        updateIndex()

        // Reacts only when the number of matching cards differs, so a change that keeps the count
        // leaves the snapshot, indexes and artwork caches as they were.
        mSVCChangeListener = RealmChangeListener { cards ->
            if (cards.size != mSize) {
                // Both caches are keyed by position, and after the list changes a position may
                // belong to another card.
                list_artworks.clear()
                cover_artworks.clear()
                mCardsRealm = cards
                mCards = ArrayList(mCardsRealm)
                mSize = mCards.size

                updateIndex()

                listeners.forEach { it.onDataChange(mCards) }
            }
        }
        mCardsRealm.addChangeListener(mSVCChangeListener)
    }

    interface onDataChangeListener {
        fun onDataChange(cards: List<SvcModel>)
    }


    private var mSize           : Int                                           = -1
    private var listeners       : HashSet   <onDataChangeListener>              = HashSet()
    private var list_artworks   : SparseArray   <Drawable>                      = SparseArray()
    /**
     * Holds each pending Picasso Target strongly, since Picasso keeps only a weak reference to
     * targets; entries are removed on load or failure.
     */
    private var list_artwork_targets : SparseArray <Target>                     = SparseArray()
    private var cover_artworks  : SparseArray   <Drawable>                      = SparseArray()
    private var mCardsIndex     : HashMap   <String, SvcModel>                  = HashMap()
    /**
     * getCardIndex finds a card only if the given object matches a key under SvcModel's equals and
     * hashCode.
     */
    private var mCardsRevertIndex: HashMap  <SvcModel, Int>                     = HashMap()

    private lateinit    var mCtx                : Context
    private lateinit    var mCardsRealm         : RealmResults <SvcModel>
    private lateinit    var mRealm              : Realm
    private lateinit    var mPicasso            : Picasso
    private lateinit    var mCards              : List <SvcModel>
    private lateinit    var mSVCChangeListener  : RealmChangeListener<RealmResults <SvcModel>>

    /**
     * Detaches the Realm listener; the factory calls this on the old instance before creating a
     * new one.
     */
    private fun stop() : Unit {
        mCardsRealm.removeChangeListener(mSVCChangeListener)
    }

    /**
     * For cards [A with id "x", B with id "y"] this builds {"x": A, "y": B} and {A: 0, B: 1}; if
     * two cards share an id, the later one wins in the id index.
     */
    private fun updateIndex() : Unit {
        mCardsIndex.clear()
        mCardsRevertIndex.clear()
        for ((i, card) in mCards.withIndex()) {
            mCardsIndex     .put(card.id, card)
            mCardsRevertIndex.put(card, i)
        }
    }

    /**
     * On a cache miss, looks up the "svc_list" artwork for the card at position; the !! throws if
     * none exists, and a position outside the snapshot throws IndexOutOfBoundsException.
     */
    private fun load_list_artwork(position : Int, image_view: ImageView) : Unit {
        if (null == list_artworks.get(position)) {
            val artwork : SvcArtworkModel = mRealm
                .where(SvcArtworkModel::class.java)
                .equalTo("cards.id", mCards[position].id)
                .equalTo("code", "svc_list")
                .findFirst()!!

            // The Target is stored by also before Picasso starts, keeping it referenced for the
            // whole request.
            mPicasso
                .load(artwork.url)
                .placeholder(R.drawable.svc_list_artwork_placeholder)
                .into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                        // Cached first, so later calls for the same position set the drawable
                        // without a request.
                        var drawable = BitmapDrawable(mCtx.resources, bitmap)
                        list_artworks.put(position, drawable)
                        image_view.setImageDrawable(drawable)
                        list_artwork_targets.remove(position)
                    }

                    // Only the target is dropped; nothing is cached, so the next call for this
                    // position retries.
                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        list_artwork_targets.remove(position)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                        image_view.setImageDrawable(placeHolderDrawable)
                    }
                }.also { list_artwork_targets.put(position, it) })
        } else {
            image_view.setImageDrawable(list_artworks.get(position))
        }
    }

    private var get_cover_drawable_targets : SparseArray <Target> = SparseArray()

    interface getDrawableCallback {
        fun onDrawableLoaded    (drawable: Drawable)
        fun onPrepareLoad       (drawable: Drawable)
    }

    /**
     * The artwork code depends on screen width; the cast throws if findFirst returns null. The
     * callback gets onDrawableLoaded on success or cache hit, and onPrepareLoad only after a
     * failed load.
     */
    private fun get_cover_artwork(position: Int, callback : getDrawableCallback) : Unit {
        if (null == cover_artworks.get(position)) {
            val artwork = mRealm
                .where      (SvcArtworkModel::class.java)
                .equalTo    ("cards.id", mCards[position].id)
                .equalTo    ("code", SvcArtworkModel.chooseCoverCodeFromScreenWidth(mCtx))
                .findFirst  () as SvcArtworkModel

            // Stored before into is called, because into reads the target back from this array.
            get_cover_drawable_targets.put(position, object : Target {
                var mPlaceHolderDrawable : Drawable? = null

                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    var drawable = BitmapDrawable(mCtx.resources, bitmap)
                    cover_artworks.put(position, drawable)
                    callback.onDrawableLoaded(drawable)
                    get_cover_drawable_targets.remove(position)
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    // If Picasso never delivered a placeholder, the callback is not called at all
                    // on failure.
                    mPlaceHolderDrawable?.let { callback.onPrepareLoad(it) }
                    get_cover_drawable_targets.remove(position)

                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                    mPlaceHolderDrawable = placeHolderDrawable
                }
            })

            // A height of 0 makes Picasso scale to the screen width while keeping the aspect
            // ratio.
            mPicasso
                .load               (artwork.url)
                .placeholder        (R.drawable.svc_cover_placeholder)
                .resize             (UiUtil.getScreenWidth(mCtx), 0)
                .into               (get_cover_drawable_targets.get(position))
        } else {
            callback.onDrawableLoaded(cover_artworks.get(position))
        }
    }

    companion object Factory {
        private var mInstance : QrCodeSvrCache? = null

        fun getInstance() : QrCodeSvrCache {
            return mInstance ?: throw IllegalAccessException("not initialized")
        }

        /**
         * Listeners added to the previous instance are not carried over to the new one.
         */
        fun getInstance(ctx : Context, realm : Realm, picasso: Picasso) : QrCodeSvrCache {
            mInstance?.stop()
            mInstance = QrCodeSvrCache(ctx, realm, picasso)
            return mInstance!!
        }

        fun stop() {
            getInstance().stop()
        }

        fun getCards() : List<SvcModel> {
            return getInstance().mCards
        }

        fun getSize() : Int {
            // Returns 0 instead of throwing when no instance exists.
            mInstance ?: return 0
            return getCards().size
        }

        fun load_list_artwork(position : Int, image_view: ImageView) : Unit {
            getInstance().load_list_artwork(position, image_view)
        }

        fun get_cover_artwork(position: Int, callback : getDrawableCallback) {
            getInstance().get_cover_artwork(position, callback)
        }

        fun addListener(listener : onDataChangeListener) {
            getInstance().listeners.add(listener)
        }

        fun removeListener(listener : onDataChangeListener) {
            getInstance().listeners.remove(listener)
        }

        fun getCardById(id : String) : SvcModel? {
            return getInstance().mCardsIndex[id]
        }

        fun getCardIndex(card: SvcModel) : Int? {
            return getInstance().mCardsRevertIndex[card]
        }

        /**
         * A null id gives null; an unknown id falls back to the card with the greatest updatedAt,
         * or null when the snapshot is empty.
         */
        fun getCardByIdOrLatest(id : String?) : SvcModel? {
            id ?: return null
            return getCardById(id) ?: getCards().maxBy { it.updatedAt }
        }
    }
}
