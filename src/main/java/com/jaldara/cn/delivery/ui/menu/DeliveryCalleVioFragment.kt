/*
 * Shows the group-meal activity list for the selected delivery store and keeps each activity's
 * badge count in step with the shopping cart. Lists, an empty-state message and a loading flag
 * come from a fragment-scoped view model, while the cart comes from a view model shared with the
 * host activity. A new list is stamped with cart quantities before it reaches the adapter, and
 * each cart change re-stamps the adapter's current data. Tapping an activity fetches its detail
 * and opens a detail screen, or shows a dialog whose dismissal reloads the list. The tracing
 * session hooks wrap the lifecycle super calls.
 */
package com.jaldara.cn.delivery.ui.menu

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.progressoverlay.ProgressOverlay
import app.util2.dpToPx
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.delivery.api.group.DeliveryGroupApi
import app.analytics.mod.ModAnalytics
import app.delivery.callevio.section.CalleVioSectionAdapter
import app.delivery.binding2.DeliveryCalleVioBinding
import app.product.decoration.SpacingItemDecoration
import app.shoppingbag.viewmodel.PopupDialog
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.common.model.DeliveryCalleVioActivity
import com.jaldara.cn.delivery.common.model.ExtraMsg
import com.jaldara.cn.delivery.common.model.CalleVio
import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.DeliveryViewModel
import com.jaldara.cn.delivery.ui.meal.CalleVioActivity
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.bumptech.glide.Glide

@AndroidEntryPoint
@NBSInstrumented
class DeliveryCalleVioFragment : Hilt_DeliveryCalleVioFragment() {
    /**
     * Returns a new instance with no arguments; the store id is passed later through
     * refreshGroupMeals or reloadGroupMeals.
     */
    companion object Factory {
        fun createFragment(): DeliveryCalleVioFragment {
            return DeliveryCalleVioFragment()
        }
    }

    @Inject
    lateinit var presenter: DeliveryGroupApi
    private lateinit var binding: DeliveryCalleVioBinding

    /**
     * Cast lazily on first use, so the fragment must be attached to a DeliveryActivity host by
     * then; any other host makes the cast throw.
     */
    private val deliveryActivity: DeliveryActivity by lazy {
        activity as DeliveryActivity
    }
    /**
     * Loading, list and message state is scoped to this fragment, while the cart comes from the
     * activity-scoped model, so cart edits made elsewhere in the host reach onCartUpdated.
     */
    private val calleVioViewModel: DeliveryCalleVioViewModel by viewModels()
    private val deliveryViewModel: DeliveryViewModel by activityViewModels()
    /**
     * Built on first access, which is initView, so the listener exists before any list is set.
     */
    private val adapter: CalleVioSectionAdapter by lazy {
        CalleVioSectionAdapter(
            deliveryActivity,
            object : CalleVioSectionAdapter.OnActivityClickListener {
                override fun onActivityClick(position: Int, product: DeliveryCalleVioActivity) {
                    // Analytics is tracked before the store checks, so a click still counts even
                    // when no store or store id is available and nothing opens.
                    ModAnalytics.trackComboClick(
                        position,
                        product.activity_id,
                        product.bff_title,
                        product.bff_btn_title
                    )
                    val selectedStore =
                        ModStoreManagement.selectedStore.value
                            ?: return
                    val storeId = selectedStore.id ?: return
                    // Sets the same screen name that commonProperty reports, before the detail
                    // request starts.
                    this@DeliveryCalleVioFragment.setPreScreenProperty("mod_group_meal_list")
                    calleVioViewModel.fetchCalleVioDetail(product.activity_id,
                        storeId,
                        {
                            CalleVioActivity.launchActivity(
                                deliveryActivity,
                                it,
                                storeId,
                                "GROUP_MEAL_MENU",
                                product.bff_btn_title
                            )
                        }, { error ->
                            val dialog = PopupDialog(deliveryActivity)
                            dialog.setTitle(error.message ?: "")
                            dialog.setNegativeText(getLocalizedString(R.string.delivery_variants_max_number_items_got_it))
                            dialog.setOnDismissListener {
                                reloadGroupMeals(storeId)
                            }
                            dialog.setTitleGravity(Gravity.START)
                            dialog.show()
                        })
                }
            }
        )
    }

    /**
     * Rebuilt on each read; preScreenProperties are added after BUSINESS, so a BUSINESS key in
     * them replaces "MOD".
     */
    override val commonProperty: CommonProperty get() {
        val map = mutableMapOf<String, Any>(
            "BUSINESS" to "MOD"
        )
        map.putAll(preScreenProperties)
        return CommonProperty("mod_group_meal_list", otherProperties = map.toMap())
    }

    private fun initView() {
        binding.menuList.run {
            adapter = this@DeliveryCalleVioFragment.adapter
            layoutManager = LinearLayoutManager(deliveryActivity)
            // Leaves 150 dp, converted to pixels, below items so the last rows are not hidden at
            // the bottom.
            addItemDecoration(SpacingItemDecoration(bottom = 150.dpToPx().toInt()))
        }
    }

    /**
     * A list that was never loaded (null) counts as empty.
     */
    private fun isCalleVioListEmpty() =
        (calleVioViewModel.groupMealsLiveData.value ?: listOf()).isEmpty()

