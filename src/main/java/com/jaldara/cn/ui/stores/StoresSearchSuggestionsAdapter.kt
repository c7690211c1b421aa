/*
 * Lists search results as tappable rows in a RecyclerView, each row showing the result's title.
 * Tapping a row hands that row's result to the listener given at construction. Row count and
 * contents come from the list passed in, and with no setter shown, showing different results takes
 * a new adapter.
 */
package com.jaldara.cn.ui.stores

import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R

class StoresSearchSuggestionsAdapter(listener : onItemClickListener, suggestions : List<SearchViewController.SearchResult>)
    : RecyclerView.Adapter<StoresSearchSuggestionsAdapter.ViewHolder>() {

    private lateinit var mOnClickListener : onItemClickListener
    private lateinit var mSuggestions : List<SearchViewController.SearchResult>

    init {
        mOnClickListener = listener
        mSuggestions = suggestions
    }

    interface onItemClickListener {
        fun onClick(searchResult: SearchViewController.SearchResult);
    }

    class ViewHolder(v: View)  : RecyclerView.ViewHolder(v) {
        lateinit var mTextView : TextView;

        init {
            mTextView = v.findViewById<android.view.View>(R.id.suggestion_text_view) as TextView
        }
    }

    override fun onBindViewHolder(vh: StoresSearchSuggestionsAdapter.ViewHolder, position: Int){
        val suggestion = mSuggestions[position];
        vh.mTextView.setText(suggestion.getTitle())
        // The click handler is set again on every bind, so a recycled row reports the result now
        // at its position rather than the one it first held.
        vh.itemView.setOnClickListener({ mOnClickListener.onClick(suggestion) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.getContext()).inflate(R.layout.stores_search_suggestion_item, parent, false)
        return ViewHolder(v);
    }

    override fun getItemCount(): Int {
        Log.d("SuggestionsAdapter", "getItemCount: " + mSuggestions.size);
        return mSuggestions.size
    }

    /**
     * The id is just the position, so it follows the row's place in the list and not the result
     * itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong();
    }
}
