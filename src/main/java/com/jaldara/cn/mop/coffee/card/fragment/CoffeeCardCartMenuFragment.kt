/*
 * Shows a menu that slides in from the bottom and lists the user's own coffee cards and friends'
 * coffee cards, so that one card can be chosen. The fragment reads a CoffeeCardPage from its
 * arguments and pushes it into a view model shared with the activity in onCreateView. The binding
 * receives the fragment itself, which exposes to the layout the title, subtitle and item LiveData
 * built from the view model's cardPage, along with the class-to-layout adapter. Tapping a card
 * goes through onAddCartClick to viewModel.selectCard, so anything else using the activity's view
 * model can see the choice. The lifecycle overrides wrap each super call in NBS instrumentation
 * hooks.
 */
package com.jaldara.cn.mop.coffee.card.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import app.di.BR
import app.coffee.card.injector.CoffeeCardMenuFooterSpace
import app.coffee.card.injector.PersonCoffeeCardRepresentation
import app.pickup.databinding.CoffeeCardCartMenuBinding
import app.ui.decoration.DividerItemDecoration
import app.util2.dpToPx
import app.util2.map2
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.coffee.card.viewmodel.CoffeeCardCartMenuViewModel
import com.jaldara.cn.mop.common.entry.CoffeeCard
import com.jaldara.cn.mop.common.entry.CoffeeCardPage
import dagger.hilt.android.AndroidEntryPoint
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass

@NBSInstrumented
@AndroidEntryPoint
class CoffeeCardCartMenuFragment : Hilt_CoffeeCardCartMenuFragment() {

    companion object {
        /**
         * The page may be null and is stored under "extra_coffee_card", the same key the lazy
         * cardPage reads, so the two must change together.
         */
        fun newInstance(cardPage: CoffeeCardPage?): CoffeeCardCartMenuFragment {
            return CoffeeCardCartMenuFragment().apply { arguments = bundleOf(
                "extra_coffee_card" to cardPage
            ) }
        }
    }

    /**
     * This is resolved once, on first access in onCreateView, and it is null when there are no
     * arguments or the key is absent.
     */
    private val cardPage: CoffeeCardPage? by lazy {
        arguments?.getParcelable<CoffeeCardPage?>("extra_coffee_card")
    }

    /**
     * The view model is scoped to the activity, so cardPage and the selected card outlive this
     * fragment and are shared with the activity's other fragments.
     */
    private val viewModel: CoffeeCardCartMenuViewModel by activityViewModels()

    private lateinit var binding: CoffeeCardCartMenuBinding

    /**
     * This is lazy so that the activity-scoped view model is not resolved while the fragment is
     * being constructed, before it is attached.
     */
    val titleInCartLiveData by lazy {
        viewModel.cardPage.map2 { page ->
            page?.myCoffeeCardTitleInCart
        }
    }

    val subtitleInCartLiveData by lazy {
        viewModel.cardPage.map2 { page ->
            page?.myCoffeeCardSubtitleInCart
        }
    }

    /**
     * Each class that itemsLiveData emits needs a mapping here. Strings bind to the title
     * variable, and the other two classes bind to the item variable.
     */
    val adapter = OnItemBindClass<Any>().apply {
        map(String::class.java, BR.title, R.layout.item_pickup_coffee_card_cart_menu_friend_title)
        map(PersonCoffeeCardRepresentation::class.java, BR.item, R.layout.item_pickup_coffee_card_cart_menu_person_card)
        map(CoffeeCardMenuFooterSpace::class.java, BR.item, R.layout.item_pickup_coffee_card_cart_menu_vertical_space)
    }

    /**
     * This puts an 8dp gap between rows.
     */
    val itemDecoration = DividerItemDecoration(dividerSize = 8.dpToPx().toInt())


    /**
     * Rows come in this order: one entry for the user's own cards, then the friend title and one
     * entry per friend, then a spacer. With own cards and two friends, that gives five rows; with
     * neither, only the spacer remains.
     */
    val itemsLiveData by lazy {
        viewModel.cardPage.map2 { page ->
            mutableListOf<Any>().apply {
                // For a null page, the lambda exits with an empty list, so the list being built is
                // thrown away and not even the spacer is shown.
                if (page == null) return@map2 emptyList<Any>()

                val myCoffeeCards = page.myCoffeeCard
                // The check is true only when coffeeCards is non-null and non-empty, and a null
                // myCoffeeCard fails it, which is what makes the !! below hold. A single entry
                // wraps the whole own-card group.
                if (myCoffeeCards?.coffeeCards.isNullOrEmpty().not()) {
                    add(
                        PersonCoffeeCardRepresentation(myCoffeeCards!!) {
                            onAddCartClick(it)
                        }
                    )
                }

                val friendCoffeeCards = page.friendCoffeeCards
                if (friendCoffeeCards.isNullOrEmpty().not()) {
                    val friendCards = friendCoffeeCards!!.map {
                        PersonCoffeeCardRepresentation(it) {
                            onAddCartClick(it)
                        }
                    }
                    // The header is added only when friends exist. A null title still takes up a
                    // row as an empty string.
                    add(page.friendCoffeeCardTitleInCart.orEmpty())
                    addAll(friendCards)
                }

                // Spacer item at the end of the list
                add(CoffeeCardMenuFooterSpace(verticalSpacePx = 90.dpToPx().toInt()))
            }
        }
    }


    /**
     * Only the entering view on open and the exiting view on close get the slide animations. The
     * other two cases return null, so they are not animated, and any other transit goes to super.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return when (transit) {
            FragmentTransaction.TRANSIT_FRAGMENT_OPEN -> if (enter) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
            } else null
            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE -> if (enter.not()) {
                AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_bottom)
            } else null
            else -> super.onCreateAnimation(transit, enter, nextAnim)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment",
            container
        )
        // The page is set again each time the view is created, and this happens before the binding
        // exists.
        viewModel.setCardPage(cardPage)

        binding = DataBindingUtil.inflate<CoffeeCardCartMenuBinding>(
            inflater, R.layout.fragment_pickup_coffee_card_cart_menu, container, false
        ).apply {
            viewModel = this@CoffeeCardCartMenuFragment.viewModel
            fragment = this@CoffeeCardCartMenuFragment
            // Using viewLifecycleOwner means the binding's LiveData observers stop when the view
            // is destroyed, even while the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCardImage()
    }

    private fun observeCardImage() {
        viewModel.backgroundColors.observeNonNull {
            binding.imageIcon.setImageDrawable(GradientDrawable().apply {
                // The radii come in x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the top corners are rounded, by 16dp.
                cornerRadii = floatArrayOf(
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    16.dpToPx(),
                    0f,
                    0f,
                    0f,
                    0f
                )
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientType = GradientDrawable.LINEAR_GRADIENT
                // The view model's colors run from top to bottom.
                colors = it.toIntArray()
            })
        }
    }

    /**
     * Every card row's click callback comes here.
     */
    private fun onAddCartClick(coffeeCard: CoffeeCard) {
        viewModel.selectCard(coffeeCard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These calls bracket super.onCreate, with tracing started before it and the end marker
        // after it.
        NBSTraceEngine.startTracingInFragment(CoffeeCardCartMenuFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(CoffeeCardCartMenuFragment::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(CoffeeCardCartMenuFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            CoffeeCardCartMenuFragment::class.java.name,
            "com.jaldara.cn.mop.coffee.card.fragment.CoffeeCardCartMenuFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, CoffeeCardCartMenuFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
