/*
 * Shows one row per order in a group order, each with an avatar, a title, a price and a nested
 * list of products. Assigning data redraws every row. The rows share a map from user name to
 * collapsed state, which outlives data changes. Tapping the price hides or shows a row's product
 * list and records that choice in the map. Binding a row reads the map back, so the choice
 * survives when the row is recycled or rebound.
 */
package app.pickup.grouporder.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.blur.setOnSingleClickListener
import app.drarovan.ext.validPosition
import app.pay.view.isVisible
import app.util2.setVisible
import app.pickup.databinding.FriendsOrderGroupBinding
import app.product.decoration.ConditionalItemDecoration
import app.util2.dpToPx
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.MyOrder

class GroupOrderAdapter
  : RecyclerView.Adapter<GroupOrderAdapter.OrderViewHolder>() {

  var data: List<MyOrder> = listOf()
    set(value) {
      field = value
      // Rebinds every row; selections is not cleared, so collapsed state carries over to new data
      // for the same user names.
      notifyDataSetChanged()
    }

  // User name -> whether that user's product list is collapsed
  private val selections: MutableMap<String, Boolean> = mutableMapOf()

  override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
    holder.bind(data[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
    val binding = FriendsOrderGroupBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    return OrderViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return data.size
  }

  // Is inner so that it can read the adapter's data and selections.
  inner class OrderViewHolder(
      val binding: FriendsOrderGroupBinding
  )
    : RecyclerView.ViewHolder(binding.root) {

    init {
      // The handler is attached once per holder, so it looks up the order by its current position
      // rather than keeping the order from bind; it goes on only when validPosition yields an
      // index that data still holds.
      binding.priceText.setOnSingleClickListener(300) {
        val orderIndex = this@GroupOrderAdapter.validPosition(adapterPosition)

        if (orderIndex != null) {
          val order = data.getOrNull(orderIndex)
          order ?.run {
            binding.productList.setVisible(!binding.productList.isVisible())
            // Orders whose user has no name never get an entry, and orders with the same name
            // share one entry.
            user ?.name ?.let {
              selections[it] = !binding.productList.isVisible()
            }
          }
        }
      }

      // No spacing before the first item and before items of view type 2
      binding.productList.addItemDecoration(ConditionalItemDecoration(
          bottom = 12.dpToPx().toInt(),
          predicate = {
            val shouldAddDecor: Boolean
            val itemCount = binding.productList.adapter
            shouldAddDecor = it != 0
                && (itemCount == null
                || itemCount.getItemViewType(it) != 2)
            shouldAddDecor
          }
      ))
    }

    fun bind(order: MyOrder) {
      binding.setOrder(order)

      // Falls back to "¥-" when either bffCopywriting or its totalPrice is null.
      binding.priceText.text = order.bffCopywriting ?.totalPrice ?: "¥-"

      if (order.bffCopywriting == null) {
        GlideLoader.fromContext(binding.coverImage.context)
            .load(order.user?.avatar)
            .apply {
              placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
              centerCrop()
              into(binding.coverImage)
            }

        // For example, a user named "A" with no productInfo gets the title "A (1)".
        binding.titleText.text = "${order.user ?.name.orEmpty()} " +
            "(${order.productInfo ?.totalProductQty ?: 1})"
      } else {
        val copywriting = order.bffCopywriting !!
        val portraitUrl = copywriting.avatar

        // With no avatar URL the placeholder is shown in place of the image the view last showed.
        GlideLoader.fromContext(binding.coverImage.context)
            .load(portraitUrl)
            .apply {
              placeholderRes(R.drawable.ic_group_order_friend_header_placeholder)
              centerCrop()
              into(binding.coverImage)
            }

        binding.titleText.text = copywriting.title.orEmpty()
      }

      binding.productList.apply {
        // A new nested adapter is built on each bind, and the spacing predicate reads view types
        // from whichever adapter is current.
        adapter = PreviewCartAdapter().also { adt ->
          adt.data = order.productInfo ?.products.orEmpty()
        }
      }

      // Applies the stored collapsed state; it is stored as the opposite of visibility, so it is
      // negated here.
      binding.productList.setVisible(! (selections[order.user ?.name].toBooleanOrFalse()))
      binding.executePendingBindings()
    }
  }
}
