/*
 * Feeds a RecyclerView with a delivery order's payment methods. Each row is drawn as one of three
 * kinds: a plain method with a radio, a stored-value card row with a card spinner, or a trailing
 * "more" row that expands the folded list. Item count, view type and binding all index the list
 * from visiblePayMethods(), so the three must be worked out from the same filtered list. User
 * choices leave the adapter only through the onMethodClick, onSvcSelected, onCardInfoClick and
 * onCatalogClick callbacks. The adapter never writes selectedPayType, so the owner must set it and
 * notify the adapter to redraw the checked radios.
 */
package app.delivery.paymentcards

import android.text.Html
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.mod.R
import com.jaldara.cn.services.giftcard.model.SvcModel
import com.jaldara.cn.services.model.PayMethod
import com.jaldara.cn.services.model.PayMethodPromotion
import com.jaldara.cn.services.model.TagType
import app.core.MainApplication
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import app.util3.PayChannel2
import app.util3.PayChannelMapper
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.analytics.mod.PaymentMethodCache
import app.delivery.binding2.ItemModConfirmPaymentMoreBinding
import app.delivery.binding2.ModConfirmPaymentNormalBinding
import app.delivery.binding2.ModConfirmPaymentSvcBinding
import app.drarovan.util.textview.setDrawableEnd
import app.drarovan.util.textview.setDrawableEndRes
import app.drarovan.util.textview.setTextColorRes
import app.account.order.ext.inflater
import app.drarovan.ext.setOnSingleClickListener as setOnNoDoubleClick
import app.common.request.InfoDialogs
import app.common.request.PayMethodHelper
import app.logging.Logger

/**
 * 配送支付方式适配器
 * 支持普通支付、星礼卡（SVC）和折叠行三种条目
 */
