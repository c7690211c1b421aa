/*
 * Feeds the card-switch spinner from QrCodeSvcCache rather than from ArrayAdapter's own list,
 * leaving out the card whose index was passed in. Rows are a blank view at 0, then the other cards
 * in cache order, then an add-card row last; getCount, getItem and getRealPosition all rely on
 * that layout. Both the closed spinner and the dropdown take their rows from getCustomView.
 */
package com.jaldara.cn.ui.qrcode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.SpinnerAdapter
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.model.SvcModel

class QrCodeSvcSpinnerAdapter(ctx: Context, position: Int) : ArrayAdapter<SvcModel>(ctx, R.layout.svc_spinner_item), SpinnerAdapter {

    /**
     * Cache index of the card shown on the page; getRealPosition steps over it.
     */
    private var mPosition: Int = -1
    private var mContext: Context = ctx
    private var mInflater: LayoutInflater = LayoutInflater.from(mContext)

    init {
        mPosition = position
    }

    private class ViewHolder(v: View) {

        lateinit var mArtwork: ImageView
        lateinit var mCardNumber: TextView
        lateinit var mBalance: TextView

        init {
            mArtwork = v.findViewById<android.view.View>(R.id.artwork_image_view) as ImageView
            mCardNumber = v.findViewById<android.view.View>(R.id.card_number_text_view) as TextView
            mBalance = v.findViewById<android.view.View>(R.id.balance_text_view) as TextView
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getCustomView(position, null, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getCustomView(position, null, parent)
    }

    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup?): View {
        when (position) {
            // The closed spinner stays on 0 and so shows an empty View.
            0 -> return View(mContext)
            // Last item is the Add a Card.
            count -1 -> return convertView ?: mInflater.inflate(R.layout.svc_spinner_to_add, parent, false)
        }
        val item = getItem(position)
        var view: View
        val viewHolder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.svc_spinner_item, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
        }

        // Only the last four characters of the card id are placed into the string resource's
        // format.
        viewHolder.mCardNumber.text = String.format(mContext.getString(R.string.qr_code_svc_spinner_my_card), item?.id?.let{ it.substring(it.length - 4, it.length) })
        viewHolder.mBalance.text = "¥${item?.balance}"
        QrCodeSvcCache.load_list_artwork(getRealPosition(position), viewHolder.mArtwork)

        return view
    }

    // Maps a spinner position to a cache position, skipping the leading empty item and the current card.
    private fun getRealPosition(position: Int): Int {
        // With the current card at cache index 1 of three, spinner row 1 maps to 0 and row 2 maps
        // to 2; row 3 is the add-card row and never reaches here.
        val pos = position - 1
        return if (pos < mPosition) pos else pos + 1
    }

    override fun getItem(position: Int): SvcModel? {
        // The placeholder and add-card rows carry no card, so they return null.
        if (position == 0 || position == count - 1) {
            return null
        }
        return QrCodeSvcCache.getCards()[getRealPosition(position)]
    }

    override fun getCount(): Int {
        // N cached cards give N+1 rows: the placeholder, the N−1 other cards and the add-card row.
        return QrCodeSvcCache.getSize() + 1 // Add a Card
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
