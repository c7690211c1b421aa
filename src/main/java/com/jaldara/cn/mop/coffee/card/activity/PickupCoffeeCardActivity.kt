/*
 * Activity that shows the coffee card page from PickupCoffeeCardViewModel through data binding and
 * LiveData observers, which feed the title, loading overlay, snackbars, page state and list rows
 * into the view and route each UiEvent to the editor, share or order handler. The list rows go
 * into one CoffeeCardListAdapter, and the swipe menu, item decoration and delete click all read
 * that adapter's data by position. The editor is opened with request code 1000, and its return
 * reloads the user's card. Ordering opens PickupActivity with the chosen card and finishes this
 * screen, and sharing asks for confirmation in a dialog first.
 */
package com.jaldara.cn.mop.coffee.card.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.fragment.CreateCoffeeCardDialogFragment
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel.UiEvent
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard
import com.jaldara.cn.mop.menu.activity.PickupActivity
import com.jaldara.cn.services.share.WXMiniProgramShareManager
import com.jaldara.cn.services.share.WxMiniProgramShareInfo

import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem

import dagger.hilt.android.AndroidEntryPoint

import app.pickup.databinding.PickupCoffeeCardBinding2 as PickupCoffeeCardBinding
import app.pickup.navigation.AppNavigator
import app.progressoverlay.ProgressOverlay
import app.coffee.card.list.CoffeeCardListAdapter
import app.coffee.card.model.CoffeeCardRepresentation
import app.common.request.DisplayScaler
import app.share2.DialogBuilder
import app.product.decoration.CallbackItemDecoration
import app.drarovan.ext.dpToPxInt
import app.core.MainApplication
import app.util2.dpToPx
import app.util2.getColorValue
import app.util2.getLocalizedString
import ui.extensions.orZero
import ui.extensions.orFalse
import app.analytics.tracking.AnalyticsContext
import app.ui.showSnackbar

