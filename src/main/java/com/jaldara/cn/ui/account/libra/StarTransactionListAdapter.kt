/*
 * Shows a member's star transaction history in a RecyclerView, grouping rows under month headers
 * and ending with an optional footer row. Callers pass transactions to setData or appendData,
 * which keep every item in mOriginalData and rebuild the flat mData list of DataWrapper rows;
 * getItemViewType and onBindViewHolder then read each row's type and payload. Footer rows are
 * added and removed separately through addFooter and removeFooter, and any rebuild by appendData
 * drops them. Taps on a transaction row go to the listener set by addItemClickListener.
 */
package com.jaldara.cn.ui.account.libra

import android.graphics.Typeface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.msr.StarTransactionItem
import com.jaldara.cn.common.model.msr.StarType
import com.jaldara.cn.common.util.DateTimeUtil
import com.jaldara.cn.common.util.starCountFormat
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.util.StarPointUtil
import java.math.RoundingMode
import java.util.Calendar

class StarTransactionListAdapter(val mActivity: BaseActivity) :
        RecyclerView.Adapter<StarTransactionListAdapter.ViewHolder>(), NavigationProvider {

    companion object {
        /**
         * Row kinds stored in DataWrapper.type and returned by getItemViewType; onCreateViewHolder
         * throws for any other value.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2

        const val STAR_TYPE_REWARDS = 1
        const val STAR_TYPE_LEVEL = 0
    }

    /**
     * One display row: data is a String for header and footer rows and a StarTransactionItem for
     * item rows, and onBindViewHolder casts it by type accordingly.
     */
    data class DataWrapper(val type: Int, val data: Any)

    /**
     * Every transaction received so far, in the order given; appendData regroups from this whole
     * list each time.
     */
    private val mOriginalData = mutableListOf<StarTransactionItem>()

    /**
     * Flat list of the rows actually shown; its size is the item count.
     */
    val mData = mutableListOf<DataWrapper>()

    private val mLayoutInflater: LayoutInflater by lazy {
        LayoutInflater.from(mActivity)
    }

    private val mIsChinese: Boolean = MobileApp.instance().isChinese()

    /**
     * Replaces all content; an empty list shows only a no_history footer row, with no headers.
     */
    fun setData(transactions: MutableList<StarTransactionItem>) {
        mOriginalData.clear()
        mData.clear()
        if (transactions.isEmpty()) {
            mData.add(DataWrapper(TYPE_FOOTER, mActivity.getString(R.string.no_history)))
            notifyDataSetChanged()
        } else {
            appendData(transactions)
        }
    }

    /**
     * Adds transactions after the existing ones and rebuilds mData from scratch, so a footer added
     * earlier is dropped and must be re-added with addFooter.
     */
    fun appendData(transactions: MutableList<StarTransactionItem>) {
        mData.clear()
        mOriginalData.addAll(transactions)
        // A header row is inserted whenever the transaction month changes
        var currentSection: Any = ""
        mOriginalData.forEach { item ->
            val month = mActivity.getString(R.string.month)
            val date = DateTimeUtil.parseDate(item.txnDate)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, so a March date gives 2 + 1 = "3" and the header reads
            // "3" followed by the month string; only the month is compared, not the year.
            val sectionName = (calendar.get(Calendar.MONTH) + 1).toString()
            if (currentSection != sectionName) {
                mData.add(DataWrapper(TYPE_HEADER, "$sectionName ${month}"))
                currentSection = sectionName
            }
            mData.add(DataWrapper(TYPE_ITEM, item))
        }

        notifyDataSetChanged()
    }

    /**
     * Appends a footer row at the end of mData, after any headers and items.
     */
    fun addFooter() {
        mData.add(DataWrapper(TYPE_FOOTER, mActivity.getString(R.string.aa_s2_0)))
        notifyDataSetChanged()
    }

    fun addItemClickListener(itemListener: OnItemClickListener) {
        itemClickListener = itemListener
    }

    /**
     * Null until addItemClickListener is called; taps on rows do nothing while it is null.
     */
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(data: StarTransactionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutId = when (viewType) {
            TYPE_HEADER -> R.layout.item_card_transaction_header
            TYPE_ITEM -> R.layout.item_star_transaction
            TYPE_FOOTER -> R.layout.footer
            else -> throw IllegalArgumentException("View type is not right")
        }
        val view = mLayoutInflater.inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                val item = mData[position].data as String
                val sp = SpannableString(item)
                val spaceIndex = item.indexOf(" ")
                // Bolds the text before the first space, which is the month number that appendData
                // puts ahead of the month string.
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, spaceIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                holder.titleTextView.setText(sp)
            }
            TYPE_ITEM -> {
                val item = mData[position].data as StarTransactionItem

                val level = item.starLevel
                // The welcome level uses a fixed dark color, and every other level uses its own
                // starColor.
                val color = when (level) {
                    MsrEnv.LEVEL.WELCOME -> R.color.msr_welcome_dark_9e
                    else -> level.starColor
                }
                holder.starImageView.setColorFilter(ContextCompat.getColor(holder.starImageView.context, color))
                holder.typeTextView.text = item.run {
                    if (MobileApp.instance().isChinese()) {
                        starTxnTypeDesCn
                    } else {
                        starTxnTypeDesEn
                    }
                }

                val date = DateTimeUtil.parseDate(item.txnDate)
                holder.dateTextView.text = DateTimeUtil.getDateTextWithFormat(date, "yyyy/MM/dd HH:mm")
                // The arrow shows only for transactions with an order id; INVISIBLE rather than
                // GONE keeps its space so the row layout does not shift.
                if (item.orderId != null) {
                    holder.arrowView.visibility = View.VISIBLE
                } else {
                    holder.arrowView.visibility = View.INVISIBLE
                }

                val points = starCountFormat(item.points, RoundingMode.DOWN)
                // Positive amounts get a leading plus, e.g. 5 becomes "+5"; zero and negative
                // amounts are shown as formatted.
                val displayPoints = if (item.points > 0) "+$points" else "$points"
                StarPointUtil.adjustDecimalFormat(displayPoints, 14f, MobileApp.instance())
                        .let { holder.priceTextView.text = it }
                holder.itemTransactionContainer.setOnClickListener {
                    // The position is read at tap time rather than captured at bind time, so the
                    // correct row is used after rows shift; NO_POSITION means the holder is no
                    // longer tied to a row.
                    val clickedPosition = holder.adapterPosition
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        itemClickListener?.onItemClick(mData[clickedPosition].data as StarTransactionItem)
                    }
                }

                // Reward stars get the filled gold icon and every other type the outlined one;
                // starImageView and itemTransactionStar look up the same id, so this image is the
                // one tinted above.
                when (item.starType) {
                    StarType.REWARD -> {
                        holder.itemTransactionStar.setImageResource(R.drawable.ic_vec_star_gold)
                    }
                    else -> {
                        holder.itemTransactionStar.setImageResource(R.drawable.ic_border_star)
                    }
                }
            }
            TYPE_FOOTER -> {
                val text = mData[position].data as String
                holder.footerTextView.text = text
            }
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun getItemViewType(position: Int): Int = mData[position].type

    /**
     * Removes only the first footer row found, if any, and leaves headers and items untouched.
     */
    fun removeFooter() {
        val footer = mData.filter { it.type == TYPE_FOOTER }
        if (footer.isNotEmpty()) {
            mData.remove(footer.first())
            notifyDataSetChanged()
        }
    }

    /**
     * Views are looked up lazily on first access, so each holder resolves only the ids its row
     * type actually uses.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView by lazy { view.findViewById<TextView>(R.id.titleTextView) }
        val footerTextView: TextView by lazy { view.findViewById<TextView>(R.id.footer_text) }
        val typeTextView: TextView by lazy { view.findViewById<TextView>(R.id.typeTextView) }
        val dateTextView: TextView by lazy { view.findViewById<TextView>(R.id.dateTextView) }
        val priceTextView: TextView by lazy { view.findViewById<TextView>(R.id.item_transaction_points) }
        val starImageView: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.item_transaction_star) }
        val arrowView: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.item_transaction_arrow) }
        val itemTransactionStar: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.item_transaction_star) }
        val itemTransactionContainer: ConstraintLayout by lazy { view.findViewById<ConstraintLayout>(R.id.item_transaction_container) }
    }
}
