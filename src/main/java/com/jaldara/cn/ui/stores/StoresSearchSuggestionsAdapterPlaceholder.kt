/*
 * Stands in for the suggestion list with a single row showing either a fixed message or a progress
 * bar. The constructor values are stored in fields that each bind reads, and the row uses its own
 * layout, separate from the real suggestion rows.
 */
package com.jaldara.cn.ui.stores

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import com.jaldara.cn.R

class StoresSearchSuggestionsAdapterPlaceholder(text:String, progressbar:Boolean)
    : RecyclerView.Adapter<StoresSearchSuggestionsAdapterPlaceholder.ViewHolder>() {

    private var text: String = ""
    private var progressbar: Boolean = true

    init {
        this.text = text
        this.progressbar = progressbar
    }

    class ViewHolder(v: View)  : RecyclerView.ViewHolder(v) {
        lateinit var mTextView : TextView;
        lateinit var mProgressbar : ProgressBar;

        init {
            mTextView = v.findViewById(R.id.text_view) as TextView
            mProgressbar = v.findViewById(R.id.progress_bar) as ProgressBar
        }
    }

    /**
     * Both views get an explicit visibility in each branch, so a recycled holder never keeps the
     * other state. The text is set even while it is hidden.
     */
    override fun onBindViewHolder(vh: StoresSearchSuggestionsAdapterPlaceholder.ViewHolder, position: Int) {
        vh.mTextView.setText(text)
        if (progressbar){
            vh.mProgressbar.visibility = View.VISIBLE
            vh.mTextView.visibility = View.INVISIBLE
        } else {
            vh.mProgressbar.visibility = View.INVISIBLE
            vh.mTextView.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stores_search_suggestion_item_empty, parent, false)
        return ViewHolder(v);
    }

    override fun getItemCount(): Int {
        // Always exactly one row, so position is always 0 in the bind.
        return 1;
    }

    override fun getItemId(position: Int): Long {
        return position.toLong();
    }
}