// Coffee card screen: lists the cards, deletes them by swipe, shares the user's card and orders a card's product
@AndroidEntryPoint
class PickupCoffeeCardActivity : Hilt_PickupCoffeeCardActivity(),
    AnalyticsContext, ProgressOverlay, AppNavigator {

  private lateinit var binding: PickupCoffeeCardBinding
  private val viewModel: PickupCoffeeCardViewModel by viewModels()

  /**
   * Starts true, so a first page that already has cards shows no popup; only a change from no
   * cards to some cards does.
   */
  private var hasCoffeeCards = true

  /**
   * Its data is the list the swipe menu, decoration and delete click index by position, so all
   * three see the same rows that are drawn.
   */
  private val adapter = CoffeeCardListAdapter()

  /**
   * orderCard reads screen_name from here as the screen name for trackClick.
   */
  override val commonProperties: Map<String, Any?>
    get() = mapOf("screen_name" to "coffee_card")

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs before the layout is inflated by setContentView.
    DisplayScaler.setDisplayScale(this)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_pickup_coffee_card)
    binding.viewModel = viewModel
    binding.activity = this
    // With a lifecycle owner set, LiveData read in the layout's binding expressions updates the
    // views.
    binding.lifecycleOwner = this

    initAppbar()
    initView()
    observeViewModel()
  }

  private fun initAppbar() {
    binding.includedToolbar.collapsingToolbar.setExpandedTitleTypeface(
      ResourcesCompat.getFont(
        this,
        R.font.so_do_sans_regular
      )
    )

    binding.includedToolbar.collapsingToolbar.setCollapsedTitleTypeface(
      ResourcesCompat.getFont(
        this,
        R.font.so_do_sans_regular
      )
    )

    binding.includedToolbar.actionToolbar.setNavigationOnClickListener {
      onBackPressed()
    }
  }

  private fun initView() {
    // Same reload that onActivityResult runs after the editor returns.
    binding.includedLayout.thirdText.setOnClickListener {
      viewModel.loadMyCoffeeCard()
    }

    binding.includedToolbar.actionToolbar.title = getLocalizedString(R.string.pickup_coffee_card)
    setupRecyclerView()
  }

  private fun observeViewModel() {
    viewModel.cardTitle.observe(this) {
      updateTitle(it)
    }
    viewModel.isLoading().observeNonNull {
      if (it) {
        showProgressOverlay(this)
      } else {
        dismissProgressOverlay(this)
      }
    }
    viewModel.getToastMessage().observeNonNull {
      val layout = binding.rootLayout
      layout.showSnackbar(it)
    }
    viewModel.busy.observe(this) {
      onFlagChanged(it)
    }
    viewModel.myCoffeeCard.observe(this) {
      onCardChanged(it)
    }
    viewModel.getUiEvents().observe { event ->
      when (event) {
        is UiEvent.EnterEditEvent -> {
          openEditor(event.editType)
        }
        is UiEvent.ShareMyCoffeeCardEvent -> {
          shareCoffeeCard()
        }
        is UiEvent.BuySameEvent -> {
          orderCard(event.data, event.isMyCard)
        }
      }
    }

    viewModel.cardPage.observe(this) {
      updateCoffeeCardPage(it)
    }

    viewModel.listItems.observe(this) {
      updateCardList(it)
    }
  }


  private fun updateTitle(title: String?) {
    // A null title leaves both the toolbar and the Activity title as they were.
    title ?: return
    binding.includedToolbar.actionToolbar.title = title
    this.title = title
  }


  @Suppress("UNUSED_PARAMETER")
  private fun onFlagChanged(value: Boolean) {
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onCardChanged(newCard: PersonCoffeeCard?) {
  }


  private fun updateCoffeeCardPage(page: CoffeeCardPage?) {
    // A null page returns before tracking, so no view event is sent for it.
    page ?: return
    trackCardView()
    // False when myCoffeeCard or its card list is null, or the list is empty. Example: the
    // previous page had no cards and this one has 2, so the popup opens if createCoffeeCardPopup
    // is set.
    val hasCoffeeCards = page.myCoffeeCard?.coffeeCards
        ?.let { it.isNotEmpty() }.orFalse()
    // Offer the create popup only when the user had no cards before and has some now
    if (!this.hasCoffeeCards && hasCoffeeCards) {
      page.createCoffeeCardPopup?.also {
        CreateCoffeeCardDialogFragment
            .newInstance(it)
            .show(supportFragmentManager, "CreateCoffeeCardDialogFragment")
      }
    }
    // Stored even when no popup was shown, so the popup opens at most once per change from empty
    // to non-empty.
    this.hasCoffeeCards = hasCoffeeCards
  }

  private fun updateCardList(
    listItems: List<CoffeeCardRepresentation>?
  ) {
    adapter.data = listItems
  }


  private fun trackCardView() {
    val memberLevel = MainApplication.instance.session.loyaltyTier
    // True when the user has a non-empty slogan or at least one card.
    val isPersonalData = viewModel.cardPage.value?.myCoffeeCard?.coffeeSlogan?.isNotEmpty().orFalse() ||
        viewModel.cardPage.value?.myCoffeeCard?.coffeeCards?.isNotEmpty().orFalse()
    // Friends with isKol 0 and 1 are counted apart. Example: isKol values [0, 1, 1] give
    // friend_qty 1, kol_qty 2 and is_kol_data true. A value other than 0 or 1 counts toward
    // is_friend_data but toward neither quantity.
    trackEvent(
        "coffeecard_view",
        mapOf(
            "member_level" to memberLevel,
            "is_personal_data" to isPersonalData,
            "is_coffeeword" to viewModel.cardPage.value?.myCoffeeCard?.coffeeSlogan?.isNotEmpty().orFalse(),
            "coffee_word" to viewModel.cardPage.value?.myCoffeeCard?.coffeeSlogan.orEmpty(),
            "prod_qty" to viewModel.cardPage.value?.myCoffeeCard?.coffeeCards?.size.orZero(),
            "is_friend_data" to (viewModel.cardPage.value?.friendCoffeeCards?.size.orZero() > 0),
            "is_kol_data" to viewModel.cardPage.value?.friendCoffeeCards?.any { it.isKol == 1 }.orFalse(),
            "friend_qty" to viewModel.cardPage.value?.friendCoffeeCards?.count { it.isKol == 0 }.orZero(),
            "kol_qty" to viewModel.cardPage.value?.friendCoffeeCards?.count { it.isKol == 1 }.orZero()
        )
    )
  }


  private fun openEditor(type: String) {
    // Request code 1000 must match the check in onActivityResult. Only the two literal type
    // strings below are tracked; any other type opens the editor without an event.
    PickupCoffeeCardEditActivity.start(this, 1000, type)
    if (type == "PickupCoffeeCardEditActivity.type.create") {
      trackEvent("coffeecard_create_click")
    } else
      if (type == "PickupCoffeeCardEditActivity.type.edit") {
        trackEvent("coffeecard_edit_click")
      }

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Reload the cards after returning from the editor
    if (requestCode == 1000) {
      // resultCode is not checked, so a cancelled edit also reloads the card.
      viewModel.loadMyCoffeeCard()
    }
  }

  override fun onBackPressed() {
    super.onBackPressed()
    // The toolbar's navigation click also goes through this method, so it is tracked as well.
    trackPageBack("coffee_card")
  }

  private fun setupRecyclerView() {
    binding.swipeRecyclerView.isNestedScrollingEnabled = false
    binding.swipeRecyclerView.setSwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position ->
      createSwipeMenu(leftMenu, rightMenu, position)
    }
    binding.swipeRecyclerView.setOnItemMenuClickListener { menu, position ->
      onMenuItemClick(menu, position)
    }
    // Adds bottom spacing only under friend card rows: 140dp under the last row, 10dp under any
    // other. Example: with 5 rows, a friend card at position 4 gets 140dp and one at position 2
    // gets 10dp; other row types get nothing.
    binding.swipeRecyclerView.addItemDecoration(
        CallbackItemDecoration { outRect: Rect, position: Int ->
          if (adapter.data?.getOrNull(position) !is CoffeeCardRepresentation.FriendCoffeeCardRepresentation) {
            return@CallbackItemDecoration
          }
          outRect.bottom = (if (position == adapter.data?.size.orZero() - 1)
            140.dpToPx() else 10.dpToPx()).toInt()
        }
    )

    binding.swipeRecyclerView.adapter = adapter
  }

  @Suppress("UNUSED_PARAMETER")
  private fun createSwipeMenu(leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int) {
    val expandedItems = adapter.data
    // Positions outside the adapter's current data get no menu.
    if (position !in 0 until expandedItems?.size.orZero()) return
    when (val item = expandedItems?.getOrNull(position)) {
      is CoffeeCardRepresentation.FriendCoffeeCardRepresentation -> {
        // A friend card whose expandState is set gets no delete item, so it can't be swiped to
        // delete while expanded. Other row types never get a menu.
        if (item.expandState.get()) return
        val deleteItem = SwipeMenuItem(this)
            .apply {
              setWidth(82.dpToPxInt())
              setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
              setBackground(R.drawable.bg_coffee_card_delete)
              setText(R.string.collapsing_app_bar_delete)
              setTextSize(16)
              setTextColor(getColorValue(R.color.white))
            }
        rightMenu.addMenuItem(deleteItem)
      }
      else -> {}
    }
  }

  private fun onMenuItemClick(menu: SwipeMenuBridge, position: Int) {
    // Tracked before the row is checked, so the event is sent even when nothing is deleted.
    trackEvent("coffeecard_delete_click")
    menu.closeMenu()
    val data = adapter.data?.getOrNull(position)
    if (data is CoffeeCardRepresentation.FriendCoffeeCardRepresentation) {
      // Deletion goes to the view model. A row without card data is skipped.
      data.data?.let { viewModel.deleteCoffeeCard(it) }
    }
  }

  private fun orderCard(card: CoffeeCard, isOneself: Boolean) {
    val myCard = viewModel.getMyCardSource().value
    // True only when the user's own card list holds a card with the same id. A null source or null
    // list ends as false through orFalse.
    val isUser = myCard?.data
        ?.let { data ->
          data.coffeeCards?.any { it.id == card.id }
        }
    trackEvent(
        "coffeecard_orderprod_click",
        mapOf(
            "is_user" to isUser.orFalse(),
            "prod_id" to card.product?.id.orEmpty()
        )
    )
    // The button name comes from isOneself as sent in the event, not from isUser above.
    trackClick(
        commonProperties["screen_name"].toString(),
        buttonName = getString(
            if (isOneself) R.string.pickup_coffee_card_order_now_my else R.string.pickup_coffee_card_order_now
        )
    )
    startPickupActivity(this, card)
    // Finishing here means going back from PickupActivity does not return to this screen.
    finish()
  }

  private fun startPickupActivity(context: Context, card: CoffeeCard) {
    val intent = Intent(context, PickupActivity::class.java)
    intent.putExtra("key_coffee_card", card)
    context.startActivity(intent)
  }

  private fun shareCoffeeCard() {
    val data = viewModel.myCoffeeCard.value
    val shareInfo = data?.shareInfo?.shareMpInfo
    // Without shareMpInfo on myCoffeeCard no dialog opens and nothing happens.
    shareInfo?.let { info ->
      val title = getString(R.string.pickup_coffee_card_share_title)
      showShareDialog(title) {
        // Tracked inside the confirm action, so only confirmed shares are counted.
        trackEvent("coffeecard_sharemycard_click")
        // Null string fields become empty strings. title and shareTicket are passed as they are.
        val item = WxMiniProgramShareInfo(
            info.miniProgramId.orEmpty(),
            info.path.orEmpty(),
            info.title,
            info.webURL.orEmpty(),
            info.imageURL.orEmpty(),
            info.miniProgramType.orEmpty(),
            info.shareTicket
        )
        WXMiniProgramShareManager.shareWxMiniProgram(
            this,
            item,
            com.jaldara.cn.mop.R.drawable.ic_pickup_group_order_enter_wx_placeholder
        )
      }
    }
  }

  private fun showShareDialog(title: String, action: () -> Unit) {
    DialogBuilder(this)
        .apply {
          setMessage(title)
          setSecondButton(
              getString(R.string.cancle_button)
          )
          // Only the first button runs the action. The second button is given only a label.
          setFirstButton(
              getString(R.string.service_reminder_leave_btn)
          ) {
            action()
          }
        }.show()
  }
}
