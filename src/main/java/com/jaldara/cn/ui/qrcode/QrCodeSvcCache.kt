/*
 * Keeps a list of SvcModel records filtered on the "status" field and sorted by balance in
 * descending order, and loads each card's list and cover artwork through Picasso, caching the
 * drawables by position. The companion object holds one shared instance. getInstance(ctx, realm,
 * picasso) must run first, because every other companion method goes through getInstance(), which
 * throws until an instance exists. The constructor copies the query results into mCards, and
 * updateIndex maps ids to cards and cards to positions. The artwork positions index into mCards.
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
import io.realm.Sort

class QrCodeSvcCache(ctx: Context, realm: Realm, picasso: Picasso) {
    /**
     * Loaded list drawables, keyed by position in mCards rather than by card id.
     */
    private val list_artworks = SparseArray<Drawable>()
    private val cover_artworks = SparseArray<Drawable>()
    /**
     * Cover targets that are still loading, one per position. Picasso keeps only weak references
     * to a Target, so holding them here keeps them alive until the load ends.
     */
    private val get_cover_drawable_targets = SparseArray<Target>()
    /**
     * List targets that are still loading. Each one removes itself when its bitmap loads or fails.
     */
    private val list_artwork_targets = HashSet<Target>()

    var listeners = HashSet<onDataChangeListener>()

    private val mCtx = ctx
    private val mRealm = realm
    private val mPicasso = picasso

    lateinit var mCardsRealm: RealmResults<SvcModel>
    private val mCardsIndex = HashMap<String, SvcModel>()
    private val mCardsRevertIndex = HashMap<SvcModel, Int>()

    lateinit var mCards: List<SvcModel>

    /**
     * Stays -1 until init sets it to the card count.
     */
    var mSize = -1
    lateinit var mSVCChangeListener: RealmChangeListener<RealmResults<SvcModel>>


    init {
        this.mCardsRealm = realm
                .where(SvcModel::class.java)
                .equalTo("status", "06")
                .sort("balance", Sort.DESCENDING).findAll()

        // Copies the current result order into a plain list, so positions stay fixed while later
        // calls index into it.
        this.mCards = ArrayList(mCardsRealm)
        this.mSize = mCards.size
        updateIndex()
        mSVCChangeListener = SvcChangeListener
    }

    private fun stop() {
        mCardsRealm.removeChangeListener(mSVCChangeListener)
    }

    /**
     * Rebuilds both maps from mCards. For example, cards [A, B] give A→0 and B→1. If two cards
     * share an id, the later card wins in mCardsIndex.
     */
    fun updateIndex() {
        mCardsIndex.clear()
        mCardsRevertIndex.clear()

        mCards.withIndex().forEach {
            mCardsIndex.put(it.value.id, it.value)
            mCardsRevertIndex.put(it.value, it.index)
        }
    }


    interface getDrawableCallback {
        fun onDrawableLoaded(drawable: Drawable)
        fun onPrepareLoad(drawable: Drawable)
    }

    private fun load_list_artwork(position: Int, image_view: ImageView) {
        // Reuses the cached drawable when this position was loaded before.
        if (list_artworks[position] == null) {
            val artwork = mRealm.where(SvcArtworkModel::class.java)
                    .equalTo("cards.id", mCards[position].id)
                    .equalTo("code", "svc_list")
                    .findFirst()

            // Throws if the card has no artwork row with the code "svc_list".
            mPicasso.load(artwork!!.url)
                    .placeholder(R.drawable.svc_list_artwork_placeholder)
                    .into(object : Target {
                        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            BitmapDrawable(mCtx.resources, bitmap).let {
                                list_artworks.put(position, it)
                                image_view.setImageDrawable(it)
                            }
                            list_artwork_targets.remove(this)
                        }

                        override fun onBitmapFailed(errorDrawable: Drawable?) {
                            list_artwork_targets.remove(this)
                        }

                        // Shows the placeholder in the view while the bitmap loads.
                        override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                            image_view.setImageDrawable(placeHolderDrawable)
                        }
                    }.also { list_artwork_targets.add(it) })
        } else {
            image_view.setImageDrawable(list_artworks[position])
        }
    }

    /**
     * Hands the cover drawable to the callback, from the cache or after a Picasso load. The
     * artwork code is chosen from the screen width.
     */
    private fun get_cover_artwork(position: Int, callback: getDrawableCallback) {
        if (cover_artworks[position] == null) {
            val artwork = mRealm.where(SvcArtworkModel::class.java)
                    .equalTo("cards.id", mCards[position].id)
                    .equalTo("code", SvcArtworkModel.chooseCoverCodeFromScreenWidth(mCtx))
                    .findFirst()

            // The target is stored before the load starts so it stays referenced. A second request
            // for the same position before completion replaces the earlier target.
            get_cover_drawable_targets.put(position, object : Target {
                var mPlaceHolderDrawable: Drawable? = null

                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    BitmapDrawable(mCtx.resources, bitmap).let {
                        cover_artworks.put(position, it)
                        callback.onDrawableLoaded (it)
                        get_cover_drawable_targets.remove(position)
                    }
                }

                override fun onBitmapFailed(errorDrawable: Drawable?) {
                    // On failure the callback gets the placeholder through onPrepareLoad, but only
                    // if one was seen. Otherwise the callback is never called.
                    mPlaceHolderDrawable?.let { callback.onPrepareLoad(it) }
                    get_cover_drawable_targets.remove(position)
                }

                override fun onPrepareLoad(placeHolderDrawable: Drawable) {
                    mPlaceHolderDrawable = placeHolderDrawable
                }
            })
            mPicasso.load(artwork!!.url)
                    .placeholder(R.drawable.svc_cover_placeholder)
                    .resize(UiUtil.getScreenWidth(mCtx), 0)
                    .into(get_cover_drawable_targets[position])
        } else {
            cover_artworks[position].let {
                callback.onDrawableLoaded(it)
            }
        }
    }


    interface onDataChangeListener {
        fun onDataChange(cards: List<SvcModel>)
    }

    companion object Factory {
        private var mInstance: QrCodeSvcCache? = null

        // Returns the shared instance, and throws an exception if not initialized
        public fun getInstance(): QrCodeSvcCache {
            mInstance?.let {
                return it
            } ?: run {
                throw IllegalAccessException("not initialized")
            }
        }

        public fun getInstance(ctx: Context, realm: Realm, picasso: Picasso): QrCodeSvcCache {
            // Stops the previous instance before replacing it.
            mInstance?.stop()
            mInstance = QrCodeSvcCache(ctx, realm, picasso)
            return mInstance!!
        }

        public fun stop() {
            getInstance().stop()
        }

        public fun getCards(): List<SvcModel> {
            getInstance().mCards.let {
                return it
            }
        }

        /**
         * Returns 0 rather than throwing when no instance exists.
         */
        public fun getSize(): Int {
            mInstance?.let {
                return getCards().size
            } ?: run {
                return 0
            }
        }

        public fun load_list_artwork(position: Int, image_view: ImageView) {
            getInstance().load_list_artwork(position, image_view)
        }

        public fun get_cover_artwork(position: Int, callback: getDrawableCallback) {
            getInstance().get_cover_artwork(position, callback)
        }

        public fun addListener(listener: onDataChangeListener) {
            getInstance().listeners.add(listener)
        }

        public fun removeListener(listener: onDataChangeListener) {
            getInstance().listeners.remove(listener)
        }

        public fun getCardById(id: String): SvcModel? {
            // Returns null for an unknown id.
            getInstance().mCardsIndex[id].let {
                return it
            }
        }

        public fun getCardIndex(card: SvcModel): Int? {
            // A Realm object that is no longer valid returns null before the map lookup.
            if (!card.isValid()) return null
            getInstance().mCardsRevertIndex[card].let {
                return it
            }
        }

        /**
         * A null id returns null. An unknown id falls back to the card with the greatest
         * updatedAt, or null if there are no cards.
         */
        public fun getCardByIdOrLatest(id: String?): SvcModel? {
            id.let {
                if (it == null) return null

                // look up the card by id
                getCardById(it)?.let {
                    return it
                } ?: let {
                    // get latest card
                    return getCards().maxBy {
                        it.updatedAt
                    }
                }
            }
        }

    }
}
