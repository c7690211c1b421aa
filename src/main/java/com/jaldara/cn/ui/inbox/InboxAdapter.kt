/*
 * Binds a Realm-backed list of MessageModel rows to inbox cards in a RecyclerView.
 * onCreateViewHolder inflates the item_inbox layout, and onBindViewHolder fills each card with a
 * Picasso-loaded banner, a post-time label and the title. Tapping the image only sends an
 * analytics event, while tapping the button also plays a sound and opens the message by its
 * inboxId. The row count is read straight from the results' size.
 */
package com.jaldara.cn.ui.inbox

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.MessageModel
import com.jaldara.cn.common.util.InboxUtil
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.SoundUtil
import io.realm.RealmResults

class InboxAdapter(private val mActivity: BaseActivity,
                   private val data: RealmResults<MessageModel>,
                   private val mPicasso: Picasso): RecyclerView.Adapter<InboxAdapter.ViewHolder>(),
        LoggingProvider, NavigationProvider, GaProvider {
    /**
     * Resolved on first use; only isChinese() is read from it, to pick the language of the time
     * label.
     */
    private val mApp by lazy { MobileApp.instance() }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        //Inflating Layout
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_inbox, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (data[position] as MessageModel).run {
            //Populate View
            mPicasso.load(banner)
                    .placeholder(R.drawable.placeholder_gift_card_cover)
                    .fit()
                    .into(holder.image)
            // The listener reads inboxId when tapped, not at bind time, so a null id throws at the
            // tap.
            holder.image.setOnClickListener {
                val value = "Inbox - Tap image CTA to read message %s".format(inboxId!!)
                sendGaEvent("In app marketing", "Read inbox message", value)
            }

            //Hides the new message indicator
            holder.linearNew.setVisibility(View.GONE)

            // The empty-string branch clears text a recycled holder may still show from its
            // previous row.
            if (postTime != null) {
                holder.textTime.text = InboxUtil.getPostTimeText(mActivity, postTime!!, mApp.isChinese())
            } else {
                holder.textTime.text = ""
            }
            holder.textTitle.text = title

            // The analytics event and the sound come before the navigation call.
            holder.button.setOnClickListener {
                val value = "Inbox - Tap view details CTA to read message %s".format(inboxId!!)
                sendGaEvent("In app marketing", "Read inbox message", value)
                SoundUtil.playSound(8)
                goToInboxMessage(mActivity, inboxId!!)
            }
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each view is looked up once per holder, on its first access, and then reused on every later
     * bind.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val linearNew: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.linear_new) }
        val textTime: TextView by lazy { itemView.findViewById<TextView>(R.id.text_time) }
        val textTitle: TextView by lazy { itemView.findViewById<TextView>(R.id.text_title) }
        val image: ImageView by lazy { itemView.findViewById<ImageView>(R.id.image) }
        val button: Button by lazy { itemView.findViewById<Button>(R.id.button) }
    }



}
