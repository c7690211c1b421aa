/*
 * Shows the user's dormant cards as a list of artwork images and, when one is tapped, animates it
 * and opens a dialog offering to make that card the live one. Each row reads its card by position
 * from the view model's dormant card list, then looks up that card's artwork by card number and a
 * dormant artwork code. Only rows with artwork get an image and a tap handler. Confirming in the
 * dialog passes the card number to the callback given at construction, and analytics events and
 * screen names are sent along the way.
 */
package com.jaldara.cn.ui.reward

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.GravityEnum
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.env.ArtworkEnv
import com.jaldara.cn.common.realm.MsrCardArtworkModel
import com.jaldara.cn.common.realm.MsrCardModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.AnimUtil
import com.jaldara.cn.core.util.UiUtil

import androidx.core.widget.TextViewCompat

class MsrDormantCardsAdapter(
    private val mActivity: MsrActivity,
    private val mVm: MsrCardsViewModel,
    val mPicasso: Picasso,
    private val cb: (cardNumber: String) -> Unit
) : RecyclerView.Adapter<MsrDormantCardsAdapter.ViewHolder>(),
    LoggingProvider,
    GaProvider {

    private var mRecycler: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecycler = recyclerView
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is fetched again on every bind and indexed by adapter position, so it has to
        // match the list that getItemCount sized.
        val card = mVm.findDormantCards()[position] as MsrCardModel
        d("Card Number ${card.cardNumber}")
        val artwork: MsrCardArtworkModel? =
            mVm.findMsrCardArtworkModel(card.cardNumber, ArtworkEnv.Msr.DORMANT2X.code)
        // The image and tap handler are set only when artwork exists; the null branch below resets
        // both for a recycled row.
        artwork?.let { a ->
            mPicasso.load(a.url).fit().into(holder.image)
            holder.view.setOnClickListener {
                sendGaEvent(
                    "MSR",
                    "Management",
                    "My cards - Tap on dormant MSR card"
                )

                // After the card animation, ask whether to make this card the live one
                AnimUtil.animCard(holder.view) {
                    sendGaScreenName("MSR - Card change to live")
                    // Cancel only logs an event, while Make Live hands this card's number to cb,
                    // leaving the actual change to whoever supplied the callback.
                    UiUtil
                        .getMdBuilder(mActivity)
                        .customView(R.layout.layout_msr_dormant_card_dialog, true)
                        .negativeText(mActivity.getString(R.string.Cancel))
                        .buttonsGravity(GravityEnum.CENTER)
                        .positiveText(mActivity.getString(R.string.Make_Live))
                        .onNegative { _, _ ->
                            sendGaEvent(
                                "MSR",
                                "Management",
                                "Change live card popup - Tap cancel button"
                            )
                        }
                        .onPositive { _, _ ->
                            cb(card.cardNumber)
                        }
                        .build()
                        .also { dg ->
                            val vh = DialogViewHolder(dg.customView!!)
                            // The dialog loads the same artwork URL again, this time showing a
                            // placeholder until the image arrives.
                            mPicasso.load(a.url)
                                .placeholder(R.drawable.placeholder_msr_card).fit()
                                .into(vh.image)
                            vh.cardNumber.text = card.cardNumber
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                                vh.only1Line,
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                            )
                            // Text shrinks to fit, from 24sp down to 12sp in 2sp steps, so it can
                            // take one of seven sizes: 24, 22, 20, 18, 16, 14 or 12.
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                vh.only1Line, 12, 24, 2, TypedValue.COMPLEX_UNIT_SP
                            )
                            // The dialog is shown only after its image, number and label are
                            // filled in.
                            dg.show()
                        }
                }
            }
        }
        if (artwork == null) {
            // A load still running for the card this row showed before would set its image.
            mPicasso.cancelRequest(holder.image)
            // Clearing the image and listener stops a recycled row from showing the card it held
            // before, or opening that card's dialog.
            holder.image.setImageDrawable(null)
            holder.view.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(mActivity)
        val v = layoutInflater.inflate(R.layout.item_msr_dormant_card, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // This is re-queried on every call, the same list that onBindViewHolder indexes.
        return mVm.findDormantCards().size
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val card: CardView = view.findViewById(R.id.card)
        val image: ImageView = view.findViewById(R.id.image_artwork)
    }

    /**
     * Finds the dialog's custom layout views; a new one is built for each dialog rather than being
     * recycled.
     */
    class DialogViewHolder(view: View) {
        val image: ImageView = view.findViewById(R.id.image_artwork)
        val cardNumber: TextView = view.findViewById(R.id.text_card_number)
        val only1Line: TextView = view.findViewById(R.id.text_only_1_line)
    }
}
