/*
 * Binds a paged prize list to a RecyclerView, creating a MyPrizeAdapter on the first call and
 * reusing it on later calls. The JvmName gives Java and binding callers the class name
 * PrizeListBinder.
 */
@file:JvmName("PrizeListBinder")

package app.invoice.prize.paging

import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import app.invoice.revamp.inject.MyPrizeAdapter
import com.jaldara.cn.account.invoice.revamp.MyPrizeViewModel
import com.jaldara.cn.account.invoice.revamp.model.Prize

fun bind(recyclerView: RecyclerView, pagedList: PagedList<Prize>?, viewModel: MyPrizeViewModel) {
    // A null list leaves the view as it is.
    if (pagedList == null) {
        return
    }
    var adapter: MyPrizeAdapter
    if (recyclerView.adapter == null) {
        adapter = MyPrizeAdapter(viewModel)
        recyclerView.adapter = adapter
    } else {
        // If another adapter type is already set on the view, this cast throws ClassCastException.
        adapter = recyclerView.adapter as MyPrizeAdapter
    }
    adapter.submitList(pagedList)
}
