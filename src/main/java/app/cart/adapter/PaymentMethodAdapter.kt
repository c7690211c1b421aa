/*
 * Builds a RecyclerView of payment options from payMethods, where each row is either a plain
 * selectable method or, when PayMethodHelper flags its code as a promo pay code, a row holding an
 * SVC spinner fed by the subclass's svcAdapter(). Both row kinds read shared adapter state at bind
 * time: selectedPayType, pendingIndex, svcModels and isSvcEnabled. They report taps only through
 * the lambda listeners, and nothing here changes selectedPayType, so radio checks move only when
 * it is set from outside and rows are rebound. One shared helper applies promotion labels, colours
 * and info dialogs to both row kinds, picking Chinese or English text from the app language.
 */
package app.cart.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.request.InfoDialogs
import app.common.request.PayMethodHelper
import app.core.MainApplication
import app.drarovan.databinding.ConfirmOrderPaymentBinding
import app.drarovan.databinding.SelectPaymentBinding
import app.drarovan.ext.layoutInflater as inflater
import app.drarovan.ext.validPosition
import app.drarovan.util.textview.setDrawableEnd
import app.drarovan.util.textview.setDrawableEndRes
import app.drarovan.util.textview.setTextColorRes
import app.util3.DimensionUtils
import app.util3.LanguageManager
import app.util3.PayChannel2
import app.util3.PayChannelMapper
import app.util3.onNoDoubleClick
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodPromotion
import com.jaldara.cn.services.model.TagType
import com.jaldara.uikit.adapter.SpinnerListAdapter
import com.jaldara.uikit.widget.SBSpinner
import java.util.Locale

/**
 * 付款方式列表适配器
 */
