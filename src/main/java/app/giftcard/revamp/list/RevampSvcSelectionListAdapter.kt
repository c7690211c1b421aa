/*
 * Shows the cards from setData as a RecyclerView list, followed by one footer row bound to the
 * view model. Each bind reads the selection from viewModel.selectedCard, so redrawing reflects the
 * current choice. Tapping a row or its checkbox writes the choice to the view model and calls
 * onDismiss. The reload button dismisses and opens the reload bottom sheet through the service
 * locator. That sheet's callback loads more cards and selects the reloaded one.
 */
package app.giftcard.revamp.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.address.binding.CardItemBinding
import app.address.binding.FooterSelectionBinding
import app.analytics.tracking.AnalyticsContext
import app.giftcard.repo.GiftCardNavigator
import app.shared.service.locator.ServiceLocator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.services.giftcard.model.Card
import kotlinx.coroutines.launch

class RevampSvcSelectionListAdapter(
    private val context: Context,
    private val viewModel: RevampSvcSelectionViewModel,
    private val tracker: AnalyticsContext?,
    private val onClickBack: (fragmentManager: FragmentManager?) -> Unit,
    private val onDismiss: () -> Unit,
    private val reloadDialogCallback: GiftCardNavigator.DialogCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 当前适配的数据
    private var cards: List<Card> = emptyList()

    private var loadState: LoadState = LoadState.COMPLETE

    fun onStateChanged(state: LoadState) {
        notifyDataSetChanged()
    }

    // 卡片视图ViewHolder
    class CardViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    // 底部操作区域ViewHolder
    class FooterViewHolder(val binding: FooterSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The footer is always present, so 3 cards give 4 items and an empty list still gives 1 row.
     */
    override fun getItemCount(): Int {
        // 总项数为卡片数+1（底部区域项）
        return cards.size + 1
    }

    /**
     * Only the last position gets type 2. With 3 cards, positions 0 to 2 are cards and position 3
     * is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        // 如果是最后一项则返回底部区域类型（2），否则为卡片类型（1）
        return if (position + 1 == itemCount) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            // 绑定卡片数据
            val card = cards[position]
            holder.binding.card = card

            // 设置单选框状态 - 根据选中的卡设置
            // 通过ID比较确定此卡片是否被选中
            val isSelected = card.id == viewModel.selectedCard.value?.id
            holder.binding.checkBox.isChecked = isSelected
            // 根据余额阈值决定是否显示充值按钮
            holder.binding.selectButton.visibility = if (card.svcModel.isLessThanQrCodeReloadThreshold && card.svcModel.balance < 1_000) View.VISIBLE else View.GONE
            // Holders are recycled, so listeners are set again on every bind to capture the card
            // now shown.
            bindListeners(card, holder)
        } else if (holder is FooterViewHolder) {
            holder.binding.setItem(viewModel)
        }
    }

    private fun bindListeners(
        card: Card,
        holder: CardViewHolder
    ) {
        // The checkbox toggles itself before this listener runs, so isChecked true means it just
        // became checked. Unchecking leaves the view model unchanged.
        holder.binding.checkBox.setOnClickListener(View.OnClickListener { v ->
            if (holder.binding.checkBox.isChecked) {
                viewModel.setSelectedCard(card)
                onDismiss()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        holder.binding.selectButton.setOnClickListener(View.OnClickListener { v ->
            tracker?.trackEvent("QRCode_Popup_Click", mapOf("popup_name" to "星礼卡列表弹窗", "button_name" to "充值"))
            // If context is not a FragmentActivity, the reload flow is skipped and only the click
            // is tracked.
            val activity = context as? FragmentActivity
            activity?.let {
                onDismiss()
                ServiceLocator.get(GiftCardNavigator::class.java, "Card_Service")
                    ?.showOrderReloadBottomSheetDialogFragment(
                        activity.supportFragmentManager,
                        card.svcModel,
                        { onClickBack((context as FragmentActivity).supportFragmentManager) },
                        { cardId ->
                            activity.lifecycleScope.launch {
                                // Loading first lets findCardById see the reloaded card before it
                                // is selected.
                                viewModel.loadMoreIfNeed()
                                viewModel.setSelectedCard(viewModel.findCardById(cardId))
                            }
                        },
                        reloadDialogCallback
                    )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
        // A row tap toggles the checkbox by hand, and only the unchecked to checked path selects
        // the card and dismisses.
        holder.itemView.setOnClickListener(View.OnClickListener { v ->
            holder.binding.checkBox.let { radioButton ->
                if (radioButton.isChecked) {
                    radioButton.isChecked = false
                } else {
                    radioButton.isChecked = true
                    viewModel.setSelectedCard(card)
                    onDismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 根据视图类型创建不同的ViewHolder
        return if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding: CardItemBinding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CardViewHolder(binding)
        } else {
            // 创建底部操作区域视图
            val binding: FooterSelectionBinding = FooterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            FooterViewHolder(binding)
        }
    }

    /**
     * The list reference is replaced without diffing, and every row is redrawn.
     */
    fun setData(data: List<Card>) {
        cards = data
        notifyDataSetChanged()
    }

}
