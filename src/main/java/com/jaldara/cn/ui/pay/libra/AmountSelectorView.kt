/*
 * Shows a chosen top-up amount as its text and, on tap, drops down a popup list of amounts. The
 * list starts folded to a few amounts plus a load-more row. Picking that row swaps in the longer
 * list and keeps the popup open. Picking an amount writes it into the view, closes the popup and
 * passes getAmount to the listener.
 */
package com.jaldara.cn.ui.pay.libra

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

class AmountSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextView(context, attrs, defStyleAttr) {

    private val loadMore: String = context.getString(R.string.bgc_load_more)
    private var character = '\u00A5'
    private var multiple = 100
    private var initSize = 3
    private var initIncrement = 200
    private var loadMoreSize = 10

    private lateinit var selectorPopup: PopupWindow
    private lateinit var listView: ListView
    private lateinit var adapter: ArrayAdapter<String>

    private var defaultPopupWidthOffset = 110
    private var defaultPopupHeightOffset = 120

    private var onAmountSelectorListener: OnAmountSelectorListener? = null

    interface OnAmountSelectorListener {
        fun onAmountSelected(amount: Int)
    }

    fun setOnAmountSelectorListener(listener: OnAmountSelectorListener) {
        this.onAmountSelectorListener = listener
    }

    /**
     * Starts at multiple and steps by initIncrement for initSize rows, then appends loadMore; with
     * the defaults this gives 100, 300, 500 (each prefixed by character) and the load-more row.
     */
    private fun getFoldedAmountList(): MutableList<String> {
        val amountResult = mutableListOf<String>()

        for (i in 1..initSize) {
            val amount = "$character${(i - 1) * initIncrement + multiple}"
            amountResult.add(amount)
        }
        return amountResult.apply {
            add(loadMore)
        }
    }

    /**
     * With the defaults this gives 100, 200 … 1000 in steps of multiple; it has no load-more row,
     * so the list can be expanded only once.
     */
    private fun getFullAmountList(): MutableList<String> =
        mutableListOf<String>().apply {
            for (i in 1..loadMoreSize) {
                add("$character${i * multiple}")
            }
        }

    private fun initView() {
        val popupView = View.inflate(context, R.layout.layout_amount_buy_giftcard, null)
        adapter = ArrayAdapter(context, R.layout.layout_amount_list_item, getFoldedAmountList())
        listView = popupView.findViewById(R.id.lv_amount)
        listView.adapter = adapter

        selectorPopup = PopupWindow(popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                this.isFocusable = true
                this.isOutsideTouchable = true
                this.update()
            }

        // set default value
        this.text = getFoldedAmountList().first()
    }

    private fun initEvents() {
        this.setOnClickListener {
            selectorPopup.showAsDropDown(
                it,
                -UiUtil.dpToPx(defaultPopupWidthOffset),
                -UiUtil.dpToPx(defaultPopupHeightOffset),
                Gravity.END
            )
        }

        listView.setOnItemClickListener { _, _, position, _ ->
            val amount = adapter.getItem(position) as String
            // Rows are matched by text, so expanding sets no text on the view and fires no
            // callback.
            if (amount == loadMore) {
                adapter.clear()
                adapter.apply {
                    addAll(getFullAmountList())
                }.notifyDataSetChanged()
            }
            else {
                this.text = amount
                selectorPopup.dismiss()
                onAmountSelectorListener?.onAmountSelected(getAmount())
            }
        }
    }

    fun getAmount(): Int {
        // Trims character from both ends, parses the rest and multiplies by multiple, so the row
        // for 300 gives 300 * 100 = 30000; text that is not a number after trimming makes toInt
        // throw NumberFormatException.
        return this.text.trim(character).toString().toInt() * multiple
    }

    /**
     * Placed after every property so their initialisers have already run; initEvents must follow
     * initView because it reads the lateinit popup, list and adapter.
     */
    init {
            initView()
            initEvents()
        }
}
