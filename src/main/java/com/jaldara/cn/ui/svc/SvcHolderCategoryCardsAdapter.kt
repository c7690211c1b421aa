/*
 * Binds each stored-value card in a Realm result list to a RecyclerView row showing its artwork,
 * balance and expiry text. Artwork size comes from the screen width, and the image URL comes from
 * a Realm query made on each bind. The card passed in as current gets a marker overlay, and any
 * card whose status isn't "06" gets a lock badge. Tapping a row plays a short scale pulse, then
 * opens SvcMainActivity for that card and, in a Realm transaction, records it as the most recently
 * used card in both Realm and the application.
 */
package com.jaldara.cn.ui.svc

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.SvcArtworkModel
import com.jaldara.cn.core.model.SvcModel
import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.home.HomeSvcPagerAdapter

import io.realm.Realm
import io.realm.RealmResults

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale


/**
 * The init block stores all five arguments in fields. Row count and order are read live from
 * mCards, so they follow that result set.
 */
class SvcHolderCategoryCardsAdapter(
    app: StarbucksApplication,
    act: SvcHolderActivity,
    card: SvcModel,
    cards: RealmResults<SvcModel>,
    realm: Realm) : RecyclerView.Adapter<SvcHolderCategoryCardsAdapter.ViewHolder>() {

    private lateinit var mApp: StarbucksApplication
    private lateinit var mCard: SvcModel
    private lateinit var mCards: RealmResults<SvcModel>
    private lateinit var mRealm: Realm
    private lateinit var mHolder: SvcHolderActivity

    init {
        mApp = app
        mHolder = act
        mCard = card
        mCards = cards
        mRealm = realm
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context).inflate(R.layout.svc_holder_item, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val card = mCards.get(position)

        // Only the row at position 0 gets a 72px top margin. Its new LayoutParams keeps the old
        // width, height and side and bottom margins.
        if(position == 0) {
            val olp = vh.mView.layoutParams as RecyclerView.LayoutParams
            val lp = RecyclerView.LayoutParams(olp.width, olp.height)
            lp.setMargins(olp.leftMargin, 72, olp.rightMargin, olp.bottomMargin)
            vh.mView.layoutParams = lp
        }

        // The card width is the screen width less 20dp on each side, and the height keeps a
        // 728:1152 ratio with integer division. For example, a width of 1000px gives a height of
        // 1000*728/1152 = 631px.
        val width = UiUtil.getScreenWidth(mApp) - UiUtil.dpToPx(CARD_LEFT_MARGIN_IN_DP) - UiUtil.dpToPx(CARD_RIGHT_MARGIN_IN_DP)
        val height = width * 728 / 1152

        vh.mArtwork.layoutParams = RelativeLayout.LayoutParams(width, height)

        // Looks up the first artwork linked to this card whose code is "svc_main@3x". If none
        // exists, the artwork!! below throws.
        val artwork = mRealm.where(SvcArtworkModel::class.java)
                .equalTo("cards.id", card!!.id)
                .equalTo("code", "svc_main@3x")
                .findFirst()

        vh.mBalance.text = mHolder.getResources().getString(R.string.yuan) + " " + card!!.balance
        vh.mExpiresDay.text = HomeSvcPagerAdapter.getSvcInfoText(card, mHolder, isChineseLocale = mApp.isChineseLocale())

        mHolder.mPicasso.load(artwork!!.url)
                .placeholder(R.drawable.svc_main_artwork_placeholder)
                .fit()
                .into(vh.mArtwork)

        // The marker is sized to the artwork so it covers the card that matches mCard. Every other
        // card gets a thin grey rounded border instead.
        if(mCard.id == card!!.id) {
            vh.mMarker.layoutParams = RelativeLayout.LayoutParams(width, height)
            vh.mMarker.visibility = View.VISIBLE
        }
        else {
            vh.mArtwork.borderColor = Color.parseColor("#CCCCCC")
            vh.mArtwork.borderWidth = 0.3f
            vh.mArtwork.cornerRadius = 25f
            // The obfuscated boolean setter: mutateBackground (setOval would drop the corner radius set just above).
            vh.mArtwork.mutateBackground(true);
        }

        // The lock is placed so its centre sits on the artwork's bottom-right corner. At 3x
        // density the 42dp diameter is 126px, so with width 1000 and height 631 the margins are
        // left 937 and top 568.
        if(card!!.status != "06") {
            val lp = RelativeLayout.LayoutParams(UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP), UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP))
            val left = width - (UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP) / 2)
            val top = height - (UiUtil.dpToPx(LOCK_IMAGE_DIAMETER_IN_DP) / 2)
            lp.setMargins(left, top, 0, 0)
            vh.mLock.layoutParams = lp
            vh.mLock.visibility = View.VISIBLE
        }

        vh.mView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View) {
                val set = AnimatorSet()
                set.addListener(object: Animator.AnimatorListener {
                    override fun onAnimationCancel(p0: Animator) { }
                    override fun onAnimationStart(p0: Animator?) { }
                    override fun onAnimationRepeat(p0: Animator?) { }

                    // Runs once the 200ms pulse ends. It opens the detail screen first, then
                    // updates the card's recency, using the card captured at bind time.
                    override fun onAnimationEnd(p0: Animator?) {
                        val i = Intent(mHolder, SvcMainActivity::class.java)
                        i.putExtra("cardId", card!!.id)
                        mHolder.startActivity(i)
                        updateCardToDateAsync(card!!.id)
                    }
                })
                set.playTogether(
                        ObjectAnimator.ofFloat(vh.mArtwork, "scaleX", 1f, 0.9f, 1f).setDuration(200),
                        ObjectAnimator.ofFloat(vh.mArtwork, "scaleY", 1f, 0.9f, 1f).setDuration(200)
                )
                set.start()
            }
        })
    }

    override fun getItemCount(): Int {
        return mCards.size
    }

    /**
     * The card id string is parsed as a Long, so an id that isn't numeric throws
     * NumberFormatException.
     */
    override fun getItemId(position: Int): Long {
        return mCards.get(position)!!.id.toLong()
    }

    /**
     * Despite the name, this runs synchronously inside executeTransaction on the calling thread.
     */
    fun updateCardToDateAsync(cardId: String) {
        val date = Date()

        mRealm.executeTransaction(object: Realm.Transaction {
            override fun execute(it: Realm) {
                val lruSvcIdAtDate = mApp.getLruSvcIdAtDate()

                // If the application holds a previous most-recent entry, that card's updatedAt is
                // reset to the epoch, so it drops to the oldest time.
                if(lruSvcIdAtDate is Map<*, *>) {
                    val lruSvcId = lruSvcIdAtDate.get("id")
                    val lruSvc = it.where(SvcModel::class.java).equalTo("id", lruSvcId).findAll().firstOrNull()

                    if(lruSvc is SvcModel) {
                        lruSvc.updatedAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA).parse("1970-01-01T00:00:00.000+0000")
                    }
                }

                // This runs after the reset, so if the tapped card was already the most recent
                // one, it goes to the epoch and then straight back to now. The application's
                // record changes only when the card exists in Realm.
                val card = it.where(SvcModel::class.java).equalTo("id", cardId).findAll().firstOrNull()

                if(card is SvcModel) {
                    card.updatedAt = date
                    mApp.setLruSvcIdAtDate(cardId, date)
                }
            }
        })
    }

    /**
     * Looks up each child view once, when the holder is created, so binds reuse these references.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        lateinit var mView: View
        lateinit var mArtwork: RoundedImageView
        lateinit var mMarker: TextView
        lateinit var mExpiresDay: TextView
        lateinit var mBalance: TextView
        lateinit var mLock: ImageView

        init {
            mView = v;
            mArtwork = v.findViewById<android.view.View>(R.id.svc_artwork_image_view) as RoundedImageView
            mMarker = v.findViewById<android.view.View>(R.id.marker_text_view) as TextView
            mExpiresDay = v.findViewById<android.view.View>(R.id.svc_expires_text_view) as TextView
            mBalance = v.findViewById<android.view.View>(R.id.svc_balance_text_view) as TextView
            mLock = v.findViewById<android.view.View>(R.id.rounded_lock_image_view) as ImageView
        }
    }

    /**
     * Sizes in dp, converted to pixels through UiUtil.dpToPx wherever they are used.
     */
    companion object {
        // card margins
        val CARD_LEFT_MARGIN_IN_DP = 20
        val CARD_RIGHT_MARGIN_IN_DP = 20

        val LOCK_IMAGE_DIAMETER_IN_DP = 42
    }
}
