/*
 * Fills a RecyclerView with rows inflated from item_recommendation_cart and binds no data to them.
 */
package com.jaldara.cn.mop.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldara.cn.R

class RecommendationProductAdapter(private val mActivity: AppCompatActivity) : RecyclerView.Adapter<RecommendationProductAdapter.ViewHolder>() {
  class ViewHolder(view: View) : RecyclerView.ViewHolder(view){

  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
    // still supplies the layout params.
    val view = LayoutInflater.from(mActivity).inflate(R.layout.item_recommendation_cart, viewGroup, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    // The count is fixed, so the list always shows five rows.
    return 5
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
  }

}