abstract class PaymentMethodAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Decides whether the SVC row shows its selection radio or the cardOptionInfo link instead.
     */
    abstract var isSvcEnabled: Boolean
    /**
     * Called once for each SVC row created in onCreateViewHolder, not on rebind.
     */
    abstract fun svcAdapter(): SpinnerListAdapter<SvcModel>
    var catalogClickListener: () -> Unit = {}
    var cardInfoListener: () -> Unit = {}
    var svcSelectListener: (Int) -> Unit = {}
    var positionListener: (Int) -> Unit = {}
    /**
     * Item count and view types come straight from this list, and assigning it does not notify the
     * adapter.
     */
    var payMethods: List<PayMethod> = mutableListOf()
    var svcModels: List<SvcModel> = mutableListOf()
    var isLoading = false
    var selectedIndex = 0
    /**
     * Spinner position last picked by the user, starting at 0; it is reapplied to the spinner on
     * bind only while it is a valid index into svcModels.
     */
    var pendingIndex = 0
    /**
     * Holds a channel code that is compared with PayChannel2 codes; when it equals ZERO_PAY, every
     * radio is disabled.
     */
    var selectedPayType = 0

    /**
     * One listener instance is shared by every spinner row.
     */
    private val dropDownListener: SBSpinner.DropDownListener =
        SBSpinner.DropDownListener { position -> onPositionSelected(position) }

    /**
     * Records the pick, then reports it; if SVC is not already the selected channel, it also asks
     * to switch to SVC, so choosing a card from the spinner implies choosing that channel.
     */
    private fun onPositionSelected(position: Int) {
        pendingIndex = position
        positionListener(position)
        if (selectedPayType != PayChannel2.SVC.code) {
            svcSelectListener(PayChannel2.SVC.code)
        }
    }

    override fun getItemCount(): Int {
        return payMethods.size
    }

    // 1: stored value card item with spinner, 0: ordinary payment item
    override fun getItemViewType(position: Int): Int {
        val item = payMethods[position]
        return if (PayMethodHelper.isPromoPayCode(item.paymentMethodCode)) {
            1
        } else {
            0
        }
    }

    /**
     * Position is ignored here because each holder re-reads payMethods by its own adapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CatalogViewHolder) {
            holder.bind()
        } else if (holder is ItemViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The value 1 must stay in step with getItemViewType.
        return if (viewType == 1) {
            val binding = ConfirmOrderPaymentBinding.inflate(
                parent.inflater, parent, false
            )
            val paymentSpinner = binding.paymentSpinner
            // Adapter and drop-down listener are attached only at creation, so a recycled SVC row
            // keeps them.
            paymentSpinner.setAdapter(svcAdapter())
            paymentSpinner.setDropDownListener(dropDownListener)
            CatalogViewHolder(binding, this)
        } else {
            val binding = SelectPaymentBinding.inflate(
                parent.inflater, parent, false
            )
            ItemViewHolder(binding, this)
        }
    }

    /**
     * 找到属于当前pay method的promotion，修改描述、title、样式
     */
    private fun bindPromotion(
        payMethod: PayMethod,
        root: View,
        holder: RecyclerView.ViewHolder
    ) {
        val promotion = payMethod.promotion
        // Cleared first so that a recycled row without a promotion does not keep a click handler
        // from an earlier binding.
        root.findViewById<TextView>(R.id.paymentName)?.setOnClickListener(null)
        if (promotion != null) {
            val context = MainApplication.getInstance()
            root.findViewById<TextView>(R.id.paymentPromotion).visibility = View.VISIBLE
            val title = if (LanguageManager.isChineseLanguage(context))
                promotion.title_cn
            else
                promotion.title_en

            val content = if (LanguageManager.isChineseLanguage(context))
                promotion.content_cn
            else
                promotion.content_en

            // An empty title hides the promotion even when content exists.
            if (!TextUtils.isEmpty(title)) {
                val paymentPromotion = root.findViewById<TextView>(R.id.paymentPromotion)
                applyPromotionTag(promotion.tag_type, paymentPromotion)
                // The title is parsed as HTML, so markup in it is rendered rather than shown as
                // text.
                paymentPromotion.text = Html.fromHtml(title)
                root.findViewById<TextView>(R.id.paymentPromotion).setOnClickListener {
                    onPromotionClick(holder, content, context, promotion, it)
                }
                root.findViewById<TextView>(R.id.paymentName)?.setOnClickListener {
                    onPromotionNameClick(holder, content, context, promotion, it)
                }
            } else {
                root.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
            }
        } else {
            root.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
        }
    }

    private fun applyPromotionTag(tagType: String?, paymentPromotion: TextView) {
        // A null tag becomes empty and falls to the default style; other values are upper-cased so
        // that "green" matches TagType.GREEN.
        when ((tagType ?: "").uppercase(Locale.getDefault())) {
            TagType.GREEN.name -> {
                paymentPromotion.setTextColorRes(R.color.msr_green)
                paymentPromotion.setDrawableEndRes(R.drawable.promotion_icon_green)
            }
            TagType.GOLDEN.name -> {
                paymentPromotion.setTextColorRes(R.color.rewards_gold)
                paymentPromotion.setDrawableEndRes(R.drawable.promotion_icon_golden)
            }
            else -> {
                // The default branch resets both colour and end drawable so a recycled label does
                // not keep a green or golden style.
                paymentPromotion.setTextColorRes(R.color.black_56)
                paymentPromotion.setDrawableEnd(null)
            }
        }
    }

    private fun onPromotionClick(
        holder: RecyclerView.ViewHolder,
        content: String,
        context: MainApplication,
        promotion: PayMethodPromotion,
        it: View
    ) {
        // Taps on the promotion label open the dialog only when the localized content is
        // non-empty.
        validPosition(holder.adapterPosition)?.run {
            if (content.isNotEmpty()) {
                showPromotionDialog(context, promotion)
            }
        }
    }

    private fun onPromotionNameClick(
        holder: RecyclerView.ViewHolder,
        content: String,
        context: MainApplication,
        promotion: PayMethodPromotion,
        it: View
    ) {
        // Tapping the payment name follows the same rule as tapping the promotion label.
        validPosition(holder.adapterPosition)?.run {
            if (content.isNotEmpty()) {
                showPromotionDialog(context, promotion)
            }
        }
    }

    private fun showPromotionDialog(context: MainApplication, promotion: PayMethodPromotion) {
        // Title, content and call-to-action text are each chosen by the current app language.
        InfoDialogs.showInfoDialog(
            activity.supportFragmentManager,
            if (LanguageManager.isChineseLanguage(context)) promotion.title_cn else promotion.title_en,
            if (LanguageManager.isChineseLanguage(context)) promotion.content_cn else promotion.content_en,
            if (LanguageManager.isChineseLanguage(context)) promotion.cta_cn else promotion.cta_en,
        )
    }

    inner class ItemViewHolder(
        val binding: SelectPaymentBinding,
        val adapter: PaymentMethodAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The item is looked up at bind time through adapterPosition rather than the position
            // passed to onBindViewHolder.
            val payMethod = payMethods[adapterPosition]
            PayMethodHelper.paymentMethodIcon(payMethod.paymentMethodCode)?.let {
                binding.paymentIcon.setImageResource(it)
            }

            // select payment listener
            val channelCode = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
            binding.paymentRadio.setOnClickListener { onOptionClick(channelCode, it) }
            binding.paymentTitle.text = payMethod.getPaymentMethod(activity)
            if (PayMethodHelper.isUnionPayCode(payMethod.paymentMethodCode)) {
                binding.paymentLogo.apply {
                    // 无优惠时图标大小为32*20，存在优惠时为25.6*16
                    layoutParams.width =
                        DimensionUtils.toPx(if (payMethod.promotion == null) 32f else 25.6f)
                    layoutParams.height =
                        DimensionUtils.toPx(if (payMethod.promotion == null) 20 else 16)
                    visibility = View.VISIBLE
                }
            } else {
                binding.paymentLogo.visibility = View.GONE
            }
            // Radios stay tappable for every channel except when ZERO_PAY is the selected type.
            binding.paymentRadio.isEnabled =
                selectedPayType != PayChannel2.ZERO_PAY.code
            // Checked state is decided by PayMethodHelper matching the selected channel against
            // this row's method code.
            binding.paymentRadio.isChecked = PayMethodHelper.isPaymentMethodMatch(
                selectedPayType,
                payMethods[adapterPosition].paymentMethodCode
            )
            bindPromotion(payMethod, binding.root, this)
            // Applies the data binding changes at once so the row is correct before it is drawn.
            binding.executePendingBindings()
        }

        private fun onOptionClick(value: Int, it: View) {
            adapter.validPosition(adapterPosition)?.run { svcSelectListener(value) }
        }
    }

    inner class CatalogViewHolder(
        private val binding: ConfirmOrderPaymentBinding,
        val adapter: PaymentMethodAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val payMethod = payMethods[adapterPosition]
            bindPromotion(payMethod, binding.root, this)
            // Tapping the catalog area fires catalogClickListener, with repeated taps filtered by
            // onNoDoubleClick.
            binding.catalogLayout.onNoDoubleClick { adapter.validPosition(adapterPosition)?.run { catalogClickListener() } }
            // With no SVC entries loaded, the catalog layout replaces the spinner area.
            if (svcModels.isEmpty()) {
                binding.catalogLayout.visibility = View.VISIBLE
                binding.paymentRoot.visibility = View.GONE
            } else {
                binding.catalogLayout.visibility = View.GONE
                binding.paymentRoot.visibility = View.VISIBLE
            }
            val isPayMatch = isSvcEnabled
            // When SVC is not enabled, the radio is hidden and the info link that fires
            // cardInfoListener is shown instead.
            if (!isPayMatch) {
                binding.paymentRadio.visibility = View.GONE
                binding.cardOptionInfo.visibility = View.VISIBLE
                binding.cardOptionInfo.onNoDoubleClick { adapter.validPosition(adapterPosition)?.run { cardInfoListener() } }
            } else {
                binding.paymentRadio.visibility = View.VISIBLE
                binding.cardOptionInfo.visibility = View.GONE
                val channelCode = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
                binding.paymentRadio.setOnClickListener { onOptionClick(channelCode, it) }
            }
            binding.paymentRadio.isEnabled = selectedPayType != PayChannel2.ZERO_PAY.code
            // Unlike plain rows, this radio is checked only when selectedPayType is exactly the
            // SVC code.
            binding.paymentRadio.isChecked = selectedPayType == PayChannel2.SVC.code
            isSvcEnabled = isPayMatch
            // Bounds check against svcModels: with 3 models, pendingIndex 3 is skipped, and with
            // none, no index passes.
            if (pendingIndex in 0 until svcModels.size) {
                binding.paymentSpinner.setSelection(pendingIndex)
                if (selectedPayType == PayChannel2.SVC.code) {
                    // Re-reports the restored spinner position on every bind while SVC is
                    // selected.
                    positionListener(pendingIndex)
                }
            }
            binding.executePendingBindings()
        }

        private fun onOptionClick(value: Int, it: View) {
            adapter.validPosition(adapterPosition)?.run { svcSelectListener(value) }
        }
    }

}
