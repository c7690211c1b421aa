package app.pickup.grouporder.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.drarovan.ext.setOnDebouncedClickListener
import app.drarovan.ext.validPosition
import app.pay.ui.isDisplayed
import app.pay.ui.setVisible
import app.pickup.databinding.FriendsOrderGroupBinding
import app.product.decoration.ConditionalItemDecoration
import app.ui.text.dpToPx
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.MyOrder

/**
 * Keeps each user's collapsed or expanded product list across data updates, keyed by user name.
 */
class GroupOrderAdapter
  : RecyclerView.Adapter<GroupOrderAdapter.OrderViewHolder>() {

  var data: List<MyOrder> = listOf()
    set(value) {
      field = value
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

  inner class OrderViewHolder(
      val binding: FriendsOrderGroupBinding
  )
    : RecyclerView.ViewHolder(binding.root) {

    init {
      // Taps within 300 ms of the previous one are ignored, so a double tap does not toggle twice.
      binding.tvPrice.setOnDebouncedClickListener(300) {
        // Yields null when the holder has no valid position, for example while the row is being
        // removed.
        val orderIndex = this@GroupOrderAdapter.validPosition(adapterPosition)

        if (orderIndex != null) {
          val order = data.getOrNull(orderIndex)
          order ?.run {
            binding.rvProductList.setVisible(!binding.rvProductList.isDisplayed())
            user ?.name ?.let {
              // Read after the toggle so the stored value matches what is now shown. Users without
              // a name get no entry.
              selections[it] = !binding.rvProductList.isDisplayed()
            }
          }
        }
      }

      // No spacing before the first item and before items of view type 2
      binding.rvProductList.addItemDecoration(ConditionalItemDecoration(
          block = {
            val shouldAddDecor: Boolean
            val itemCount = binding.rvProductList.adapter
            shouldAddDecor = it != 0
                && (itemCount == null
                || itemCount.getItemViewType(it) != 2)
            shouldAddDecor
          },
          spaceBottom = 12.dpToPx().toInt()
      ))
    }

    fun bind(order: MyOrder) {
      binding.order = order

      binding.tvPrice.text = order.bffCopywriting ?.totalPrice ?: "¥-"

      if (order.bffCopywriting == null) {
        GlideLoader.of(binding.ivAvatar.context)
            .load(order.user?.avatar)
            .apply {
              placeholder(R.drawable.ic_group_order_friend_header_placeholder)
              centerCrop()
              into(binding.ivAvatar)
            }

        // With name "A" and no quantity this shows "A (1)".
        binding.tvName.text = "${order.user ?.name.orEmpty()} " +
            "(${order.productInfo ?.totalProductQty ?: 1})"
      } else {
        val copywriting = order.bffCopywriting !!
        val portraitUrl = copywriting.avatar

        // With no avatar URL nothing is loaded, so the view keeps whatever image it last showed.
        if (portraitUrl.isNullOrEmpty().not()) {
          GlideLoader.of(binding.ivAvatar.context)
              .load(portraitUrl)
              .apply {
                placeholder(R.drawable.ic_group_order_friend_header_placeholder)
                centerCrop()
                into(binding.ivAvatar)
              }
        }

        binding.tvName.text = copywriting.title.orEmpty()
      }

      binding.rvProductList.apply {
        adapter = PreviewCartAdapter().also { adt ->
          adt.setData(order.productInfo ?.products.orEmpty())
        }
      }

      // With no stored entry or no user name the list is shown, so rows start expanded.
      binding.rvProductList.setVisible(! (selections[order.user ?.name].toBooleanOrFalse()))
      // Applies the binding now so the row is measured with its new content.
      binding.executePendingBindings()
    }
  }
}