class DeliveryPaymentAdapter(
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 视图类型
    private val TYPE_NORMAL = 0
    private val TYPE_SVC = 1
    private val TYPE_FOLD = 2

    // 回调函数
    var onSvcSelected: (position: Int) -> Unit = {}
    var onMethodClick: (payType: Int) -> Unit = {}
    var onCardInfoClick: () -> Unit = {}
    var onCatalogClick: () -> Unit = {}

    // 当前选中的支付类型
    var selectedPayType: Int = 0

    // 数据源
    var payMethods: List<PayMethod> = ArrayList()
    var svcList: List<SvcModel> = ArrayList()

    // 星礼卡选中位置
    var selectedSvcPosition: Int = 0

    // 星礼卡余额状态
    var balanceState: Int = 0
        /**
         * Writable only inside this class; bindSvcHolder passes it to the shared card spinner
         * adapter as its balance limit on every bind of the card row.
         */
        private set

    /**
     * Whether the stored-value cards can be picked (the payment panel is shown); the group confirm
     * screen's adapter takes the same flag as setSvcEnabled.
     */
    fun updateCardSelected(selected: Boolean) {
        // Only sets the spinner adapter's enabled flag. bindSvcHolder overwrites it from
        // PaymentMethodCache.isSvcPayMethodEnabled() the next time the card row is bound, so this
        // value holds only until then.
        svcSpinnerAdapter.setEnabled(selected)
    }

    // 星礼卡适配器
    private val svcSpinnerAdapter = GiftCardSpinnerAdapter(object : GiftCardSpinnerAdapter.SelectionCallback {
        // The spinner adapter's onSelect is routed to onCardInfoClick, the same callback the info
        // icon uses when stored-value pay is disabled.
        override fun onSelect() {
            onCardInfoClick()
        }
    })

    // 折叠状态
    var foldingEnabled: Boolean = PaymentMethodCache.refreshFoldFlag()

    /**
     * 过滤可见的支付方式列表
     *
     * @return 根据折叠状态过滤后的列表
     */
    fun visiblePayMethods(): List<PayMethod> {
        // Example: with methods A, B (foldFlag true) and C while folding is on, this returns A and
        // C, and getItemCount gives 3, the third row being the "more" row.
        return if(foldingEnabled) {
            // 折叠状态下只显示非折叠的支付方式
            payMethods.filterNot { it.foldFlag.toBooleanOrFalse() }
        } else {
            payMethods
        }
    }

    override fun getItemCount(): Int {
        val visibleMethods = visiblePayMethods()
        // 根据折叠状态调整项目数量
        return visibleMethods.size + if(foldingEnabled) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        val visibleMethods = visiblePayMethods()
        // The fold check must run first: at position == visibleMethods.size there is no method, so
        // indexing the list there would throw.
        return when {
            // 折叠状态的最后一项
            foldingEnabled && position == visibleMethods.size -> TYPE_FOLD
            // 星礼卡类型
            PayMethodHelper.isPromoPayCode(visibleMethods[position].paymentMethodCode) ->TYPE_SVC
            // 普通类型
            else -> TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // 星礼卡类型视图
            TYPE_SVC -> {
                // The spinner's adapter and listeners are attached once at creation and kept by
                // recycled card rows. The adapter and listener are single instances for the whole
                // adapter, shared by every card row.
                val binding = ModConfirmPaymentSvcBinding.inflate(parent.inflater, parent, false)
                // 初始化星礼卡选择器
                binding.cardContainer.apply {
                    adapter = svcSpinnerAdapter
                    // onTouch returns false so the spinner still handles the touch itself; it only
                    // marks that the next selection comes from the user.
                    binding.cardContainer.setOnTouchListener(spinnerListener)
                    binding.cardContainer.setOnItemSelectedListener(spinnerListener)
                }
                SvcHolder(binding)
            }

            // 折叠状态视图
            TYPE_FOLD -> {
                val binding = ItemModConfirmPaymentMoreBinding.inflate(parent.inflater, parent, false)
                // 设置点击事件
                binding.root.setOnNoDoubleClick {
                    // No code in this class sets foldingEnabled back to true, so expanding lasts
                    // for the adapter's life. A full refresh is needed because the item count and
                    // the positions of later rows change when folded methods reappear.
                    foldingEnabled = false
                    notifyDataSetChanged()
                }
                InfoHolder(binding)
            }

            // 普通支付方式视图
            else -> {
                val binding = ModConfirmPaymentNormalBinding.inflate(parent.inflater, parent, false)
                MethodHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val visibleMethods = visiblePayMethods()
        // InfoHolder rows are not matched here; they need no data, and their click handler is set
        // in onCreateViewHolder.
        when (holder) {
            // 绑定星礼卡视图
            is SvcHolder -> {
                // The card row counts as checked only when the selected type is the stored-value
                // channel code. Plain rows instead compare through isPaymentMethodMatch against
                // their own method code.
                val isSelected = selectedPayType == PayChannel2.SVC.code
                bindSvcHolder(visibleMethods[position], holder.binding, isSelected)
            }

            // 绑定普通支付视图
            is MethodHolder -> {
                val isSelected = PayMethodHelper.isPaymentMethodMatch(
                    selectedPayType,
                    visibleMethods[position].paymentMethodCode
                )
                bindMethodHolder(visibleMethods[position], holder.binding, isSelected)
            }
        }
    }

    // 星礼卡 Spinner 监听器
    private val spinnerListener = object : AdapterView.OnItemSelectedListener, View.OnTouchListener {

        private var userTouched = false

        override fun onNothingSelected(parent: AdapterView<*>?) {
            Logger.baseInfo("DeliveryPaymentSVC class:DeliveryPaymentMethodAdapter onNothingSelected")
        }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A Spinner also reports selections made by setSelection and by its first layout. Only
            // a selection that follows a touch is taken as the user's choice, and the flag is
            // cleared so the next programmatic selection is ignored.
            if (userTouched) {
                userTouched = false
                Logger.baseInfo("DeliveryPaymentSVC class:DeliveryPaymentMethodAdapter onItemSelected:$position")
                selectedSvcPosition = position
                onSvcSelected(position)

                // 如果当前不是星礼卡支付方式，自动切换到星礼卡
                if (selectedPayType != PayChannel2.SVC.code) {
                    // Picking a card while another method is selected asks the owner to switch to
                    // stored-value pay; selectedPayType itself is left to the owner.
                    onMethodClick(PayChannel2.SVC.code)
                }
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            userTouched = true
            return false
        }
    }

    /**
     * 绑定星礼卡视图
     */
    fun bindSvcHolder(payMethod: PayMethod, binding: ModConfirmPaymentSvcBinding, isSelected: Boolean) {
        val root = binding.root

        // 处理促销信息
        bindPromotion(payMethod, root)

        // 设置星礼卡目录布局点击
        binding.catalogLayout.onNoDoubleClick {
            onCatalogClick()
        }

        // 切换星礼卡目录/选择器显示
        if (svcList.isEmpty()) {
            // With an empty svcList only the catalog entry, which leads to onCatalogClick, is
            // shown; otherwise only the card spinner is shown.
            binding.catalogLayout.visibility = View.VISIBLE
            binding.svcLayout.visibility = View.GONE
        } else {
            binding.catalogLayout.visibility = View.GONE
            binding.svcLayout.visibility = View.VISIBLE
        }

        // 处理星礼卡信息图标和选项
        val svcEnabled = PaymentMethodCache.isSvcPayMethodEnabled()
        // When stored-value pay is disabled the radio is hidden and an info icon that calls
        // onCardInfoClick is shown in its place.
        if (!svcEnabled) {
            binding.cardOption.visibility = View.GONE
            binding.cardOptionInfo.visibility = View.VISIBLE
            binding.cardOptionInfo.onNoDoubleClick {
                onCardInfoClick()
            }
        } else {
            binding.cardOption.visibility = View.VISIBLE
            binding.cardOptionInfo.visibility = View.GONE
            // The channel code is derived from this row's method code and captured by the click
            // listener, so a recycled row reports the code of its latest bind.
            val payTypeCode = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
            binding.cardOption.setOnClickListener {
                onMethodClick(payTypeCode)
            }
        }

        // 设置选中状态
        binding.cardOption.isEnabled = (selectedPayType != PayChannel2.ZERO_PAY.code)
        // Every row's radio is disabled while ZERO_PAY is the selected type, whichever method the
        // row shows.
        binding.cardOption.isChecked = isSelected

        // 更新适配器数据
        svcSpinnerAdapter.apply {
            // The spinner adapter is shared, so each bind of the card row overwrites its enabled
            // flag, balance limit and card list.
            setEnabled(svcEnabled)
            setBalanceLimit(balanceState)
            updateData(svcList)
        }

        // 如果是星礼卡支付方式，自动选择当前星礼卡
        if (selectedPayType == PayChannel2.SVC.code &&
            selectedSvcPosition in 0 until svcList.size) {
            // The stored card is restored only while its index is inside svcList: with three
            // cards, position 2 is restored; with two cards, the step is skipped. Unless a touch
            // is pending, this setSelection does not reach onSvcSelected through the listener, so
            // the callback is called directly and fires again on every such bind.
            binding.cardContainer.setSelection(selectedSvcPosition)
            onSvcSelected(selectedSvcPosition)
        }

        Logger.baseInfo("DeliveryPaymentSVC class:DeliveryPaymentMethodAdapter bindSvcHolderEnd.")
    }

    /**
     * 绑定普通支付方式视图
     */
    fun bindMethodHolder(payMethod: PayMethod, binding: ModConfirmPaymentNormalBinding, isSelected: Boolean) {
        // 设置支付图标
        val iconResId = PayMethodHelper.paymentMethodIcon(payMethod.paymentMethodCode)
        // setImageResource runs only when paymentMethodIcon returns a resource id for the code.
        iconResId?.let { binding.paymentIcon.setImageResource(it) }

        // 设置点击监听
        val payTypeCode = PayChannelMapper.channelCodeOf(payMethod.paymentMethodCode)
        binding.selectRadio.setOnClickListener {
            onMethodClick(payTypeCode)
        }

        // 设置支付方式名称
        binding.titleText.text = payMethod.getPaymentMethod(activity)

        // 处理银联图标
        val unionIcon = binding.arrowIcon
        if (PayMethodHelper.isUnionPayCode(payMethod.paymentMethodCode)) {
            // 根据是否有促销信息调整图标大小
            val width = if (payMethod.promotion == null) 32f else 25.6f
            val height = if (payMethod.promotion == null) 20 else 16
            unionIcon.layoutParams.width = DimensionUtils.dpToPx(width)
            unionIcon.layoutParams.height = DimensionUtils.dpToPx(height)
            unionIcon.visibility = View.VISIBLE
        } else {
            unionIcon.visibility = View.GONE
        }

        // 设置选中状态
        binding.selectRadio.isEnabled = (selectedPayType != PayChannel2.ZERO_PAY.code)
        binding.selectRadio.isChecked = isSelected

        // 处理促销信息
        bindPromotion(payMethod, binding.root)
    }

    /**
     * 绑定促销信息
     */
    fun bindPromotion(payMethod: PayMethod, rootView: View) {
        // 获取促销数据
        val promoData: PayMethodPromotion? = payMethod.promotion
        // Clears any listener a recycled row left on paymentName before the promotion decides
        // whether to set a new one. The view may not exist in every layout, hence the safe call.
        rootView.findViewById<TextView>(R.id.paymentName)?.setOnClickListener(null)

        // 如果有促销数据
        if (promoData != null) {
            // 获取MainApplication实例
            val app = MainApplication.getInstance()

            // 显示促销标签
            val labelView = rootView.findViewById<TextView>(R.id.paymentPromotion)
            labelView.visibility = View.VISIBLE

            // 根据语言设置促销文本
            val isChinese = LanguageManager.isChineseLanguage(app)
            // Title and content are chosen once per bind by the app's current language;
            // showPromoDialog checks the language again when it opens.
            val promoTitle = if (isChinese) {
                promoData.title_cn
            } else {
                promoData.title_en
            }

            val promoContent = if (isChinese) {
                promoData.content_cn
            } else {
                promoData.content_en
            }

            // 如果标题不为空
            if (!TextUtils.isEmpty(promoTitle)) {
                // tag_type picks the label's text colour and end icon through applyPromoTagStyle.
                val tagTypeStr = promoData.tag_type
                val promoTitleView = rootView.findViewById<TextView>(R.id.paymentPromotion)

                // 根据标签类型设置样式
                applyPromoTagStyle(tagTypeStr, promoTitleView)
                // The title is parsed as HTML, so markup in the promotion text is rendered rather
                // than shown.
                promoTitleView.text = Html.fromHtml(promoTitle)

                // 内容不为空时点击显示促销对话框
                rootView.findViewById<TextView>(R.id.paymentPromotion).setOnClickListener {
                    // The label is clickable whenever a title exists, but the dialog opens only
                    // when the content in the current language is non-empty.
                    if (!promoContent.isNullOrEmpty()) {
                        showPromoDialog(app, promoData)
                    }
                }

                // 设置支付名称点击监听（如果存在）
                rootView.findViewById<TextView>(R.id.paymentName)?.setOnClickListener {
                    if (!promoContent.isNullOrEmpty()) {
                        showPromoDialog(app, promoData)
                    }
                }
            } else {
                // 隐藏标签
                rootView.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
            }
        }

        // 如果没有有效的促销数据，隐藏相关视图
        if (promoData == null) {
            // Covers rows without promotion data; rows with data but an empty title were hidden in
            // the branch above.
            rootView.findViewById<TextView>(R.id.paymentPromotion).visibility = View.GONE
        }
    }

    /**
     * 根据标签类型设置样式
     */
    fun applyPromoTagStyle(tagType: String?, promoText: TextView) {
        // Matching ignores the input's case: "green" becomes GREEN and matches. Null, empty or
        // unknown types fall to the grey default with no end icon.
        val typeText = (tagType ?: "").uppercase()

        when (typeText) {
            TagType.GREEN.name -> {
                promoText.setTextColorRes(R.color.msr_green)
                promoText.setDrawableEndRes(R.drawable.promotion_icon_green)
            }

            TagType.GOLDEN.name -> {
                promoText.setTextColorRes(R.color.rewards_gold)
                promoText.setDrawableEndRes(R.drawable.promotion_icon_golden)
            }

            else -> { // 默认样式
                promoText.setTextColorRes(R.color.black_56)
                // The end icon is cleared explicitly so a recycled label does not keep a green or
                // golden icon.
                promoText.setDrawableEnd(null)
            }
        }
    }

    /**
     * 显示促销信息对话框
     */
    fun showPromoDialog(app: MainApplication, promoData: PayMethodPromotion) {
        // The title, content and link text all come from one language check made at click time, so
        // the dialog is never in mixed languages.
        val fragmentManager = activity.getSupportFragmentManager()
        val isChinese = LanguageManager.isChineseLanguage(app)
        val title = if (isChinese) promoData.title_cn else promoData.title_en
        val content = if (isChinese) promoData.content_cn else promoData.content_en
        val linkText = if (isChinese) promoData.cta_cn else promoData.cta_en
        InfoDialogs.showInfoDialog(fragmentManager, title, content,
            linkText)
    }

    /**
     * 折叠状态变化回调
     */
    fun onFoldingChanged(folded: Boolean) {
    }

    // 普通支付方式ViewHolder
    class MethodHolder(val binding: ModConfirmPaymentNormalBinding) : RecyclerView.ViewHolder(binding.root)

    // 星礼卡ViewHolder
    class SvcHolder(val binding: ModConfirmPaymentSvcBinding) : RecyclerView.ViewHolder(binding.root)

    // 折叠状态ViewHolder
    class InfoHolder(val binding: ItemModConfirmPaymentMoreBinding) : RecyclerView.ViewHolder(binding.root)
}
