package app.cache.adapter

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.databinding.InexpensiveRedeemBinding

class ParentRedeemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: InexpensiveRedeemBinding = InexpensiveRedeemBinding.bind(view)

    init {
        // Assigning replaces every paint flag, so the title is drawn struck through and any other
        // flags are cleared.
        binding.titleView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
