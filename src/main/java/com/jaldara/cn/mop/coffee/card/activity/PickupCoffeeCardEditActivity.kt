/*
 * Lets the user edit a slogan and up to two coffee-card slots, then save them through
 * PickupCoffeeCardEditViewModel. onCreate asks for the edit detail, wires the views in initView
 * and subscribes in initViewModelObserver. The editPage LiveData fills the slogan input and
 * picker, while firstCoffeeCard and secondCoffeeCard redraw the two card views. Tapping a card
 * opens PickupCoffeeCardMenuActivity with MENU_REQUEST_CODE, and its result returns through
 * onActivityResult into updateCard, where the shared cardSlot field decides which slot a card
 * without an id fills. Back navigation asks for confirmation while the view model's dirty flag is
 * true.
 */
package com.jaldara.cn.mop.coffee.card.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import com.jaldara.cn.services.jsbridge.JsBridgeNavigationProvider.goToJsBridgeWebViewActivity
import java.util.regex.Pattern
import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse
import app.util3.LanguageManager
import app.util3.onNoDoubleClick
import app.shoppingbag.viewmodel.PopupDialog
import app.common.request.DisplayScaler
import app.util3.DimensionUtils.dpToPxInt
import app.drarovan.ext.getPlainText as inputText
import app.coffee.card.list.ItemOffsetDecoration
import app.coffee.card.list.SloganPickerAdapter
import lib.shared.app.pickup.databinding.PickupCoffeeCardEditBinding
import app.pickup.databinding.PickupProductBaseBinding
import app.mop.tracking.EditOrCreateMode
import app.progressoverlay.ProgressOverlay
import o.x.a.s0.f.address.util.addTextChangedCallback
import app.product.decoration.CallbackItemDecoration

