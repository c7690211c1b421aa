/*
 * Renders a list of stored-value transaction records as rows in a list view. getItem reads the
 * list passed in by position. getView inflates a new row or reuses one, keeps the row's child
 * views in a ViewHolder stored in the row's tag, and fills in an icon, the store name, an amount
 * and a label-plus-date line. The new-row and reused-row branches repeat the same binding steps,
 * so any change to how a row looks must be made in both.
 */
package com.jaldara.cn.ui.svc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.core.StarbucksApplication
import com.jaldara.cn.core.model.SvcTransactionModel
import com.jaldara.cn.meta.Constants
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * Hands the transaction list and row layout to ArrayAdapter, and keeps the application object for
 * locale checks and currency strings.
 */
class SvcTransactionsAdapter(
    app: StarbucksApplication,
    ctx: Context,
    transactions: ArrayList<SvcTransactionModel>,
    picasso: Picasso
) : ArrayAdapter<SvcTransactionModel>(ctx, R.layout.svc_transaction_item, transactions) {

    private val mContext = ctx
    private val mApp = app
    /**
     * Built from the ArrayAdapter's context, which is the ctx passed to the constructor.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)
    private val mPicasso = picasso
    private val mTransactions = transactions

    /**
     * Holds a row's child views, looked up once when the row is inflated, so reused rows skip
     * findViewById; each lookup is cast, so the layout must contain all four ids with matching
     * widget types.
     */
    private class ViewHolder(v: View) {
        var mView: View = v
        var mTypeIcon: ImageView = v.findViewById<android.view.View>(R.id.type_icon_image_view) as ImageView
        var mInfo: TextView = v.findViewById<android.view.View>(R.id.info_text_view) as TextView
        var mStore: TextView = v.findViewById<android.view.View>(R.id.store_text_view) as TextView
        var mWithdrawal: TextView = v.findViewById<android.view.View>(R.id.withdrawal_text_view) as TextView
    }

    /**
     * Indexes the list given to the constructor directly, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): SvcTransactionModel {
        return mTransactions[position]
    }

    /**
     * Returns convertView when the list view offers one, otherwise a newly inflated row; in both
     * cases every field is rebound for the item at position, because a recycled row still shows
     * its previous item.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vh: ViewHolder
        val t = getItem(position)
        val v: View

        if (convertView == null) {
            v = mInflater.inflate(R.layout.svc_transaction_item, parent, false)

            vh = ViewHolder(v)
            // The tag is the only link from a row to its holder, and the reuse branch relies on it
            // being set here.
            v.tag = vh

            // Only the in-store type string gets the in-store icon; every other type, reloads and
            // transfers included, gets the refund icon.
            mPicasso.load(
                when (t.type) {
                    "门店消费" -> {
                        R.drawable.ic_svc_instore
                    } else -> {
                        R.drawable.ic_svc_refund
                    }
                }
            ).into(vh.mTypeIcon)
            vh.mStore.setText(t.store.toString())
            // A new formatter is built on each call; the Chinese pattern puts the localized year,
            // month and day strings after each number, and the other pattern gives month, day,
            // year and a literal "at" before the 24-hour time.
            val df = if (mApp.isChineseLocale()) {
                SimpleDateFormat("yyyy" + mApp.getString(R.string.chinese_year)
                        + "MM" + mApp.getString(R.string.chinese_month)
                        + "dd" + mApp.getString(R.string.chinese_day) + " HH:mm", Locale.CHINA)
            } else {
                SimpleDateFormat("MM dd, yyyy 'at' HH:mm", Locale.CHINA)
            }
            // Shows the withdrawal when it is positive, otherwise the deposit; a record with
            // withdrawal 0 and deposit 50 shows the yuan string followed by 50.
            vh.mWithdrawal.setText(mApp.getString(R.string.yuan) + if (t.withdrawal > 0)
                t.withdrawal else t.deposit)

            // Transactions at special legal entities are shown as extension fees
            if (t.store.toString().trim() in Constants.SPECIAL_LEGAL_ENTITIES) {
                vh.mInfo.setText(mContext.getString(R.string.extension_fee) + " - " + df.format(t.date))
            } else when (t.type) {
                "充值" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_reload) + " - " + df.format(t.date))
                "退款" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_refund) + " - " + df.format(t.date))
                "取消充值" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_reload_cancelled) + " - " + df.format(t.date))
                "转入金额" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_transferred_in) + " - " + df.format(t.date))
                "转出金额" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_transferred_out) + " - " + df.format(t.date))
                "门店消费" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_in_store) + " - " + df.format(t.date))
                "延期管理费" ->
                    vh.mInfo.setText(mContext.getString(R.string.extension_fee) + " - " + df.format(t.date))
                else ->
                    vh.mInfo.setText(t.type.toString() + " - " + df.format(t.date))
            }
        } else {
            v = convertView
            // The cast assumes the row came from this adapter's inflation branch, where the tag
            // was set.
            vh = v.tag as ViewHolder
            mPicasso.load(
                when (t.type) {
                    "门店消费" -> {
                        R.drawable.ic_svc_instore
                    } else -> {
                        R.drawable.ic_svc_refund
                    }
                }
            ).into(vh.mTypeIcon)
            vh.mStore.setText(t.store.toString())
            if (t.withdrawal > 0) {
                vh.mWithdrawal.setText(mApp.getString(R.string.yuan) + t.withdrawal)
            } else {
                vh.mWithdrawal.setText(mApp.getString(R.string.yuan) + t.deposit)
            }

            val df = if (mApp.isChineseLocale()) {
                SimpleDateFormat("yyyy" + mApp.getString(R.string.chinese_year)
                        + "MM" + mApp.getString(R.string.chinese_month)
                        + "dd" + mApp.getString(R.string.chinese_day) + " HH:mm", Locale.CHINA)
            } else {
                SimpleDateFormat("MM dd, yyyy 'at' HH:mm", Locale.CHINA)
            }

            // Checked before the type, so a trimmed store name in the special entity set overrides
            // any type and is shown as an extension fee; types that match no branch fall through
            // to the raw type text.
            if (t.store.toString().trim() in Constants.SPECIAL_LEGAL_ENTITIES) {
                vh.mInfo.setText(mContext.getString(R.string.extension_fee) + " - " + df.format(t.date))
            } else when (t.type) {
                "充值" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_reload) + " - " + df.format(t.date))
                "退款" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_refund) + " - " + df.format(t.date))
                "取消充值" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_reload_cancelled) + " - " + df.format(t.date))
                "转入金额" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_transferred_in) + " - " + df.format(t.date))
                "转出金额" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_transferred_out) + " - " + df.format(t.date))
                "门店消费" ->
                    vh.mInfo.setText(mContext.getString(R.string.transaction_in_store) + " - " + df.format(t.date))
                "延期管理费" ->
                    vh.mInfo.setText(mContext.getString(R.string.extension_fee) + " - " + df.format(t.date))
                else ->
                    vh.mInfo.setText(t.type.toString() + " - " + df.format(t.date))
            }
        }

        // The same view object that was bound is returned, whether it was inflated or recycled.
        return v
    }
}
