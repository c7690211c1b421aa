/*
 * Shows a coffee card's product and a flexbox grid of tag choices so the user can pick one
 * personalized tag. The card and the first tag batch come from the arguments that newInstance
 * writes. Each tap updates the shared `selectedTag`, the adapter's selection and the view model's
 * `tagsAvailable`. The refresh button asks the activity-scoped view model for a new batch, which
 * comes back through `productTags` and replaces the list. Saving hands a non-blank tag to
 * `onTagSelected` and dismisses; `binding` must be inflated in onCreateView before onViewCreated
 * runs `initViews`.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardEditViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardProductTagResponse
import app.analytics.tracking.AnalyticsContext
import app.util3.onNoDoubleClick
import app.coffee.card.list.TagPickerAdapter
import app.pickup.databinding.PickupPersonalizedTagBinding
import app.util2.setVisible

@NBSInstrumented
internal class PickupPersonalizedTagFragment : Hilt_PickupPersonalizedTagFragment(), AnalyticsContext {

  /**
   * Keys in the right-hand map win on a clash, so `screen_name` overrides any value of the same
   * key in `preScreenProperties`.
   */
  override val commonProperties: Map<String, Any?>
    get() = preScreenProperties + mapOf("screen_name" to "coffee_card_edit")

  /**
   * Read lazily from the arguments set by newInstance. It is null if the fragment was built
   * without them, and then every product field below falls back to an empty string.
   */
  private val card by lazy { arguments?.getParcelable<CoffeeCard>("PersonalizedLabelFragment.coffeeCard") }

  private val tagsResponse by lazy {
    arguments?.getParcelable<CoffeeCardProductTagResponse>(
      "PersonalizedLabelFragment.tagsResponse"
    )
  }

  private val adapter by lazy { TagPickerAdapter() }

  private val viewModel: PickupCoffeeCardEditViewModel by activityViewModels()

  /**
   * Starts empty and is seeded from the product alias in initViews, then replaced on each tap.
   * Save only acts while it is non-blank.
   */
  private var selectedTag = ""

  /**
   * Set by the host. The default does nothing, so a save with no callback set only dismisses.
   */
  var onTagSelected: (String) -> Unit = {}

  override fun onCreate(savedInstanceState: Bundle?) {
      NBSTraceEngine.startTracingInFragment(PickupPersonalizedTagFragment::class.java.name);
      super.onCreate(savedInstanceState);
      NBSFragmentSession.fragmentOnCreateEnd(PickupPersonalizedTagFragment::class.java.name);
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    trackEvent(
      "popup_expo",
      mapOf("popup_name" to "星咖号-编辑个性化标签")
    )
    // The adapter and `selectedTag` are set up first, so a later tag batch from the view model can
    // reapply the selection.
    initViews()
    observeViewModel()
  }

  private fun observeViewModel() {
    viewModel.productTags.observe(viewLifecycleOwner) {
      onTagsLoaded(it)
    }
    viewModel.productTagsLoading.observe(viewLifecycleOwner) {
      updateLoadingState(it)
    }
  }

  private fun updateLoadingState(show: Boolean?) {
    binding.loading.setVisible(show == true)
  }

  /**
   * A null pair, response or tag list is ignored. Only the response half of the pair is used here.
   */
  private fun onTagsLoaded(it: Pair<MutableLiveData<CoffeeCard?>?, CoffeeCardProductTagResponse?>?) {
    it?.second?.tags?.let { tags ->
      showTags(tags)
    }
  }

  /**
   * Assigned in onCreateView. Any access before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: PickupPersonalizedTagBinding

  private fun initViews() {
    selectedTag = card?.product?.alias.orEmpty()
    binding.apply {
      tvProductTag.text = selectedTag
      tvProductTag.setVisible(selectedTag.isNotBlank())
      productNameView.text = card?.product?.name.orEmpty()
      productView.loadImage(card?.product?.defaultImage)
      // Every "%s" in the title becomes the tag joined to the product name with no separator. For
      // example, "Try %s" with tag "Bold" and name "Latte" gives "Try BoldLatte".
      tagProductView.text =
        tagsResponse?.title.orEmpty().replace("%s", "${selectedTag}${card?.product?.name.orEmpty()}")
      titleView.text = tagsResponse?.tips ?: ""
      val layoutManager = FlexboxLayoutManager(context).apply {
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.FLEX_START
      }
      tagsRecyclerView.layoutManager = layoutManager
      // An empty list leaves the adapter's current tags in place.
      tagsResponse?.tags?.let {
        if (it.isNotEmpty()) {
          adapter.tags = it
        }
      }
      // The alias is preselected only when it is non-null. syncSelection then sets `tagsAvailable`
      // from whether the adapter holds a selection.
      card?.product?.alias?.let {
        adapter.selectTag(it)
        syncSelection()
      }
      // This is the tap handler. It records the position and tag, marks tags available, and
      // rebuilds the preview with the same template used at startup.
      adapter.onTagSelected = { tag, position, _ ->
        adapter.selectedPosition = position
        selectedTag = tag
        viewModel.tagsAvailable.value = true
        tvProductTag.text = tag
        tvProductTag.setVisible(true)
        tagProductView.text =
          tagsResponse?.title.orEmpty().replace("%s", "${selectedTag}${card?.product?.name.orEmpty()}")
      }
      tagsRecyclerView.adapter = adapter
      changeLabelView.onNoDoubleClick {
        trackEvent(
          "popup_click",
          mapOf(
            "popup_name" to "星咖号-编辑个性化标签",
            "button_name" to "换一批"
          )
        )
        // The new batch arrives through the `productTags` observer and goes to showTags. The
        // loading observer shows the spinner in the meantime.
        viewModel.getCoffeeCardProductTags()
      }
    }
    // Cancel dismisses without calling `onTagSelected`.
    binding.cancelView.setOnClickListener {
      trackEvent(
        "popup_click",
        mapOf(
          "popup_name" to "星咖号-编辑个性化标签",
          "button_name" to "取消"
        )
      )
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    binding.saveInfoView.setOnClickListener {
      trackEvent(
        "popup_click",
        mapOf(
          "popup_name" to "星咖号-编辑个性化标签",
          "button_name" to "选好了"
        )
      )
      // A blank selection keeps the popup open and reports nothing, but the click is still
      // tracked.
      if (selectedTag.isNotBlank()) {
        onTagSelected.invoke(selectedTag)
        dismiss()
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  /**
   * An empty batch is ignored, so the old tags stay shown. Otherwise the current `selectedTag` is
   * reapplied, so a pick stays selected after a refresh when the new batch contains it.
   */
  private fun showTags(tags: List<String>) {
    if (tags.isEmpty()) {
      return
    }
    adapter.tags = tags
    adapter.selectTag(selectedTag)
    syncSelection()
  }

  private fun syncSelection() {
    // Availability always follows the adapter's current selection
    adapter.tags.firstOrNull { it == tag }.let {
      // A position of -1 means nothing is selected, so `tagsAvailable` becomes false.
      viewModel.tagsAvailable.value = adapter.selectedPosition != -1
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
      NBSFragmentSession.fragmentOnCreateViewBegin(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment", container);
      // The view is not attached to the container here. Setting the lifecycle owner lets the
      // layout's bindings to `model` follow its LiveData.
      binding = PickupPersonalizedTagBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.model = viewModel
    val view = binding.root;
    NBSFragmentSession.fragmentOnCreateViewEnd(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment");
    return view;
  }

  override fun onResume() {
      NBSFragmentSession.fragmentSessionResumeBegin(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment");
      super.onResume();
      NBSFragmentSession.fragmentSessionResumeEnd(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment");
  }

  override fun onPause() {
      // The tracing session is told whether the fragment is still visible before the pause passes
      // on.
      NBSFragmentSession.getInstance().fragmentSessionPause(PickupPersonalizedTagFragment::class.java.name, isVisible());
      super.onPause();
  }

  override fun onStart() {
      NBSFragmentSession.getInstance().fragmentSessionStarted(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment");
      super.onStart();
      NBSFragmentSession.fragmentStartEnd(PickupPersonalizedTagFragment::class.java.name, "com.jaldara.cn.mop.coffee.card.fragment.PickupPersonalizedTagFragment");
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
      NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PickupPersonalizedTagFragment::class.java.name);
      super.setUserVisibleHint(isVisibleToUser);
  }

  companion object {
    /**
     * Stores both objects under the exact keys the lazy `card` and `tagsResponse` properties read
     * back. A key mismatch on either side would leave them null.
     */
    fun newInstance(
      coffeeCard: CoffeeCard,
      response: CoffeeCardProductTagResponse
    ): PickupPersonalizedTagFragment {
      return PickupPersonalizedTagFragment()
        .apply {
          arguments = Bundle().apply {
            putParcelable("PersonalizedLabelFragment.coffeeCard", coffeeCard)
            putParcelable("PersonalizedLabelFragment.tagsResponse", response)
          }
        }
    }
  }
}