    private fun observeData() {
        calleVioViewModel.loading.observe(viewLifecycleOwner) {
            onLoadingChanged(it)
        }
        calleVioViewModel.extraMsgLiveData.observe(viewLifecycleOwner) {
            onExtraMsgChanged(it)
        }
        calleVioViewModel.groupMealsLiveData.observe(viewLifecycleOwner) {
            onGroupMealsChanged(it)
        }
        deliveryViewModel.cartLive.observe(viewLifecycleOwner) {
            onCartUpdated(it)
        }
    }

    /**
     * Both null and false dismiss the overlay.
     */
    private fun onLoadingChanged(showLoading: Boolean?) {
        if (showLoading == true) {
            showLoading()
        } else {
            ProgressOverlay.dismissProgressOverlay(deliveryActivity)
        }
    }

    private fun onExtraMsgChanged(extraMsg: ExtraMsg?) {
        // A null or blank note leaves the previous title text in place.
        if (extraMsg?.blank_list_note.isNullOrBlank().not()) {
            binding.titleText.text = extraMsg?.blank_list_note
        }
        // The empty-state icon is shown while loading and again if the image load fails.
        Glide.with(binding.emptyImage.context).load(extraMsg!!.blank_list_image)
            .placeholder(R.drawable.icon_callevio_empty)
            .error(R.drawable.icon_callevio_empty)
            .into(binding.emptyImage)
    }

    private fun onGroupMealsChanged(meals: List<CalleVio>?) {
        // Hidden on every list emission, so the header shown by refreshGroupMeals stays up only
        // until the result arrives.
        binding.headerImage.visibility = View.GONE
        if (meals != null) {
            if (meals.isNotEmpty() == true) {
                // Counts are stamped before setData so the first draw already shows cart
                // quantities.
                updateActivityCounts(meals)
                adapter.setData(meals)
                adapter.notifyDataSetChanged()
                setEmptyViewVisible(false)
            } else {
                adapter.setData(listOf())
                adapter.notifyDataSetChanged()
                setEmptyViewVisible(true)
            }
        } else {
            // A null list shows the empty view but leaves the adapter's earlier data in place.
            setEmptyViewVisible(true)
        }
    }

    // Each activity's count is the total cart quantity of products from that activity
    private fun updateActivityCounts(meals: List<CalleVio>) {
        // Example: cart products with this activity id and qty 2 and 3 give a count of 5; products
        // whose activity id is empty are skipped. With no cart, the count becomes null rather than
        // 0.
        meals.forEach { meal ->
            meal.activity_list.forEach { activity ->
                activity.count =
                    deliveryViewModel.cartLive.value?.products?.filter {
                        it.activityId.isNotEmptyString() && it.activityId == activity.activity_id
                    }?.map { it.qty.intOrZero() }?.sum()
            }
        }
    }

    /**
     * The argument goes unused; updateActivityCounts reads cartLive.value, which holds the same
     * cart, and applies it to the list the adapter already has.
     */
    private fun onCartUpdated(cart: ShoppingCart?) {
        updateActivityCounts(adapter.getData())
        adapter.notifyDataSetChanged()
    }

    /**
     * The empty view and the list are always shown one at a time, never together.
     */
    private fun setEmptyViewVisible(visible: Boolean) {
        binding.emptyImage.visibility = if (visible) View.VISIBLE else View.GONE
        binding.titleText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.menuList.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun showLoading() {
        // The check keeps repeated loading emissions from stacking overlays on the activity.
        if (ProgressOverlay.isProgressOverlayShowing(deliveryActivity).not()) {
            ProgressOverlay.showProgressOverlay(deliveryActivity)
        }
    }

    /**
     * Unlike reloadGroupMeals, this also shows the header image while nothing has been loaded yet,
     * until onGroupMealsChanged hides it.
     */
    fun refreshGroupMeals(storeId: String) {
        if (isCalleVioListEmpty()) {
            binding.headerImage.visibility = View.VISIBLE
        }
        calleVioViewModel.fetchGroupMeals(storeId)
    }

    fun reloadGroupMeals(storeId: String) {
        calleVioViewModel.fetchGroupMeals(storeId)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            DeliveryCalleVioFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment",
            container
        )
        // Inflated without attaching, since the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_delivery_group_meal,
            container,
            false
        )
        // Gives the layout's binding expressions a reference to this fragment.
        binding.setFragment(this@DeliveryCalleVioFragment)
        val root = binding.root
        return root.also {
            NBSFragmentSession.fragmentOnCreateViewEnd(
                DeliveryCalleVioFragment::class.java.name,
                "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observing. The observers use the view lifecycle as
        // owner and can deliver current values at once.
        initView()
        observeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the hook covers the whole creation step.
        NBSTraceEngine.startTracingInFragment(DeliveryCalleVioFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(DeliveryCalleVioFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance()
            .fragmentSessionPause(DeliveryCalleVioFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            DeliveryCalleVioFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment"
        )
        super.onResume()
        // The resume hooks bracket super.onResume, as the start hooks bracket super.onStart.
        NBSFragmentSession.fragmentSessionResumeEnd(
            DeliveryCalleVioFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            DeliveryCalleVioFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            DeliveryCalleVioFragment::class.java.name,
            "com.jaldara.cn.delivery.ui.menu.DeliveryCalleVioFragment"
        )
    }

    /**
     * The visibility change is reported to the tracing session before the base class handles it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(
            isVisibleToUser,
            DeliveryCalleVioFragment::class.java.name
        )
        super.setUserVisibleHint(isVisibleToUser)
    }
}
