/*
 * Turns a list of star transactions into a RecyclerView of month headers, transaction rows and a
 * footer or empty-state row. setData and appendData fill the shared transactions list and rebuild
 * rows from it. Each row is a DataWrapper pairing a view type with its payload, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder all read rows by position. addFooter
 * and removeEmptyPlaceholder edit rows directly, so a later appendData, which rebuilds rows from
 * scratch, drops any footer. Clicks on a transaction go to the optional listener and then to the
 * analytics click tracker.
 */
package app.account.benefits.transaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.service.config.MemberTierConfig
import app.util3.DateUtils2
import app.util3.LanguageManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.model.msr.StarTransactionItem
import com.jaldara.cn.account.common.model.msr.StarType
import com.jaldara.cn.baselib.R as BaseR
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

// Row view types: 0 = month header, 1 = transaction, 2 = footer / empty placeholder
class StarTransactionAdapter(private val context: Context) :
    RecyclerView.Adapter<StarTransactionAdapter.TransactionViewHolder>() {

    /**
     * Pairs a row's view type with what it shows: a String for types 0 and 2, a
     * StarTransactionItem for type 1. Equality over both fields is what lets rows.remove in
     * removeEmptyPlaceholder find a row by value.
     */
    class DataWrapper(val type: Int, val data: Any) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DataWrapper) return false
            if (type != other.type) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "DataWrapper(type=$type, data=$data)"
        }
    }

    interface ItemClickListener {
        fun onItemSelected(data: StarTransactionItem)
    }

    /**
     * Holds every view id used by any of the three layouts. Each lookup is lazy, so a holder only
     * resolves the ids its own row type touches in onBindViewHolder.
     */
    class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView  by lazy { itemView.findViewById<TextView>(R.id.titleTextView) }
        val footerView by lazy { itemView.findViewById<TextView>(R.id.footer_text) }

        val typeView   by lazy { itemView.findViewById<TextView>(R.id.typeTextView) }
        val dateView   by lazy { itemView.findViewById<TextView>(R.id.dateTextView) }

        val pointsView by lazy { itemView.findViewById<TextView>(R.id.item_transaction_points) }
        val starView   by lazy { itemView.findViewById<AppCompatImageView>(R.id.item_transaction_star) }
        val arrowView   by lazy { itemView.findViewById<AppCompatImageView>(R.id.item_transaction_arrow) }

        /**
         * Resolves the same id as starView, so the colour filter and the image resource set in
         * onBindViewHolder both land on one view.
         */
        val starIconView by lazy { itemView.findViewById<AppCompatImageView>(R.id.item_transaction_star) }

        val bonusContainer by lazy { itemView.findViewById<ViewGroup>(R.id.bonus_points_container) }
        val bonusPointsView by lazy { itemView.findViewById<TextView>(R.id.item_bonus_points) }

        val transactionContainer by lazy { itemView.findViewById<ConstraintLayout>(R.id.item_transaction_container) }
    }

    private val starManager by lazy { MainApplication.getInstance() }
    /**
     * Accumulates every transaction passed in since the last setData, and rows is rebuilt from
     * this whole list on each append.
     */
    private val transactions = mutableListOf<StarTransactionItem>()

    val rows = mutableListOf<DataWrapper>()

    val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    var listener: ItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        val item = rows[position]
        return item.type
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * Starts over from empty. An empty list shows a single type-2 row with the no-history text.
     * Otherwise the transactions go through appendData, which builds the headers and notifies.
     */
    fun setData(transactions: List<StarTransactionItem>) {
        this.transactions.clear()
        rows.clear()

        if (transactions.isEmpty()) {
            val noHistory = context.getString(R.string.no_history)
            rows.add(DataWrapper(2, noHistory))
            notifyDataSetChanged()
        } else {
            appendData(transactions)
        }
    }

    /**
     * Adds the new batch to transactions, rebuilds all rows from the full list and refreshes the
     * whole adapter. Any footer or placeholder row added earlier is gone afterwards.
     */
    fun appendData(transactions: List<StarTransactionItem>) {
        rows.clear()
        this.transactions.addAll(transactions)

        val locale = if (LanguageManager.isChineseLanguage(starManager)) Locale.CHINA else Locale.ENGLISH

        // A header is emitted whenever the year and month differ from the previous transaction's,
        // so the list order decides grouping.
        var preM = ""
        for (transaction in this.transactions) {

            val date = DateUtils2.parseUsDate(transaction.txnDate)

            val cal = Calendar.getInstance()
            cal.time = date
            // Calendar.MONTH is zero-based, so one is added to get the calendar month used both in
            // titles and in the year-month key.
            val m = (cal.get(Calendar.MONTH) + 1).toString()
            // A header row starts every new month
            if (preM != "${cal.get(Calendar.YEAR)}-$m") {
                // Chinese titles read year then month with their unit characters. Other languages
                // take the month name from the month string array, indexed at m - 1, so month 5
                // reads entry 4, followed by a comma and the year.
                if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
                    val title = "${cal.get(Calendar.YEAR)}年${m}月"
                    rows.add(DataWrapper(0, title))
                } else {
                    val array = context.resources.getStringArray(BaseR.array.month)
                    val month = array[(m.toInt() - 1)]
                    val title = "$month,${cal.get(Calendar.YEAR)}"
                    rows.add(DataWrapper(0, title))
                }
            }
            rows.add(DataWrapper(1, transaction))
            // The key is updated after every transaction, so consecutive transactions in the same
            // month share one header. A month that recurs later, after a different month, gets a
            // second header.
            preM = "${cal.get(Calendar.YEAR)}-$m"
        }

        notifyDataSetChanged()
    }

    /**
     * Appends a type-2 row with the footer text after whatever rows exist; calling it twice adds
     * two footers.
     */
    fun addFooter() {

        val footer = context.getString(R.string.aa_s2_0)
        rows.add(DataWrapper(2, footer))
        notifyDataSetChanged()
    }

    /**
     * Collects all type-2 rows and removes the one equal to the last of them. Since remove matches
     * by DataWrapper equality, when several type-2 rows have identical text the first match in
     * rows is the one removed. Does nothing when there is no type-2 row.
     */
    fun removeEmptyPlaceholder() {
        val list = mutableListOf<DataWrapper>()
        rows.forEach {
            if (it.type == 2) list.add(it)
        }
        if (list.isNotEmpty()) {
            rows.remove(list.last())
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {

        // Maps the view type to a layout. Any value outside 0 to 2 throws, so rows must hold only
        // these three types.
        val layout = when (viewType) {
            0 -> {
                R.layout.account_item_transaction_header
            }
            1 -> {
                R.layout.account_item_star_transaction
            }
            2 -> {
                R.layout.account_footer
            }
            else -> {
                throw IllegalArgumentException("View type is not right")
            }
        }

        val view = layoutInflater.inflate(layout, parent, false)
        return TransactionViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val data = rows[position]
                holder.titleView.text = data.data as String
            }
            1 -> {
                val data = rows[position]
                val transaction = data.data as StarTransactionItem

                // The welcome tier uses a fixed colour, and every other tier takes its colour
                // resource from starLevel.
                val starColor = if (transaction.starLevel == MemberTierConfig.MemberTier.WELCOME) {
                    R.color.msr_welcome_dark_9e
                } else {
                    transaction.starLevel.starColor
                }

                holder.starView.setColorFilter(
                    ContextCompat.getColor(
                        holder.starView.context,
                        starColor
                    )
                )

                holder.typeView.text = if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
                    transaction.starTxnTypeDesCn
                } else {
                    transaction.starTxnTypeDesEn
                }

                // txnDate is parsed the same way as when grouping, then formatted for display with
                // the given pattern.
                val date = DateUtils2.parseUsDate(transaction.txnDate)
                val formatDate = DateUtils2.formatChinaPattern(date, "yyyy/MM/dd HH:mm")
                holder.dateView.text = formatDate

                // A row with an order id always shows the arrow. Otherwise updateArrowVisibility
                // decides from the redeem type.
                if (transaction.orderId.isNullOrEmpty()) {
                    updateArrowVisibility(transaction, holder.arrowView)
                } else {
                    holder.arrowView.visibility = View.VISIBLE
                }

                // Going through the Float's string keeps BigDecimal from exposing binary float
                // digits. stripTrailingZeros plus toPlainString turns 10.0 into 10 and leaves 12.5
                // as it is. Only positive values get a plus sign, so 10.0 shows +10, -5.0 shows -5
                // and 0.0 shows 0.
                val bigPoint = BigDecimal(transaction.points.toString())
                val points = bigPoint.stripTrailingZeros().toPlainString()

                holder.pointsView.text = if (transaction.points > 0F) "+$points" else points

                // The click handler is set again on every bind, so a recycled holder reports the
                // transaction it currently shows.
                holder.transactionContainer.setOnClickListener {
                    onItemClick(transaction, it)
                }

                if (transaction.starType == StarType.REWARD) {
                    holder.starIconView.setImageResource(R.drawable.ic_vec_star_gold)
                } else {
                    holder.starIconView.setImageResource(R.drawable.ic_border_star)
                }

                // A null bonus counts as zero, and zero hides the bonus container. A nonzero bonus
                // is formatted and signed like the main points.
                val bonusPoints = transaction.bonusPoints ?: 0F

                if (bonusPoints == 0F) {
                    holder.bonusContainer.visibility = View.GONE
                } else {
                    holder.bonusContainer.visibility = View.VISIBLE
                    val bonusBigPoint = BigDecimal(bonusPoints.toString())
                    val bonus = bonusBigPoint.stripTrailingZeros().toPlainString()
                    holder.bonusPointsView.text = if (bonusPoints > 0F) "+$bonus" else bonus
                }
            }
            2 -> {
                val data = rows[position]
                holder.footerView.text = data.data as String
            }
        }

    }

    /**
     * A null redeemType hides the arrow. Star redemptions show it only when there is a receipt
     * number, and all other types only when there is a deep link. INVISIBLE keeps the arrow's
     * space in the layout.
     */
    private fun updateArrowVisibility(item: StarTransactionItem, view: AppCompatImageView) {
        item.redeemType?.let {
            val isStarType = it == StarRedeemType.STAR_REDEEM.getValue()
            if (isStarType) {
                if (item.receiptNumber.isNullOrEmpty()) {
                    view.visibility = View.INVISIBLE
                } else {
                    view.visibility = View.VISIBLE
                }
            } else {
                if (item.deepLink.isNullOrEmpty()) {
                    view.visibility = View.INVISIBLE
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        } ?: run {
            view.visibility = View.INVISIBLE
        }
    }

    @SensorsDataInstrumented
    private fun onItemClick(data: StarTransactionItem, view: View) {
        listener?.onItemSelected(data)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