@NBSInstrumented
class PickupCoffeeCardEditActivity : Hilt_PickupCoffeeCardEditActivity(), AnalyticsContext, ProgressOverlay {
    companion object {
        private const val KEY_TYPE = "PickupCoffeeCardEditActivity.type"
        private const val MENU_REQUEST_CODE = 1

        /**
         * Starts the screen for a result under the caller's requestCode; type is stored under
         * KEY_TYPE and read back by pageType to choose the title.
         */
        fun start(context: Activity, requestCode: Int, type: String) {
            val intent = Intent(context, PickupCoffeeCardEditActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Nothing inflates the layout until the first access, in onCreate after super.onCreate, which
     * calls setContentView; binding must not be touched before that point.
     */
    private val binding: PickupCoffeeCardEditBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_pickup_coffee_card_edit)
    }

    /**
     * The lazy value is unsynchronized, so it must only be read on the main thread; it is null
     * when the screen was started without a type extra.
     */
    private val pageType: String? by lazy(LazyThreadSafetyMode.NONE) {
        this.intent.getStringExtra(KEY_TYPE)
    }

    // 0 = first card slot, 1 = second card slot
    private var cardSlot: Int = 0

    /**
     * The view model holds the page, both cards, the dirty flag and the save and load results;
     * every UI update in this class is driven by its LiveData.
     */
    private val viewModel by viewModels<PickupCoffeeCardEditViewModel>()

    private val adapter by lazy { SloganPickerAdapter() }

    /**
     * A null loading value counts as false and dismisses the overlay; the showing check keeps
     * repeated true values from stacking overlays.
     */
    private fun handleLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            if (!isProgressOverlayShowing(this)) {
                showProgressOverlay(this)
            }
        } else {
            dismissProgressOverlay(this)
        }
    }

    override val commonProperties: Map<String, Any?>
        get() = mapOf("screen_name" to "coffee_card_edit")

    /**
     * With unsaved changes, a dialog appears instead of leaving; only its negative button calls
     * the superclass back handling, and no positive action is set here.
     */
    override fun onBackPressed() {
        when (viewModel.dirty.value) {
            true -> {
                // The plain let also runs on null, so a missing modal, a missing field or an empty
                // string all fall back to the bundled resource text.
                val notification = viewModel.editPage.value?.unSavedSloganConfirmModal?.notification.let {
                    if (it.isNullOrEmpty()) getString(R.string.pickup_unsaved_star_tag_confirm) else it
                }
                val positiveButton = viewModel.editPage.value?.unSavedSloganConfirmModal?.positiveButton.let {
                    if (it.isNullOrEmpty()) getString(R.string.pickup_common_wait) else it
                }
                val negativeButton = viewModel.editPage.value?.unSavedSloganConfirmModal?.negativeButton.let {
                    if (it.isNullOrEmpty()) getString(R.string.pickup_common_quit) else it
                }
                PopupDialog(this).apply {
                    setTitle(notification)
                    setPositiveText(positiveButton)
                    setNegativeText(negativeButton)
                    setNegativeAction { super@PickupCoffeeCardEditActivity.onBackPressed() }
                    setTitleGravity(Gravity.START)
                }.show()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(PickupCoffeeCardEditActivity::class.java.name)
        super.onCreate(savedInstanceState)
        DisplayScaler.setDisplayScale(this)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The fetch starts before the observers are registered; LiveData hands its latest value to
        // each new observer, so a result already posted is still applied.
        viewModel.getCoffeeCardEditDetail()
        initView()
        initViewModelObserver()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun trackEditView() {
        val memberLevel = MainApplication.getInstance().session.loyaltyTier
        // True when either a slogan or at least one card exists; a null page yields false for
        // every flag, 0 for prod_qty and an empty coffee_word.
        val isPersonalData = (viewModel.editPage.value?.coffeeSlogan?.isNotEmpty().toBooleanOrFalse()
                || viewModel.editPage.value?.coffeeCards?.isNotEmpty().toBooleanOrFalse())
        val isCoffeeWord = viewModel.editPage.value?.coffeeSlogan?.isNotEmpty().toBooleanOrFalse()
        val coffeeWord = viewModel.editPage.value?.coffeeSlogan ?: ""
        val prodQty = viewModel.editPage.value?.coffeeCards?.size.intOrZero()
        trackEvent("coffeecard_edit_view", mapOf(
                "member_level" to memberLevel,
                "is_personal_data" to isPersonalData,
                "is_coffeeword" to isCoffeeWord,
                "coffee_word" to coffeeWord,
                "prod_qty" to prodQty
        ))
    }

    private fun initView() {
        // 12 is only the starting limit; the editPage observer replaces it with the page's
        // myCoffeeSloganLength when the page arrives.
        setSloganMaxLength(12)
        var title = R.string.pickup_coffee_card_edit_title.getLocalizedString()
        // A null type and any unrecognized value both end with the edit title; only the create
        // type switches to the create title.
        if (pageType != null) {
            title = when (pageType) {
                "PickupCoffeeCardEditActivity.type.create" -> R.string.pickup_coffee_card_create_title.getLocalizedString()
                "PickupCoffeeCardEditActivity.type.edit" -> R.string.pickup_coffee_card_edit_title.getLocalizedString()
                else -> R.string.pickup_coffee_card_edit_title.getLocalizedString()
            }
        }
        binding.titleText.text = title
        binding.backButton.setOnClickListener { onBackButtonClick(it) }
        binding.saveSloganButton.onNoDoubleClick {
            saveSlogan()
        }
        binding.clearSloganButton.setOnClickListener { onClearSloganClick(it) }
        // Every text change, including those from setText, the picker and the clear button, is
        // pushed into the view model as the current slogan.
        binding.sloganInput.addTextChangedCallback {
            viewModel.updateSlogan(it)
        }
        binding.sloganRecyclerView.adapter = adapter.apply {
            // A picked slogan is highlighted and copied into the input, and the cursor is placed
            // at its end; the copy passes through the input filters like typed text.
            onSloganSelected = { slogan, position, _ ->
                trackEvent("coffeecard_selectword_click", mapOf("coffee_word" to slogan))
                adapter.selectedPosition = position
                binding.sloganInput.setText(slogan)
                binding.sloganInput.setSelection(slogan.length)
            }
        }
        binding.sloganRecyclerView.addItemDecoration(ItemOffsetDecoration(Rect(0, 0, dpToPxInt(12), dpToPxInt(12))))
        // Items at positions 0, 1 and 2 get an extra 12dp left inset in addition to the fixed
        // offsets from the first decoration.
        binding.sloganRecyclerView.addItemDecoration(CallbackItemDecoration { outRect, position ->
            if (position <= 2) {
                outRect.left = dpToPxInt(12)
            }
        })
        // The listener runs after every layout pass of the content and is never removed, so card
        // heights are re-equalized whenever anything relayouts.
        binding.contentLayout.viewTreeObserver.addOnGlobalLayoutListener { syncHeight() }
        binding.userGuideText.setOnClickListener { onUserGuideClick(it) }
        binding.firstCoffeeCardView.optionsLayout.setOnClickListener { onCardChooseClick(it) }
        binding.secondCoffeeCardView.optionsLayout.setOnClickListener { onSecondCardSelectClick(it) }
    }

    private fun setSloganMaxLength(length: Int) {
        // Assigning the array replaces all earlier filters, so calling this again with a new
        // length drops the old limit instead of adding a second one.
        binding.sloganInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length), InputFilter { source, start, end, dest, dstart, dend ->
            val p = "^[\\u4e00-\\u9fa5 0-9a-zA-Z\\\\.。，,！!@%&：:；;\"“”?？~`·/【】\\[\\]{}|、]+$"
            // Only the inserted text is checked: if any character falls outside the class, the
            // whole insertion is discarded. For example, pasting "ab#" inserts nothing because '#'
            // is not listed, while "ab" is kept. A deletion has an empty source, fails the match
            // and returns an empty string, which still lets the deletion through.
            val matcher = Pattern.compile(p).matcher(source.toString())
            if (!matcher.matches()) {
                return@InputFilter ""
            }
            null
        })
    }

    private fun sloganChanged(text: String?) {
        // postValue delivers asynchronously, so editRequest becomes true only for a non-empty
        // slogan, one main-loop turn after the change.
        viewModel.editRequest.postValue(text.isNullOrEmpty() == false)
    }

    private fun saveSlogan() {
        // Focus is cleared and the keyboard hidden before saving; the saved text is whatever the
        // input holds at that moment.
        binding.sloganInput.clearFocus()
        hideSoftKeyboard()
        viewModel.saveEdited(binding.sloganInput.inputText())
    }

    private fun setupFirstCardView(card: CoffeeCard?) {
        // Margins and card heights are reset first, so the layout matches the new empty or filled
        // state before the heights are compared again.
        resetCardLayout()
        val isAdd = card == null
        setSelectView(binding.firstCoffeeCardView, isAdd)
        if (card == null) {
            // An empty slot makes the whole card tappable for adding; a filled slot clears that
            // listener so that only the product and quantity views open editing.
            binding.firstCoffeeCardView.rootLayout.setOnClickListener { onAddSelectClick(it) }
        } else {
            binding.firstCoffeeCardView.rootLayout.setOnClickListener(null)
            binding.firstCoffeeCardView.productView.setOnClickListener { onCardEditClick(card, it) }
            binding.firstCoffeeCardView.quantityText.setOnClickListener { onCardEditClick(card, it) }
        }
    }

    private fun onAddSelectClick(v: View) {
        // The slot is set before the menu opens because onActivityResult relies on it to place a
        // returned card that has no id.
        cardSlot = 0
        openCardDetailActivity(EditOrCreateMode.NEW)
        // Tags are requested right away for a new card; the resulting dialog is shown by
        // onTagsReceived only once a card value exists.
        viewModel.getCoffeeCardProductTags()
    }

    private fun onCardEditClick(card: CoffeeCard, v: View) {
        cardSlot = 0
        ensureProductTag(card)
        openCardDetailActivity(EditOrCreateMode.EDIT)
    }

    private fun setupSecondCardView(card: CoffeeCard?) {
        resetCardLayout()
        val isAdd = card == null
        setSelectView(binding.secondCoffeeCardView, isAdd)
        // The same params object is assigned back at the end, which asks the view to lay out again
        // after the visibility changes.
        val lp = binding.secondCoffeeCardView.root.layoutParams
        if (card == null) {
            binding.secondCoffeeCardView.rootLayout.setOnClickListener { onSecondAddSelectClick(it) }
        } else {
            binding.secondCoffeeCardView.rootLayout.setOnClickListener(null)
            binding.secondCoffeeCardView.productView.setOnClickListener { onSecondCardEditClick(card, it) }
            binding.secondCoffeeCardView.quantityText.setOnClickListener { onSecondCardEditClick(card, it) }
        }
        binding.secondCoffeeCardView.root.layoutParams = lp
    }

    private fun onSecondAddSelectClick(v: View) {
        // If the first slot is empty, a card added from the second view goes to slot 0. For
        // example, with no first card, cardSlot becomes 0 and the returned card becomes
        // firstCoffeeCard.
        cardSlot = viewModel.firstCoffeeCard.value?.let { 1 } ?: 0
        openSecondCardDetailActivity(EditOrCreateMode.NEW)
        viewModel.getCoffeeCardProductTags()
    }

    private fun onSecondCardEditClick(card: CoffeeCard, v: View) {
        cardSlot = 1
        ensureProductTag(card)
        openSecondCardDetailActivity(EditOrCreateMode.EDIT)
    }

    private fun ensureProductTag(card: CoffeeCard) {
        // Tags are fetched only when the card has no usable alias; cards that already carry one
        // are left as they are.
        if (card.product?.alias.isNullOrBlank()) {
            viewModel.getCoffeeCardProductTags()
        }
    }

    private fun setSelectView(coffeeCardView: PickupProductBaseBinding, isAddButton: Boolean) {
        // In the add state only the product image stays visible; the filled state hides it and
        // shows the options, price, name, quantity and product views.
        coffeeCardView.productImage.visibility = if (isAddButton) View.VISIBLE else View.GONE
        coffeeCardView.optionsLayout.visibility = if (isAddButton) View.GONE else View.VISIBLE
        coffeeCardView.priceText.visibility = if (isAddButton) View.GONE else View.VISIBLE
        coffeeCardView.productName.visibility = if (isAddButton) View.GONE else View.VISIBLE
        coffeeCardView.quantityText.visibility = if (isAddButton) View.GONE else View.VISIBLE
        coffeeCardView.productView.visibility = if (isAddButton) View.GONE else View.VISIBLE
    }

    private fun openSecondCardDetailActivity(mode: EditOrCreateMode) {
        val type = menuType(viewModel.secondCoffeeCard.value)
        val card = viewModel.secondCoffeeCard.value
        // The current second card, or null, is passed along with a new or update type from
        // menuType, and the result returns under MENU_REQUEST_CODE.
        PickupCoffeeCardMenuActivity.launch(this, type, card, MENU_REQUEST_CODE)
        trackEvent("coffeecard_coffeeprod_click", mapOf("action_type" to mode.value))
    }

    private fun openCardDetailActivity(mode: EditOrCreateMode) {
        val type = menuType(viewModel.firstCoffeeCard.value)
        val card = viewModel.firstCoffeeCard.value
        PickupCoffeeCardMenuActivity.launch(this, type, card, MENU_REQUEST_CODE)
        trackEvent("coffeecard_coffeeprod_click", mapOf("action_type" to mode.value))
    }

    private fun menuType(card: CoffeeCard?): String {
        return when (card) {
            null -> "OrderingCoffeeCardMenuType.new"
            else -> "OrderingCoffeeCardMenuType.update"
        }
    }

    /**
     * For MENU_REQUEST_CODE any result other than RESULT_OK is ignored and is not passed to the
     * superclass; other request codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            MENU_REQUEST_CODE -> when (resultCode) {
                Activity.RESULT_OK -> {
                    val coffeeCard = data?.getParcelableExtra<CoffeeCard?>("PickupCoffeeCardMenuActivity.selectedCard")
                    // A returned card without an alias gets the view model's first product tag, so
                    // it always carries some tag before it is stored.
                    if(coffeeCard?.product?.alias.isNullOrBlank()) {
                        coffeeCard?.product?.alias = viewModel.getFirstProductTag()
                    }
                    updateCard(coffeeCard)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateCard(card: CoffeeCard?) {
        updateCardLocally(card)
        // The LiveData slot is updated first, and the view model is then told that the cards
        // changed.
        viewModel.markCardsChanged()
    }

    private fun updateCardLocally(card: CoffeeCard?) {
        // A null card is ignored. A card without an id goes to the slot named by cardSlot. A card
        // with an id replaces the first card only when the ids match, otherwise the second. For
        // example, if the first card has id 5 and the returned card has id 7, it becomes
        // secondCoffeeCard.
        when (card) {
            null -> return
            else -> when (card.id) {
                null -> when (cardSlot) {
                    0 -> viewModel.firstCoffeeCard.value = card
                    else -> viewModel.secondCoffeeCard.value = card
                }
                else -> when {
                    viewModel.firstCoffeeCard.value?.id == card.id -> viewModel.firstCoffeeCard.value = card
                    else -> viewModel.secondCoffeeCard.value = card
                }
            }
        }
    }

    private fun initViewModelObserver() {
        // The pair holds a code and a message; a blank message shows nothing, and only code 91016
        // reloads the edit detail when the dialog is acknowledged.
        viewModel.errorMessage.observeNonNull { pair ->
            if (!pair.second.isNullOrBlank()) {
                PopupDialog(this).apply {
                    setTitle(pair.second)
                    setPositiveText(R.string.pickup_got_it.getLocalizedString())
                    setPositiveAction {
                        if (pair.first == 91016) {
                            viewModel.getCoffeeCardEditDetail()
                        }
                    }
                    setTitleGravity(Gravity.START)
                }.show()
            }
        }
        viewModel.loading.observe(this, Observer {
            handleLoading(it)
        })
        viewModel.editPage.observeNonNull { page ->
            setSloganMaxLength(page.myCoffeeSloganLength ?: 12)
            binding.sloganInput.setText(page.coffeeSlogan ?: "")
            // Cleared after setText, so the page counts as unchanged right after loading, whatever
            // the text-change callback did.
            viewModel.dirty.value = false
            page.slogans?.let {
                adapter.slogans = it
            }
            page.coffeeSlogan?.let { coffeeSlogan ->
                page.slogans?.let { slogans ->
                    val index = slogans.indexOfFirst { it.slogan == coffeeSlogan }
                    if (index != -1) {
                        adapter.selectedPosition = index
                    }
                }
            }
            // An unparsable or missing color leaves the adapter's quote color unchanged.
            page.sloganQuotesColor.parseColorOrNull()?.let {
                adapter.setQuotesColor(it)
            }
            // A view event is sent each time a page arrives, including reloads after errors and
            // failed saves.
            trackEditView()
        }
        viewModel.firstCoffeeCard.observe(this, Observer {
            setupFirstCardView(it)
        })
        viewModel.secondCoffeeCard.observe(this, Observer {
            setupSecondCardView(it)
        })
        // A successful save closes the screen, while a failed save reloads the detail, which also
        // resets the dirty flag.
        viewModel.saveSuccess.observeNonNull {
            finish()
        }
        viewModel.saveFailed.observeNonNull {
            viewModel.getCoffeeCardEditDetail()
        }
        viewModel.slogan.observe(this, Observer {
            sloganChanged(it)
        })
        viewModel.productTags.observe(this, Observer {
            onTagsReceived(it)
        })
    }

    private fun onTagsReceived(pair: Pair<MutableLiveData<CoffeeCard?>?, CoffeeCardProductTagResponse?>?) {
        // Nothing happens unless the pair, the response, the card holder and the card value are
        // all present and the tag list is not empty.
        val response = pair?.second ?: return
        val card = pair.first ?: return
        if (!response.tags.isNullOrEmpty() && card.value != null) {
            showPersonalizedTagDialog(card, response)
        }
    }

    private fun showPersonalizedTagDialog(card: MutableLiveData<CoffeeCard?>, response: CoffeeCardProductTagResponse) {
        val cardObj = card.value ?: return
        val fragment = PickupPersonalizedTagFragment.newInstance(cardObj, response)
        // The selected tag is written onto the same card object and then sent through updateCard,
        // so its slot is chosen by id or by cardSlot as for menu results.
        fragment.onTagSelected = {
            cardObj.product?.alias = it
            updateCard(cardObj)
        }
        fragment.show(supportFragmentManager, "PersonalizedLabelFragment")
    }

    private fun switchCard(card: MutableLiveData<CoffeeCard?>) {
        // Tags are requested with the slot's LiveData only when the slot holds a card; an empty
        // slot does nothing.
        if (card.value != null) {
            viewModel.getCoffeeCardProductTags(card)
        }
    }

    private fun resetCardLayout() {
        val params = binding.sloganSectionLayout.layoutParams as? ConstraintLayout.LayoutParams
        // The slogan section sits flush when both slots are empty and 27dp lower once either slot
        // holds a card.
        if (viewModel.firstCoffeeCard.value == null && viewModel.secondCoffeeCard.value == null) {
            params?.topMargin = 0
        } else {
            params?.topMargin = dpToPxInt(27)
        }
        binding.sloganSectionLayout.layoutParams = params
        // The height resets are posted so they run after the current layout pass; the global
        // layout listener then equalizes the heights again.
        binding.firstCoffeeCardView.root.post {
            resetFirstCardHeight()
        }
        binding.secondCoffeeCardView.root.post {
            resetCardHeight()
        }
    }

    private fun syncHeight() {
        binding.firstCoffeeCardView.root.post {
            syncFistItemHeight()
        }
        binding.secondCoffeeCardView.root.post {
            syncSecondItemHeight()
        }
    }

    /**
     * The shorter card is stretched to the taller one. For example, with heights 200px and 260px
     * the first card is set to 260px and the second is left alone.
     */
    private fun syncFistItemHeight() {
        val maxHeight = maxOf(binding.firstCoffeeCardView.root.height, binding.secondCoffeeCardView.root.height)
        if (maxHeight > binding.firstCoffeeCardView.root.height) {
            val lp = binding.firstCoffeeCardView.root.layoutParams
            lp.height = maxHeight
            binding.firstCoffeeCardView.root.layoutParams = lp
        }
    }

    private fun syncSecondItemHeight() {
        val maxHeight = maxOf(binding.firstCoffeeCardView.root.height, binding.secondCoffeeCardView.root.height)
        if (maxHeight > binding.secondCoffeeCardView.root.height) {
            val lp = binding.secondCoffeeCardView.root.layoutParams
            lp.height = maxHeight
            binding.secondCoffeeCardView.root.layoutParams = lp
        }
    }

    @SensorsDataInstrumented
    private fun onSecondCardSelectClick(view: View) {
        // The slot is set before switchCard, so a tag chosen in the dialog for a card without an
        // id lands in the second slot.
        cardSlot = 1
        switchCard(viewModel.secondCoffeeCard)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCardChooseClick(view: View) {
        cardSlot = 0
        switchCard(viewModel.firstCoffeeCard)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun resetFirstCardHeight() {
        val lp = binding.firstCoffeeCardView.root.layoutParams
        // Going back to wrap content lets each card shrink to its own content before the next sync
        // measures it again.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.firstCoffeeCardView.root.layoutParams = lp
    }

    private fun resetCardHeight() {
        val lp = binding.secondCoffeeCardView.root.layoutParams
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.secondCoffeeCardView.root.layoutParams = lp
    }

    @SensorsDataInstrumented
    private fun onBackButtonClick(view: View) {
        // The back button follows the same path as the system back key, including the
        // unsaved-changes dialog.
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onClearSloganClick(view: View) {
        // Clearing the text triggers the text-changed callback, so the view model sees an empty
        // slogan.
        binding.sloganInput.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onUserGuideClick(view: View) {
        goToJsBridgeWebViewActivity(
                context = this,
                title = R.string.pickup_star_tag_user_guide.getLocalizedString(),
                targetUrl = if (LanguageManager.isChineseLanguage(MainApplication.getInstance())) {
                    "https://www.coffee-app.example/mobile-view/cn/help/terms/rule/index.html?id=startag"
                } else {
                    "https://www.coffee-app.example/mobile-view/en/help/terms/rule/index.html?id=startag"
                }
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, PickupCoffeeCardEditActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(PickupCoffeeCardEditActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PickupCoffeeCardEditActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PickupCoffeeCardEditActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PickupCoffeeCardEditActivity::class.java.name)
        super.onStop()
    }
}
